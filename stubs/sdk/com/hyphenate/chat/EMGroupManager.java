// Stand-in for Hyphenate's group manager: there are no groups, so loading them does nothing.
package com.hyphenate.chat;

public class EMGroupManager {

	public void loadAllGroups() {
	}
}
