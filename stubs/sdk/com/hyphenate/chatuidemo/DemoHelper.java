// Stand-in for the Hyphenate demo UI's DemoHelper: the app-side helper over EMClient.
package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

public class DemoHelper {
	private static final DemoHelper instance = new DemoHelper();

	public static DemoHelper getInstance() {
		return instance;
	}

	public void init(Context context) {
		// nothing to set up: the stand-in client lives in this process
	}

	public void setCurrentUserName(String username) {
		// EMClient keeps the user once login succeeds
	}

	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		EMClient.getInstance().logout(unbindDeviceToken, callback);
	}

	public Map<String, String> getContactList() {
		Map<String, String> contacts = new HashMap<String, String>();
		for (String user : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
			contacts.put(user, user);
		}
		return contacts;
	}
}
