// Stand-in for the Hyphenate demo UI's login screen: shows the IM user now logged in, if any; views built in code.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView currentUser = new TextView(this);
		currentUser.setText(EMClient.getInstance().getCurrentUser());
		setContentView(currentUser);
	}
}
