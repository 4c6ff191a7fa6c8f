// Stand-in for Hyphenate's contact manager: keeps the friend requests sent and the contact list.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {
	// user name -> reason of each friend request sent
	private final Map<String, String> requests = new LinkedHashMap<String, String>();
	private final List<String> contacts = new ArrayList<String>();

	public synchronized void addContact(String username, String reason) {
		if (EMClient.getInstance().getCurrentUser() == null) {
			throw new IllegalStateException("not logged in");
		}
		requests.put(username, reason);
	}

	public synchronized List<String> getAllContactsFromServer() {
		return new ArrayList<String>(contacts);
	}
}
