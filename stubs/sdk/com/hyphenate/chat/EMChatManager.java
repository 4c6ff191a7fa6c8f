// Stand-in for Hyphenate's chat manager: one conversation per user name; no messages arrive here.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
	private final Map<String, EMConversation> conversations = new HashMap<String, EMConversation>();

	public void loadAllConversations() {
	}

	public synchronized EMConversation getConversation(String username) {
		EMConversation conversation = conversations.get(username);
		if (conversation == null) {
			conversation = new EMConversation();
			conversations.put(username, conversation);
		}
		return conversation;
	}
}
