// Stand-in for Hyphenate's EMConversation: no messages arrive in this stand-in, so none is unread.
package com.hyphenate.chat;

public class EMConversation {

	public int getUnreadMsgCount() {
		return 0;
	}
}
