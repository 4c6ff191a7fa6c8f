/*
 * Shows a splash screen and then routes the user to the login screen or the main screen. With a
 * network connection it requests an ad list (request type 1026), and onPostHandle shows the first
 * picture with a fade-in, a tappable link and a seven-second skip countdown. Without a connection
 * it simply waits two seconds. Every path ends in showMainView, which picks the next activity from
 * the stored userId. The countdown field mTimeCount is shared by the skip button, the timer's own
 * onFinish and onDestroy, and each of them cancels it or ends with it.
 */
package com.obdeno.childrenpalace;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.base.SystemBarTintManager;
import com.obdeno.childrenpalace.activity.login.NewLoginActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.QueryAdsList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

public class SplashScreenActivity extends BaseActivity {

	private ImageView imageView;
	private View time;
	public NotificationManager mNotificationManager;
	private TimeCount mTimeCount;
	private TextView timeTV;
	private HttpManger http;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Asks for a 32-bit window surface with dithering, which reduces colour banding in the
		// full-screen splash image.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

		// 初始化图片加载
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.discCacheSize(500 * 1024 * 1024).build();
		// Initialises the global ImageLoader singleton with a 500 MB disc cache (500 * 1024 * 1024
		// bytes). This must happen before displayImage is called in onPostHandle.
		ImageLoader.getInstance().init(config);

		setContentView(R.layout.splashscreen);

		imageView = (ImageView) findViewById(R.id.imageView);
		time = findViewById(R.id.time);
		timeTV = (TextView) findViewById(R.id.timeTV);
		// HttpManger is given this activity's bHandler, so replies to getQueryAdsList are handled
		// in onPostHandle.
		http = new HttpManger(SplashScreenActivity.this, bHandler,this);

		// When online, the next screen opens only from onPostHandle, the skip button or the
		// countdown. Offline, a fixed 2-second delay is used instead.
		if (isNetworkAvailable(this)) {
			getQueryAdsList();
		} else {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					showMainView();
				}

			}, 2 * 1000); // 延迟2秒
		}

		// 设置沉浸式系统状态栏
		try {
			// Status bar tinting is best effort: any exception is printed and ignored, so the
			// splash flow carries on.
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.white_90);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showMainView() {

		// A null or empty stored userId counts as logged out and sends the user to
		// NewLoginActivity. Configuration is constructed and read once for each check.
		if (new Configuration(SplashScreenActivity.this).getString("userId") == null
				|| new Configuration(SplashScreenActivity.this).getString("userId").equals("")) {
			Intent mainIntent = new Intent(SplashScreenActivity.this, NewLoginActivity.class);
			SplashScreenActivity.this.startActivity(mainIntent);
			SplashScreenActivity.this.finish();
		}
		else {
			// Before loginIm runs and Find2Activity opens, the stored user record is loaded into
			// the shared static BodyBuildingUtil.mLoginEntity.
			BodyBuildingUtil.mLoginEntity = new DataBaseManager(SplashScreenActivity.this).selectUserMessage();
			loginIm();
			Intent intent = new Intent(SplashScreenActivity.this, Find2Activity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Builds an ongoing notification with id 100 whose PendingIntent relaunches this activity with
	 * its original intent. The compat-built notification is then passed through
	 * Notification.Builder.recoverBuilder, which sets the app name as title and "计步器" as text.
	 */
	public void showCzNotify() {
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getIntent(), 0);

		mBuilder.setSmallIcon(R.drawable.icon_app) // 设置通知小ICON
				.setTicker(getResources().getString(R.string.app_name)) // 收到信息后状态栏显示的文字信息
				.setContentTitle("计步器") // 设置通知标题
				.setContentIntent(pendingIntent); // 关联PendingIntent
		Notification mNotification = mBuilder.build();
		// 设置通知的图标
		mNotification.icon = R.drawable.icon_app;
		// 设置通知时间
		mNotification.when = 0;
		// 设置为常驻通知
		mNotification.flags = Notification.FLAG_ONGOING_EVENT;
		mNotification = Notification.Builder.recoverBuilder(this, mNotification).setContentTitle(getResources().getString(R.string.app_name)).setContentText("计步器").setContentIntent(pendingIntent).build();

		// 显示通知
		mNotificationManager.notify(100, mNotification);
	}

	/**
	 * 获取启动页广告图
	 */
	public void getQueryAdsList() {
		// onPostHandle switches on the request code 1026, so this value and that case must stay in
		// step.
		Map<String, String> mHashMap = new HashMap<String, String>();
		mHashMap.put("moudleCode", "1");
		http.httpRequest(1026, mHashMap, false, QueryAdsList.class, false, false);
	}

	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion,
			Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		// A failed request, a null reply or an empty picture list all go straight to showMainView.
		// Other request types that succeed are ignored here.
		if (isSuccess) {
			switch (requestType) {
				case 1026:
					final QueryAdsList mQueryAdsList = (QueryAdsList) response;
					if (mQueryAdsList != null) {
						// A non-empty smsIp from the reply replaces the global
						// Constants.MESSAGEURL for the rest of the app.
						String smsIp = mQueryAdsList.getSmsIp();
						if (smsIp != null && !smsIp.isEmpty()) {
							Constants.MESSAGEURL = smsIp;
						}
						// Only the first entry of the picture list is displayed and linked.
						if (mQueryAdsList.getPicManagerList().size() > 0) {
							// 通过SystemClock方法来延时一秒钟
							SystemClock.sleep(1000);
							// 调用ImageLoader对象的displayImage()方法来实现图片的下载
							ImageLoader.getInstance().displayImage(mQueryAdsList.getPicManagerList().get(0).getPicUrl(),
									imageView, null, new ImageLoadingListener() {

										@Override
										public void onLoadingStarted(String arg0, View arg1) {
										}

										@Override
										public void onLoadingFailed(String arg0, View arg1,
												FailReason arg2) {
											// If the ad image cannot load, the ad is skipped and
											// the next screen opens at once.
											showMainView();
										}

										@Override
										public void onLoadingComplete(String arg0, View arg1,
												Bitmap arg2) {
											// 渐变显示启动屏
											AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
											// One animation object fades both the image and the
											// skip button from 10% to full opacity over 1000 ms.
											aa.setDuration(1000);
											imageView.startAnimation(aa);
											time.startAnimation(aa);// 跳过
											time.setVisibility(View.VISIBLE);
											// Tapping skip cancels the countdown before moving on,
											// so that onFinish cannot open the next screen a
											// second time.
											time.setOnClickListener(new android.view.View.OnClickListener() {
												@Override
												public void onClick(View arg0) {
													try {
														mTimeCount.cancel();
													} catch (Exception e) {
														e.printStackTrace();
													}
													showMainView();
												}
											});
											// 计时器
											mTimeCount = new TimeCount(7000, 1000);
											mTimeCount.start();
										}

										@Override
										public void onLoadingCancelled(String arg0, View arg1) {
										}

									});
							// The image becomes clickable only when the first picture has a
							// non-empty link. Any failure to open it, such as no app handling the
							// URI, is printed and ignored.
							if (!AbStrUtil.isEmpty(mQueryAdsList.getPicManagerList().get(0).getPicLinkUrl())) {
								imageView.setOnClickListener(new android.view.View.OnClickListener() {
									public void onClick(View arg0) {
										try {
											Uri uri = Uri
													.parse(mQueryAdsList.getPicManagerList().get(0).getPicLinkUrl());
											Intent it = new Intent(Intent.ACTION_VIEW, uri);
											SplashScreenActivity.this.startActivity(it);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
							}
						} else {
							showMainView();
						}
					} else {
						showMainView();
					}
					break;
				default:
					break;
			}
		} else {
			showMainView();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops onFinish from calling showMainView after the activity has been
		// destroyed.
		if (mTimeCount != null) {
			mTimeCount.cancel();
		}
		super.onDestroy();
	}

	/* 定义一个倒计时的内部类 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// When the countdown ends, the label shows 0, the skip button is hidden and the next
			// screen opens.
			timeTV.setText("0");
			time.setVisibility(View.GONE);
			showMainView();
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Whole seconds left are found by integer division, so 4300 ms remaining shows "4".
			timeTV.setText(millisUntilFinished / 1000 + "");
		}
	}
}
