/*
 * Shows the bundled agreement page from the app's assets in a WebView; the back button closes the
 * screen.
 */
package com.obdeno.childrenpalace.activity.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;

/**
 * 软件许可使用协议 / 服务条款：显示随包的协议页面
 */
public class ClauseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clause);
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl("file:///android_asset/register_protocol.html");
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
