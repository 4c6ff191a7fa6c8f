// Stand-in for Hyphenate's contact manager: keeps each user's friend requests and contact list in this process. No other
// party runs here to answer a request, so the requested user accepts it at once: the two become each other's contacts.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {
	// user name -> (contact -> reason of the friend request between the two)
	private final Map<String, Map<String, String>> contacts = new HashMap<String, Map<String, String>>();

	public synchronized void addContact(String username, String reason) {
		String me = EMClient.getInstance().getCurrentUser();
		if (me == null) {
			throw new IllegalStateException("not logged in");
		}
		roster(me).put(username, reason);
		roster(username).put(me, reason);
	}

	public synchronized List<String> getAllContactsFromServer() {
		return new ArrayList<String>(roster(EMClient.getInstance().getCurrentUser()).keySet());
	}

	private Map<String, String> roster(String user) {
		Map<String, String> roster = contacts.get(user);
		if (roster == null) {
			roster = new LinkedHashMap<String, String>();
			contacts.put(user, roster);
		}
		return roster;
	}
}
