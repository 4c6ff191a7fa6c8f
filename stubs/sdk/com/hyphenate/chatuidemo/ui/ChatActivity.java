// Stand-in for the Hyphenate demo UI's chat screen: shows whom the chat is with (extra "userId"); views built in code.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView toChatUser = new TextView(this);
		toChatUser.setText(getIntent().getStringExtra("userId"));
		setContentView(toChatUser);
	}
}
