// Stand-in for the Hyphenate demo UI's DemoDBManager: there is no chat database, so closing it does nothing.
package com.hyphenate.chatuidemo.db;

public class DemoDBManager {
	private static final DemoDBManager instance = new DemoDBManager();

	public static DemoDBManager getInstance() {
		return instance;
	}

	public void closeDB() {
	}
}
