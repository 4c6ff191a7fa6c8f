/*
 * Shared base activity that app screens extend to get common lifecycle wiring, dialogs,
 * network-result dispatch, location tracking and photo picking. onCreate registers crash
 * reporting, pushes the activity onto the ActivityTack stack, locks portrait, and builds a
 * cancellable loading dialog plus a login-required confirmation dialog; finish pops the activity
 * off the stack again. Background requests hand their AsyncTask in through
 * getControlcurrentThread, so cancelling the loading dialog cancels the task. Requests post their
 * results to bHandler, which unwraps a ResHeadAndBody and routes success or failure into the
 * onPostHandle hook that subclasses override. initLocation starts periodic location updates, whose
 * callback refreshes the base coordinates, the area code and a reverse-geocoded address stored in
 * Configuration.
 */
package com.obdeno.childrenpalace.activity.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mobstat.StatService;
import com.obdeno.childrenpalace.BodyBuildingApplication;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.login.NewLoginActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.interfaces.ControlcurrentThread;
import com.obdeno.childrenpalace.model.base.ResHeadAndBody;
import com.obdeno.childrenpalace.task.ActivityTack;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.ActivitySplitAnimationUtil;
import com.obdeno.childrenpalace.util.FileUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.LoadingDialog;
import com.obdeno.childrenpalace.view.dialog.ConfirmationDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.pgyersdk.crash.PgyCrashManager;

import java.io.File;
import java.util.Random;

/**
 * Implements ControlcurrentThread so task code can register the running AsyncTask, and
 * AMapLocationListener so this activity itself receives the location fixes requested in
 * initLocation.
 */
public class BaseActivity extends Activity implements
		ControlcurrentThread, AMapLocationListener {

	/**
	 * Last task registered through getControlcurrentThread; the loading dialog's cancel listener
	 * cancels it with interruption. Only one reference is kept, so a newly registered task
	 * replaces the previous one.
	 */
	public AsyncTask currentTask;
	/**
	 * Shared activity stack: onCreate adds this instance and both finish variants remove it. Gc
	 * relies on this stack to close the other screens.
	 */
	public ActivityTack tack = ActivityTack.getInstanse();
	protected WindowManager windowManager = null;
	private WindowManager.LayoutParams windowManagerParams = null;
	/**
	 * Request codes for startActivityForResult: the gallery pick in showPop and the camera capture
	 * in doTakePhoto.
	 */
	private static final int PHOTO_PICKED_WITH_DATA = 3001;
	private static final int CAMERA_CROP_DATA = 3002;
	private static final int CAMERA_WITH_DATA = 3023;
	/**
	 * Created in onCreate and dismissed in onDestroy. bHandler also dismisses it for each message
	 * whose arg2 is not 99; cancelling it with the back key cancels currentTask.
	 */
	public LoadingDialog loadingDialog;

	RadioGroup groupRadio;

	boolean isneedstartactivity = false;
	// baseactivity的经纬度 每间隔30秒更新一次
	protected double baseLat = 32.0616;
	protected double baseLng = 118.79125;
	/**
	 * Until the first successful fix these hold fixed defaults; onLocationChanged replaces the
	 * coordinates, city code and city name together.
	 */
	protected String baseCityCode = "320102";
	protected String baseCityName = "南京市";

	// 区域ID 每次获取的值不同 注意赋值
	protected String areaCode = "320102";
	/**
	 * Reassigned on each location fix and later read by the reverse-geocode callback to store the
	 * address, so it is null until the first fix arrives.
	 */
	Configuration mConfiguration;

	/**
	 * Gate for onBackPressed, toggled by setBackClick; while false the back key does nothing.
	 */
	boolean isCan = true;

	/**
	 * Built in onCreate. Confirming opens the login screen and finishes this activity; declining
	 * only dismisses the dialog.
	 */
	protected ConfirmationDialog mCfDialog;

	/**
	 * Static, so the floor from the latest fix is shared by all activity instances.
	 */
	public static String mFloor;

	// 控制软件盘显示隐藏
	public void hideSoftInputFromWindow() {
		// The try swallows the exception thrown when no view has focus, because getCurrentFocus
		// then returns null; calling this with nothing focused therefore does nothing.
		try {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							0);
		} catch (Exception e) {
		}
	}

	/**
	 * SHOW_FORCED keeps the keyboard up until something hides it explicitly, for example
	 * hideSoftInputFromWindow.
	 */
	public void showSoftInputFromWindow(View view) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Order matters: the stack registration and both dialogs are set up right after
	 * super.onCreate, before subclass code continues, because bHandler and onDestroy dereference
	 * loadingDialog without checking for null.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// 蒲公英 集成
		PgyCrashManager.register(this);
		// 连接Activity添加动画
		try {
			// The split transition runs for 1000 ms; any failure while preparing or running it is
			// ignored so that creation continues.
			ActivitySplitAnimationUtil.prepareAnimation(this);
			ActivitySplitAnimationUtil.animate(BaseActivity.this, 1000);
		} catch (Exception e) {

		}

		tack.addActivity(BaseActivity.this);
		// Portrait is forced for all subclasses, and the window metrics are read only after the
		// orientation is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		MetricsUtil.getCurrentWindowMetrics(BaseActivity.this);

		loadingDialog = new LoadingDialog(this);
		// The back key can cancel the dialog but an outside touch cannot, so a running task is
		// only cancelled deliberately.
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				Log.d("BaseActivity", "loadingDialog.setOnCancelListener");
				// currentTask is null until a task registers itself, so cancelling before any
				// request does nothing.
				if (currentTask != null) {
					currentTask.cancel(true);
				}
			}
		});

		// 用来请求需要登录的页面的提示
		String need_login = getResources().getString(R.string.need_login);
		mCfDialog = new ConfirmationDialog(0, need_login, 2);
		mCfDialog.setOnPositiveClickListener(null,
				new ConfirmationDialog.OnPositiveClickListener() {

					@Override
					public void onPositiveClick(View v) {
						// startActivity runs before finish, so the login screen opens and then
						// this screen leaves the stack with its exit animation.
						Intent intent = new Intent(BaseActivity.this,
								NewLoginActivity.class);
						startActivity(intent);
						mCfDialog.dismiss();
						finish();
					}
				});
		mCfDialog.setOnNegativeClickListener(null,
				new ConfirmationDialog.OnNegativeClickListener() {

					@Override
					public void onNegativeClick(View v) {
						mCfDialog.dismiss();
					}
				});

	}

	// 环信登陆 加判断防止空指针

	public void loginIm() {

		// Any exception, such as a missing login entity, is caught and only logged, so callers get
		// no failure signal.
		try {
			// When offline, only a toast is shown and no login is attempted.
			if (!EaseCommonUtils.isNetWorkConnected(this)) {
				Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT)
						.show();
			}else {
				Log.e("", "currentUsername error:"
						+ BodyBuildingUtil.mLoginEntity.getLoginEntity()
								.getUserId());
				final String currentUsername = BodyBuildingUtil.mLoginEntity
						.getLoginEntity().getUserId().toString().trim();
				final String currentPassword = "111111".trim();
				// Closes the local chat database and sets the helper's user name before the
				// asynchronous login starts.
				DemoDBManager.getInstance().closeDB();

				// reset current user name before login
				DemoHelper.getInstance().setCurrentUserName(currentUsername);

				final long start = System.currentTimeMillis();
				// call login method
				EMClient.getInstance().login(currentUsername, currentPassword,
						new EMCallBack() {

							@Override
							public void onSuccess() {
								// After a successful login, groups and conversations are loaded
								// before the nickname update; a failed nickname update is only
								// logged.
								EMClient.getInstance().groupManager()
										.loadAllGroups();
								EMClient.getInstance().chatManager()
										.loadAllConversations();

								// 更新当前用户的nickname 此方法的作用是在ios离线推送时能够显示用户nick
								final boolean updatenick = EMClient
										.getInstance()
										.updateCurrentUserNick(
												BodyBuildingApplication.currentUserNick
														.trim());
								
								if (!updatenick) {
									Log.e("LoginActivity",
											"update current user nick fail");
								}
							}

							@Override
							public void onProgress(int progress, String status) {
							}

							// Login errors and progress reports are ignored here, so the caller is
							// never told that login failed.
							@Override
							public void onError(final int code,
									final String message) {
							}
						});
			}

		} catch (Exception e) {

			Log.e("ERROR:", "baseactivity error:" + e.getMessage());
		}

	}

	// 退出登陆环信

	public void logoutIm() {
		try {
			// Passes false as the first logout argument; the success, progress and error callbacks
			// all do nothing.
			DemoHelper.getInstance().logout(false, new EMCallBack() {

				@Override
				public void onSuccess() {
				}

				@Override
				public void onProgress(int progress, String status) {

				}

				@Override
				public void onError(int code, String message) {

				}
			});
		} catch (Exception e) {
			Log.e("ERROR:", "baseactivity_logout error:" + e.getMessage());
		}
	}

	/*
	 * 
	 * 是否是我的好友 需要判断空指针
	 */

	public boolean isMyFriend(String userId) {
		// Starts as true, so if any lookup below throws, the caught exception leaves true as the
		// result.
		boolean isMyFriend = true;
		try {

			// The signed-in user counts as their own friend; anyone else is a friend only if they
			// are a key in the cached contact map.
			if (EMClient.getInstance().getCurrentUser().equals(userId)) {
				isMyFriend = true;
			} else if (DemoHelper.getInstance().getContactList()
					.containsKey(userId)) {
				isMyFriend = true;
			} else {
				isMyFriend = false;
			}

		} catch (Exception e) {
			Log.e("ERROR:", "baseactivity_isMyFriend error:" + e.getMessage());
		}
		return isMyFriend;

	}

	/**
	 * 设置 状态栏透明
	 */
	@TargetApi(19)
	public void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		// Example: on=true ORs the translucent-status bit into the flags, and on=false clears only
		// that bit, leaving the other window flags unchanged. Requires API 19.
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param activity
	 * @return
	 */
	public boolean isNetworkAvailable(Activity activity) {
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false if the connectivity service is unavailable or the network list is null or
		// empty. Otherwise it returns true as soon as any network reports CONNECTED.
		if (connectivityManager == null) {
			return false;
		}
		// 获取NetworkInfo对象
		NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

		if (networkInfo != null && networkInfo.length > 0) {
			for (int i = 0; i < networkInfo.length; i++) {
				// 判断当前网络状态是否为连接状态
				if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 获取桌面右上角 提示未读消息的数量
	 * 
	 * @return
	 */
	public int getNotReadedMsgCount() {
		// Creates a new DataBaseManager on each call and returns its system-message count
		// directly.
		DataBaseManager manager = new DataBaseManager(BaseActivity.this);
		return manager.selectAllSystemMessageCount();

	}

	@Override
	protected void onDestroy() {

		// The dialog is dismissed before super.onDestroy so that a showing dialog does not outlive
		// its window.
		loadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are reported to the statistics service in pairs; subclasses that
		// override these methods must call super to keep the pairs matched.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onStop() {

		super.onStop();
	}

	@Override
	public void getControlcurrentThread(AsyncTask task) {
		// Task code calls this to register the running request, so the loading dialog can cancel
		// it.
		currentTask = task;
	}

	/**
	 * 设置是否可以返回 若set false 不可返回 true 可以返回
	 * 
	 * @param isCan
	 */
	public void setBackClick(boolean isCan) {
		this.isCan = isCan;
	}

	@Override
	public void onBackPressed() {
		// When isCan is false the back key is swallowed entirely.
		if (isCan == true) {
			super.onBackPressed();
		}

	}

	@Override
	public void setContentView(int layoutResID) {
		// In any layout, a view with the id back is wired to finish, so subclasses need no handler
		// of their own; layouts without that view are unaffected.
		super.setContentView(layoutResID);
		View v = findViewById(R.id.back);
		if (v != null) {
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					BaseActivity.this.finish();
				}
			});
		}
	}

	protected void setTitle(String title) {
		// Assumes the current layout contains top_title; without it, findViewById returns null and
		// setText throws.
		TextView titleView = (TextView) findViewById(R.id.top_title);
		titleView.setText(title);
	}

	// 删除全部的activity，回到主页面
	public void Gc() {
		// Closes the other tracked activities through the stack, then asks the VM to collect
		// garbage.
		ActivityTack.getInstanse().finshAllOther(getApplicationContext());
		System.gc();
	}

	@Override
	public void finish() {

		// super.finish runs first, then the instance leaves the stack, then the exit transition
		// replaces the default one. overridePendingTransition has to follow finish to take effect.
		super.finish();
		tack.removeActivity(BaseActivity.this);
		popOutAnim();
	}

	/**
	 * Same as finish(), but hasAnim=false keeps the system's default exit transition.
	 */
	public void finish(boolean hasAnim) {
		super.finish();
		tack.removeActivity(BaseActivity.this);
		if (hasAnim == true) {
			popOutAnim();
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	/**
	 * 进入动画
	 */
	public void popInAnim() {
		// Meant to be called right after startActivity, because overridePendingTransition applies
		// to the transition just requested.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
	}

	/**
	 * 退出动画
	 */
	public void popOutAnim() {
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);

	}

	/**
	 * Hook for subclasses; bHandler passes the message's what as requestType. On success, response
	 * is the body (or the raw msg.obj when arg2 is 99). On failure, response is the whole
	 * ResHeadAndBody or null, and errorCode is the server status or msg.arg1.
	 */
	protected void onPostHandle(int requestType, Object response,
			boolean isSuccess, int errorCode, Object configurationVersion, Object message) {

	}

	protected void showGetFailToast() {
		Toast.makeText(this, getResources().getString(R.string.get_fail),
				Toast.LENGTH_SHORT).show();

	}

	/**
	 * Created with the default constructor, so it is bound to the looper of the thread that builds
	 * the activity, and result messages are handled there.
	 */
	protected Handler bHandler = new Handler() {

		public void handleMessage(Message msg) {
			Log.v("BaseActivity",
					"recevie msg = " + msg.arg2 + " msg.obj = " + msg.obj);

			// arg2 == 99 skips all unwrapping and dialog handling: msg.obj goes straight to
			// onPostHandle as a success.
			if (msg.arg2 == 99) {
				onPostHandle(msg.what, msg.obj, true, 0, null, null);
				return;
			}
			// For all other messages the loading dialog is dismissed before dispatch, whether or
			// not onPostHandle is called afterwards.
			loadingDialog.dismiss();
			if (msg.obj != null) {// 服务器通信成功
				// msg.obj must be a ResHeadAndBody with a non-null header. Status 0 passes only
				// the body on; any other status passes the whole response, with the status as
				// errorCode.
				final ResHeadAndBody response = (ResHeadAndBody) msg.obj;

				// 得到请求的状态
				int status = response.getHeader().getRetStatus();
				// 得到穿过来得message
				String message = response.getHeader().getRetMessage();
				// 得到 得到存储json数据包的版本号
				String configurationVersion = response.getHeader()
						.getConfigurationVersion();

				// request success
				if (status == 0) {
					onPostHandle(msg.what, response.getBody(), true, 0,
							configurationVersion, message);

				} else {// request failed
					onPostHandle(msg.what, response, false, status,
							configurationVersion, message);
				}
			} else { // 服务器通信失败

				// With no response, msg.arg1 selects the failure kind. Cases 2 and 3 forward only
				// the listed what codes and drop the rest; for example, arg1=2 with what=22008
				// never reaches onPostHandle, while arg1=3 with what=22008 does.
				switch (msg.arg1) {
				case 2:
					if (msg.what == 5307) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					} else if (msg.what == 5305) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					}
					break;
				case 3:
					if (msg.what == 5307) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					} else if (msg.what == 5305) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					} else if (msg.what == 22008) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					}
					break;
				case 4:
					// 没有网络 msg.arg1==4
					if (msg.what == 1026) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
						CustomToast.getInstance(BaseActivity.this).showToast(
								getResources().getString(R.string.net_error));
					} else if (msg.what == 5307) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
						CustomToast.getInstance(BaseActivity.this).showToast(
								getResources().getString(R.string.net_error));
					} else if (msg.what == 5305) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
						CustomToast.getInstance(BaseActivity.this).showToast(
								getResources().getString(R.string.net_error));
					} else if (msg.what == 1023) {
						onPostHandle(msg.what, null, false, msg.arg1, null,
								null);
					} else {
						// Unlisted request types under arg1 4 only get the toast, and onPostHandle
						// is not called for them. Type 1023 above is forwarded but gets no toast.
						CustomToast.getInstance(BaseActivity.this).showToast(
								getResources().getString(R.string.net_error));
					}
					break;
				default:
					// Any other arg1 value is forwarded for all request types.
					onPostHandle(msg.what, null, false, msg.arg1, null, null);
					break;
				}
			}
		}
	};

	/**
	 * Target file of the last camera capture, kept so the result can be located after the camera
	 * returns.
	 */
	protected File mCurrentPhotoFile;
	private String mFileName;
	protected TranslateAnimation taLeft;
	protected TranslateAnimation taRight;
	protected TranslateAnimation taTop;
	protected TranslateAnimation taBlow;

	private File PHOTO_DIR = null;

	public static int widthP = -100;
	public static int heightP = -100;
	/**
	 * Accuracy of the latest fix, -1 until the first fix arrives; static, so it is shared by all
	 * instances.
	 */
	public static float jingdu = -1;
	private Display mDisp;
	private int mScreenHeight;
	private int mScreenWidth;

	public void showPop(View sportIcon) {
		View view = LayoutInflater.from(BaseActivity.this).inflate(
				R.layout.get_photo_layout, null);
		// Created non-focusable, then made focusable and outside-touchable below. The empty
		// BitmapDrawable background is what lets outside touches dismiss the popup.
		final PopupWindow pop = new PopupWindow(view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				false);
		Button photographButton = (Button) view
				.findViewById(R.id.photographButton);
		Button getPhototImageButton = (Button) view
				.findViewById(R.id.getPhototImageButton);
		Button cancleButton = (Button) view.findViewById(R.id.cancleButton);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		photographButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
				doPickPhotoAction();
			}
		});

		getPhototImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				pop.dismiss();
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// The picked image comes back through onActivityResult with request code
				// PHOTO_PICKED_WITH_DATA.
				startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
			}
		});
		cancleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (pop.isShowing())
					pop.dismiss();
			}
		});

		// Shown at the bottom of the anchor view's window, with no offset.
		pop.showAtLocation(sportIcon, Gravity.BOTTOM, 0, 0);
	}

	public void doPickPhotoAction() {
		String status = Environment.getExternalStorageState();
		// Only the mounted external-storage state proceeds; any other state shows a toast and no
		// camera starts.
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			doTakePhoto();
		} else {
			CustomToast.getInstance(BaseActivity.this).showToast(
					"没有可用的存储卡");
		}
	}

	/**
	 * PortraitTakePhoto
	 */
	protected void doTakePhoto() {
		try {
			String photo_dir = FileUtil.getStorageDirectory();
			// An empty storage directory stops here with the same no-storage toast.
			if (AbStrUtil.isEmpty(photo_dir)) {
				CustomToast.getInstance(BaseActivity.this).showToast(
						"没有可用的存储卡");
				return;
			} else {
				PHOTO_DIR = new File(photo_dir);
			}
			// The name comes from currentTimeMillis, so captures taken in different milliseconds
			// get different files.
			mFileName = System.currentTimeMillis() + ".jpg";
			mCurrentPhotoFile = new File(PHOTO_DIR, mFileName);

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(mCurrentPhotoFile));

			// Any exception here, including no camera app to handle the intent, shows the
			// camera-not-found toast.
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (Exception e) {
			CustomToast.getInstance(BaseActivity.this).showToast("未找到系统相机程序");
		}
	}

	/**
	 * 根据Uri获取文件路径
	 */
	public String getPath(Uri uri) {
		String path = null;
		// Only URIs with an authority are queried; a URI without one returns null. The DATA column
		// is read from the first row, so an empty cursor makes getString throw.
		if (!AbStrUtil.isEmpty(uri.getAuthority())) {
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, projection, null, null, null);
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			path = cursor.getString(column_index);
		}
		return path;
	}

	/**
	 * These platform location callbacks are left empty; updates are handled in the AMapLocation
	 * overload below.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// A fix is used only when it is non-null and its error code is 0; other fixes are ignored.
		if (amapLocation != null
				&& amapLocation.getAMapException().getErrorCode() == 0) {
			Double geoLat = amapLocation.getLatitude();
			Double geoLng = amapLocation.getLongitude();
			// A fresh Configuration is stored in mConfiguration here so that the geocode callback
			// below can write to it.
			mConfiguration = new Configuration(this);
			mConfiguration.putString("geoLat", String.valueOf(geoLat));
			mConfiguration.putString("geoLng", String.valueOf(geoLng));
			baseLat = amapLocation.getLatitude();
			baseLng = amapLocation.getLongitude();
			baseCityCode = amapLocation.getAdCode();
			baseCityName = amapLocation.getCity();

			// 区域CODE使用确定到区或县一级 所以截取到AdCode retrun
			String adCode = amapLocation.getAdCode();

			Log.e("", "ccc:" + amapLocation.getAdCode());
			Log.e("", "ccc:~~~~~~~~~~~~~~adCode" + adCode);

			if (!AbStrUtil.isEmpty(adCode)) {

				// Replaces the last two digits with 00; for example, 320102 becomes 320100. A code
				// shorter than two characters would make substring throw.
				adCode = adCode.substring(0, adCode.length() - 2) + "00";

				if (new Configuration(this).getCityCode().equals(adCode)) {

				}
			}

			// 地区编号
			areaCode = amapLocation.getAdCode();
			// 定位精度
			jingdu = amapLocation.getAccuracy();
			// 楼层
			mFloor = amapLocation.getFloor();
			// 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
			GeocodeSearch geocoderSearch = new GeocodeSearch(this);
			// The callback runs asynchronously after getFromLocationAsyn, and rCode 0 is the only
			// case it handles.
			geocoderSearch
					.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

						@Override
						public void onRegeocodeSearched(RegeocodeResult result,
								int rCode) {
							if (rCode == 0) {
								if (result != null
										&& result.getRegeocodeAddress() != null
										&& result.getRegeocodeAddress()
												.getFormatAddress() != null) {

									try {
										// split treats the township as a regular expression, and
										// index 1 is the text after its first match; for example,
										// address P Q-Town R Road with township Q-Town stores " R
										// Road". If no text follows, the exception is swallowed
										// and nothing is stored.
										String addressName = result
												.getRegeocodeAddress()
												.getFormatAddress()
												.split(result
														.getRegeocodeAddress()
														.getTownship())[1];
										mConfiguration.putString("addressName",
												addressName);
									} catch (Exception e) {
									}
								}
							}
						}

						@Override
						public void onGeocodeSearched(GeocodeResult result,
								int rCode) {
						}
					});

			// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
			LatLonPoint latLonPoint = new LatLonPoint(geoLat, geoLng);
			RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
					GeocodeSearch.AMAP);
			geocoderSearch.getFromLocationAsyn(query);

		}

	}

	/**
	 * Requests updates from the lbs provider every 30000 ms or 100 m. If a proxy exists,
	 * isOpenService=false only disables GPS and leaves running updates in place; if none exists, a
	 * proxy is created and updates start regardless of the flag.
	 */
	public void initLocation(boolean isOpenService) {
		if (mLocationManagerProxy != null) {
			mLocationManagerProxy.setGpsEnable(isOpenService);
			if (isOpenService) {// 开启
				mLocationManagerProxy.requestLocationData(
						"lbs", 30000L, 100, this);
				mLocationManagerProxy.setGpsEnable(isOpenService);
			}
		} else {
			mLocationManagerProxy = LocationManagerProxy.getInstance(this);
			mLocationManagerProxy.requestLocationData(
					"lbs", 30000L, 100, this);
			mLocationManagerProxy.setGpsEnable(isOpenService);
		}
	}

	protected LocationManagerProxy mLocationManagerProxy;

	/**
	 * Unregisters this listener, destroys the proxy and sets the field to null, so a later
	 * initLocation creates a new proxy.
	 */
	public void stopLocation() {
		if (mLocationManagerProxy != null) {
			mLocationManagerProxy.removeUpdates(this);
			mLocationManagerProxy.destroy();
			mLocationManagerProxy = null;
		}
	}

	/**
	 * Each animation starts one parent size away and ends in place over 800 ms: taLeft from the
	 * right (x=1.0), taRight from the left (x=-1.0), taTop from below (y=1.0) and taBlow from
	 * above (y=-1.0).
	 */
	protected void InitAnima() {
		// 进来和出去的左右上下移动
		// 左右

		taLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

		taRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

		// 上下

		taTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

		taBlow = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		// 持续时间
		taLeft.setDuration(800);
		taRight.setDuration(800);
		taTop.setDuration(800);
		taBlow.setDuration(800);

	}

	protected void setItemAnim(View convertView) {
		// InitAnima must run first so that the four animations exist; nextInt(4) yields 0 to 3,
		// and each value has its own case.
		int rand = new Random().nextInt(4);
		switch (rand) {
		case 0:
			convertView.startAnimation(taLeft);
			break;
		case 1:
			convertView.startAnimation(taRight);
			break;
		case 2:
			convertView.startAnimation(taTop);
			break;
		case 3:
			convertView.startAnimation(taBlow);
			break;
		}
	}

	/**
	 * Styles only keywordTypeVal. For example, str ab and keyword cd give abcd, with the span on
	 * indexes 2 to 4 in the fixed colour and no underline; clicking it does nothing.
	 */
	public SpannableString getClickableSpan(final String str,
			final String keywordTypeVal) {
		SpannableString spanableInfo = new SpannableString(str + keywordTypeVal);

		int start = str.length();
		int end = spanableInfo.length();
		spanableInfo.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#7D8E2E"));
				ds.setUnderlineText(false);
			}

			@Override
			public void onClick(View widget) {
			}
		}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}

	public SpannableString getClickableSpan(final String str,
			final String keywordTypeVal, final String strEnd) {
		// The first string is built only to measure end; the returned text appends strEnd, which
		// stays unstyled. For example, ab, cd and ef give abcdef with the span on indexes 2 to 4.
		SpannableString spanableInfo = new SpannableString(str + keywordTypeVal);

		int start = str.length();
		int end = spanableInfo.length();
		spanableInfo = new SpannableString(str + keywordTypeVal + strEnd);
		spanableInfo.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#7D8E2E"));
				ds.setUnderlineText(false);
			}

			@Override
			public void onClick(View widget) {
			}
		}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}

	/**
	 * Window y of scrollToView recorded at the first keyboard layout. Later layouts reuse it
	 * because scrolling root shifts the view's measured position.
	 */
	private int btnOffset = 0;

	/** 执行这个方法之前请确保 跟布局需要移动的view ****/
	public void controlKeyboardLayout(final View root, final View scrollToView) {
		// root must be the view that scrolls. The keyboard counts as open when more than 100 px of
		// the root view lie below the visible frame; root then scrolls so that scrollToView's
		// bottom meets the visible bottom. For example, view top 1500, height 100 and visible
		// bottom 1200 give scrollTo(0, 400). Otherwise the scroll resets to 0.
		root.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						Rect rect = new Rect();
						root.getWindowVisibleDisplayFrame(rect);

						int rootInvisibleHeight = root.getRootView()
								.getHeight()
								- rect.bottom;

						if (rootInvisibleHeight > 100) {
							int[] location = new int[2];
							if (btnOffset == 0) {
								scrollToView.getLocationInWindow(location);
							} else {
								location[1] = btnOffset;
							}

							int scrollHeight = location[1]
									+ scrollToView.getHeight() - rect.bottom;
							root.scrollTo(0, scrollHeight);

							btnOffset = location[1];
						} else {
							root.scrollTo(0, 0);
						}
					}
				});
	}

	public void toUpOrDown(View view, boolean isUpOrDown, float height) {

	}

	public void topToUpOrDown(View view, boolean isUpOrDown, float height) {

	}

}
