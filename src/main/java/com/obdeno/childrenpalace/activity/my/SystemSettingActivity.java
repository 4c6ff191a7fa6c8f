/*
 * Builds the system settings screen: a column of rows whose labels and heights are set in code,
 * plus one click handler that sends each row to another screen, a dialog or the logout sequence.
 * The new-message setting is read from Configuration under the key "xxtzView" when the rows are
 * built, and the switch dialog writes it back, so the label and the stored value stay in step.
 * Both confirm dialogs report the pressed button through a string passed to a callback. Logout
 * blanks the stored user fields, empties the cache, database and preference folders, opens the
 * splash screen and ends the process.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.SplashScreenActivity;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.login.ClauseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.util.DataCleanManager;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.dialog.JoinClubDialog;
import com.obdeno.childrenpalace.view.dialog.SwitchDialog;

import java.io.File;

/**
 * Acts as the click listener for every row, the title and the logout button, so initView must
 * finish before any click can reach onClick.
 */
public class SystemSettingActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Each row is the same item layout included under its own id, so its children (textKey,
	 * textValue, systemItemView) share ids across rows and must be looked up inside the row.
	 */
	View zhszView, ysszView, tpspView, rjxkView, qchcView, bzfkView, xxtzView,
			ltjlView;
	TextView top_title;
	Button backApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_setting_system);

		// Runs before initView, so it comes ahead of every MetricsUtil sizing call made there.
		MetricsUtil.getCurrentWindowMetrics(SystemSettingActivity.this);

		initView();
	}

	public void initView() {
		top_title = (TextView) findViewById(R.id.top_title);
		top_title.setText("系统设置");
		top_title.setOnClickListener(this);

		backApp = (Button) findViewById(R.id.backApp);
		backApp.setOnClickListener(this);
		// Pushes the logout button down by 80 through MetricsUtil; the other three margins stay 0.
		MetricsUtil.setMargins(backApp, 0, 80, 0, 0);

		// Calling findViewById on the row searches only that row's subtree, which is why the
		// shared textKey id resolves to this row's label.
		zhszView = findViewById(R.id.zhszView);
		((TextView) zhszView.findViewById(R.id.textKey)).setText("账号设置");
		// The account row is given 179, while every later row is given 126.
		MetricsUtil.setHeightLayoutParams(zhszView.findViewById(R.id.systemItemView), 179);
		zhszView.setOnClickListener(this);

		ysszView = findViewById(R.id.ysszView);
		((TextView) ysszView.findViewById(R.id.textKey)).setText("隐私设置 ");
		MetricsUtil.setHeightLayoutParams(ysszView.findViewById(R.id.systemItemView), 126);
		ysszView.setOnClickListener(this);

		tpspView = findViewById(R.id.tpspView);
		((TextView) tpspView.findViewById(R.id.textKey)).setText("视频设置");
		((TextView) tpspView.findViewById(R.id.textValue)).setText("仅wifi下查看");
		MetricsUtil.setHeightLayoutParams(tpspView.findViewById(R.id.systemItemView), 126);
		tpspView.setOnClickListener(this);

		rjxkView = findViewById(R.id.rjxkView);
		((TextView) rjxkView.findViewById(R.id.textKey)).setText("软件许可使用协议");
		MetricsUtil.setHeightLayoutParams(rjxkView.findViewById(R.id.systemItemView), 126);
		rjxkView.setOnClickListener(this);

		qchcView = findViewById(R.id.qchcView);
		((TextView) qchcView.findViewById(R.id.textKey)).setText("清除缓存");
		MetricsUtil.setHeightLayoutParams(qchcView.findViewById(R.id.systemItemView), 126);
		qchcView.setOnClickListener(this);

		bzfkView = findViewById(R.id.bzfkView);
		((TextView) bzfkView.findViewById(R.id.textKey)).setText("关于炫彩人生");
		MetricsUtil.setHeightLayoutParams(bzfkView.findViewById(R.id.systemItemView), 126);
		bzfkView.setOnClickListener(this);

		xxtzView = findViewById(R.id.xxtzView);
		((TextView) xxtzView.findViewById(R.id.textKey)).setText("新消息通知");
		// Only a stored 1 shows "on" (开启); any other value shows "off" (关闭).
		if (new Configuration(SystemSettingActivity.this).getInt("xxtzView") == 1) {
			((TextView) xxtzView.findViewById(R.id.textValue)).setText("开启");
		} else {
			((TextView) xxtzView.findViewById(R.id.textValue)).setText("关闭");
		}
		// This row looks up its own id, and a view's findViewById returns the view itself when the
		// id matches, so the height goes on the row rather than on an inner systemItemView.
		MetricsUtil.setHeightLayoutParams(xxtzView.findViewById(R.id.xxtzView), 126);
		xxtzView.setOnClickListener(this);

		ltjlView = findViewById(R.id.ltjlView);
		((TextView) ltjlView.findViewById(R.id.textKey)).setText("清空所有聊天记录");
		MetricsUtil.setHeightLayoutParams(ltjlView.findViewById(R.id.ltjlView), 126);
		ltjlView.setOnClickListener(this);
	}

	/**
	 * 删除方法 这里只会删除某文件夹下的文件，如果传入的directory是个文件，将不做处理
	 */
	private void deleteFilesByDirectory(File directory) {
		// Only the direct children are deleted; File.delete fails on a subfolder that still holds
		// files, and its false result is ignored, so that subfolder stays.
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				item.delete();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Shared by the branches that open another screen; the dialog branches never set it.
		Intent intent = null;
		switch (view.getId()) {
		case R.id.zhszView:
			// 账户设置
			intent = new Intent(SystemSettingActivity.this,
					AccountSettingActivity.class);
			startActivity(intent);
			break;
		case R.id.xxtzView:
			// 新消息通知 ， 开启 关闭
			SwitchDialog refreshDialog3 = new SwitchDialog(
					SystemSettingActivity.this, R.style.dialog_exit,
					new SwitchDialog.SwitchListener() {
						@Override
						public void refreshPriorityUI(String mBtnType) {
							// Only these two strings change anything: each one updates the visible
							// label and stores 1 or 0, which is the value initView reads on the
							// next visit.
							if (mBtnType.equals("rl_switch_open")) {
								((TextView) xxtzView
										.findViewById(R.id.textValue))
										.setText("开启");
								new Configuration(SystemSettingActivity.this)
										.putInt("xxtzView", 1);
							} else if (mBtnType.equals("rl_switch_close")) {
								((TextView) xxtzView
										.findViewById(R.id.textValue))
										.setText("关闭");
								new Configuration(SystemSettingActivity.this)
										.putInt("xxtzView", 0);
							}
						}
					});
			// The attributes are read and set back unchanged, so the only effect is centring the
			// dialog; the same steps recur for the other two dialogs.
			Window dialogWindow3 = refreshDialog3.getWindow();
			WindowManager.LayoutParams lp3 = dialogWindow3.getAttributes();
			dialogWindow3.setGravity(Gravity.CENTER);
			dialogWindow3.setAttributes(lp3);
			refreshDialog3.show();
			break;
		case R.id.ltjlView:
			// 是否清空所有聊天记录？ 取消 OR 确定
			JoinClubDialog refreshDialog2 = new JoinClubDialog(
					SystemSettingActivity.this, R.style.dialog_exit,
					"是否清空所有聊天记录?", "1", "取消", "确定",
					new JoinClubDialog.JoinClubListener() {
						@Override
						public void refreshPriorityUI(String mBtnType) {
							if (mBtnType.equals("join_club_ok")) {
							}
						}
					});
			Window dialogWindow2 = refreshDialog2.getWindow();
			WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
			dialogWindow2.setGravity(Gravity.CENTER);
			dialogWindow2.setAttributes(lp2);
			refreshDialog2.show();
			break;
		case R.id.qchcView:
			// 是否清除缓存？ 取消 OR 确定
			JoinClubDialog refreshDialog = new JoinClubDialog(
					SystemSettingActivity.this, R.style.dialog_exit,
					"是否清除缓存信息?", "1", "取消", "确定", new JoinClubDialog.JoinClubListener() {
						@Override
						public void refreshPriorityUI(String mBtnType) {
							if (mBtnType.equals("join_club_ok")) {
								// The user id is read before the cache is cleared and written back
								// afterwards, so the account number survives the clear.
								String id = new Configuration(
										SystemSettingActivity.this)
										.getString("userId");
								// 调用清除缓存的方法
								DataCleanManager
										.cleanInternalCache(SystemSettingActivity.this);
								new Configuration(SystemSettingActivity.this)
										.putString("userId", id);
								new Configuration(SystemSettingActivity.this)
										.putString(Configuration.USER_PASSWORD, "111111");
							}
						}
					});
			Window dialogWindow = refreshDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.CENTER);
			dialogWindow.setAttributes(lp);
			refreshDialog.show();
			break;
		case R.id.rjxkView:
			// 协议条款
			intent = new Intent(SystemSettingActivity.this,
					ClauseActivity.class);
			startActivity(intent);
			break;
		case R.id.bzfkView:
			// 关于我们
			intent = new Intent(SystemSettingActivity.this,
					AboutMeActivity.class);
			startActivity(intent);
			break;
		case R.id.backApp:
			// 退出APP
			Configuration mConfiguration = new Configuration(this);
			// Each third-party login field is written as an empty string rather than removed.
			mConfiguration.putString("DS_THIRDPARTYUUID", "");
			mConfiguration.putString("DS_THIRDPARTYTYPE", "");
			mConfiguration.putString("DS_NICKNAME", "");
			mConfiguration.putString("DS_SEX", "");
			mConfiguration.putString("DS_USERHEADPATH", "");
			// The city name is reset to a fixed default (Nanjing) instead of being emptied.
			mConfiguration.putString("SHOW_MIAN_CODENAME", "南京");

			mConfiguration.putString("userId", "");
			mConfiguration.putString(Configuration.USER_PASSWORD, "");
			// File.listFiles returns null when a folder cannot be read, which makes the loop
			// throw; the empty catch lets logout go on to the splash screen.
			try {
				deleteFilesByDirectory(getCacheDir());
				// The database and preference folders are found by building the path from the
				// package name.
				deleteFilesByDirectory(new File("/data/data/"
						+ getPackageName() + "/databases"));
				deleteFilesByDirectory(new File("/data/data/"
						+ getPackageName() + "/shared_prefs"));
			} catch (Exception e) {
			}
			intent = new Intent(SystemSettingActivity.this,
					SplashScreenActivity.class);
			startActivity(intent);
			// Drops the in-memory login data as well as the stored copy.
			BodyBuildingUtil.mLoginEntity = null;
			Gc();
			android.os.Process.killProcess(android.os.Process.myPid());
			try {
				logoutIm();
			} catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}
}
