// Stand-in for Hyphenate's EMClient: an in-process IM client that keeps the logged-in user; login always succeeds.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * login ignores the password and calls back at once on the caller's thread, as logout does, and
 * the nick is never stored.
 */
public class EMClient {
	private static final EMClient instance = new EMClient();
	private final EMChatManager chatManager = new EMChatManager();
	private final EMContactManager contactManager = new EMContactManager();
	private final EMGroupManager groupManager = new EMGroupManager();
	private String currentUser;

	public static EMClient getInstance() {
		return instance;
	}

	public void login(String user, String password, EMCallBack callback) {
		currentUser = user;
		callback.onSuccess();
	}

	public void logout(boolean unbindToken, EMCallBack callback) {
		currentUser = null;
		callback.onSuccess();
	}

	public String getCurrentUser() {
		return currentUser;
	}

	public boolean updateCurrentUserNick(String nick) {
		return currentUser != null;
	}

	public EMChatManager chatManager() {
		return chatManager;
	}

	public EMContactManager contactManager() {
		return contactManager;
	}

	public EMGroupManager groupManager() {
		return groupManager;
	}
}
