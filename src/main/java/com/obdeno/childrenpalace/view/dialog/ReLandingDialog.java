/*
 * Activity presented as a confirm-or-exit dialog that shows the message passed in the "MSG" intent
 * extra. Confirm calls loginIm and finishes. The exit button calls logoutIm and finishes, then
 * blanks the stored user id and password and removes the QQ, Wechat and Sina Weibo accounts from
 * ShareSDK. Back or Home runs the logout steps without clearing the stored credentials.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.util.MetricsUtil;

public class ReLandingDialog extends BaseActivity implements View.OnClickListener {

	private String msg;
	private final String TAG = ReLandingDialog.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_or_cancel);
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Sizes the window attributes from the screen metrics in MetricsUtil: 70% of the width and
		// 20% of the height at half opacity, e.g. a screen 1080 wide gives 756.
		layoutParams.width = (int) (MetricsUtil.CURRENT_SCREEN_WIDTH * 0.7);
		layoutParams.height = (int) (MetricsUtil.CURRENT_SCREEN_HEIGHT * 0.2);
		layoutParams.alpha = 0.5f;
		// initData must run first so that msg is set before initView puts it into the content
		// view.
		initData();
		initView();
	}

	private void initData() {
		msg = getIntent().getStringExtra("MSG");
		Log.d(TAG, "initData:" + msg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			finish(false);
			logoutIm();
			Gc();
		}
		// Every key, including Back after the logout steps, is still passed on to the superclass.
		return super.onKeyDown(keyCode, event);
	}

	public void initView() {
		TextView content = (TextView) findViewById(R.id.content);
		content.setText(msg);

		TextView confirm = (TextView) findViewById(R.id.confirm);
		confirm.setOnClickListener(this);
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setText("退出");
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm:
			loginIm();
			finish(false);
			break;
		case R.id.cancel:
			try {
				// Failures from logoutIm are ignored so that the credential clearing below still
				// runs.
				logoutIm();
			} catch (Exception e) {
			}
			finish(false);
			new Configuration(this).putString("userId", "");
			new Configuration(this).putString(Configuration.USER_PASSWORD, "");
			Gc();
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			qq.removeAccount();
			Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
			wechat.removeAccount();
			Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
			sina.removeAccount();
			break;
		default:
			break;
		}
	}
}
