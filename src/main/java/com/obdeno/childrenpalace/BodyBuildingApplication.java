/*
 * Process-wide setup and shared state for the app. A static initializer registers the R resource
 * package with the eva widget library, and attachBaseContext installs MultiDex. onCreate
 * configures the image loader, registers a connectivity receiver, installs the crash handler and
 * initializes DemoHelper. The receiver keeps localDeviceNetworkOk current for callers of
 * isLocalDeviceNetworkOk, and releaseAll undoes that registration. Three static fields hold this
 * same object but are set at different moments, so which accessor returns non-null depends on how
 * early it is called.
 */
package com.obdeno.childrenpalace;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.eva.android.HelloR;
import com.eva.android.RHolder;
import com.eva.android.widget.util.WidgetUtils;
import com.obdeno.childrenpalace.util.CrashHandler;
import com.hyphenate.chatuidemo.DemoHelper;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pgyersdk.crash.PgyCrashManager;
import com.jalralix.buiness.logic.dto.UserEntity;

import java.util.Observer;

public class BodyBuildingApplication extends Application{
	/**
	 * Set near the end of onCreate, just before DemoHelper.init receives it as its argument; null
	 * until then.
	 */
	public static Context applicationContext;
	public static String currentUserNick = "";
	public static ImageLoaderConfiguration imageconfig; 
	private static BodyBuildingApplication instance;
	/**
	 * Assigned in the constructor, so getContext returns the application even before onCreate has
	 * run, unlike getInstance and getInstance(Context).
	 */
	private static volatile BodyBuildingApplication _sSingletonApplication = null;
	
	public final String PREF_USERNAME = "username";
	
	/**
	 * @Description:获取当前APP运行时上下文
	 * @return Context 返回类型
	 * 可用在Broadcastreceiver里的getApplicationContext()不可使用时的场景使用
	 */
	public static Context getContext(){
		return _sSingletonApplication;
	}
	
	/**
	 * MultiDex must be installed here, before onCreate, because classes in secondary dex files
	 * cannot be loaded until it has run.
	 */
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		
		MultiDex.install(this);
	}
	
	
	public BodyBuildingApplication(){
		this._sSingletonApplication = this;
	}
	/**
	 * Returns null until onCreate reaches the assignment of instance, which comes after the crash
	 * handler and receiver setup.
	 */
	public static BodyBuildingApplication getInstance() {
		return instance;
	}
	private static final String TAG = BodyBuildingApplication.class
			.getSimpleName();
	private static BodyBuildingApplication self = null;
	
	
	static {
		// 注入R资源类所在的包路径
		HelloR helloR = new HelloR();
		System.out.println("~~~~~~~~~~~~~" + System.currentTimeMillis()
				+ helloR);
		System.out.println("---------" + R.class.getPackage().getName()
				+ "========" + helloR);
		
		// Runs once at class load, before any instance exists, so HelloR and RHolder know the R
		// package name before any activity or widget resolves resources through them.
		helloR.setDefaultRClassPath(R.class.getPackage().getName());
		RHolder.getInstance().setEva$android$R(helloR);
		WidgetUtils.toastTypeSurport	= 30;
	}
	
 	@Override
 	
	public void onCreate() {
		super.onCreate();
		
		// 初始化蒲公英平台
		PgyCrashManager.register(this);
		
		self = this;
		
		// 获取imageloader的初始化配置
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).build();
		// Ten loader threads at NORM_PRIORITY - 2 (5 - 2 = 3, below the UI thread), a memory cache
		// of 1,000,000 bytes holding one size per image, and a disk cache with no size limit in
		// the app cache dir using MD5-hashed file names; ImageLoader.init must run before any
		// display call elsewhere in the app.
		imageconfig = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPoolSize(10)
				.threadPriority(Thread.NORM_PRIORITY - 2).memoryCacheSize(1000000)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.defaultDisplayImageOptions(options)
				.discCache(new UnlimitedDiscCache(getApplicationContext().getCacheDir())).build();
		// 初始化imageLoader
		ImageLoader.getInstance().init(imageconfig);

		// Only CONNECTIVITY_ACTION is listened for; releaseAll unregisters this same receiver
		// object.
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		//注册网络变化的广播接受器
		registerReceiver(networkConnectionStatusBroadcastReceiver, mFilter);
		
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(getApplicationContext());

		applicationContext = this;
		instance = this;
		DemoHelper.getInstance().init(applicationContext);
	}

	private int currentTotalCommentNum;// 当前用户的总评论条数

	/**
	 * Starts true, so callers see the network as available until the first connectivity broadcast
	 * says otherwise.
	 */
	private boolean localDeviceNetworkOk = true;// 本地手机设备的网络是否是正常可用的
	private boolean firstIn = false;
	

	public boolean isLocalDeviceNetworkOk() {
		return localDeviceNetworkOk;
	}

	public boolean isFirstIn() {
		return firstIn;
	}

	public void setFirstIn(boolean firstIn) {
		this.firstIn = firstIn;
	}
	
	/**
	 * Treats the device as online when either the mobile or the Wi-Fi NetworkInfo exists and is
	 * connected; a null NetworkInfo, as on a device without that radio, counts as not connected.
	 * Example: Wi-Fi info null and mobile connected gives true, while both disconnected gives
	 * false.
	 */
	private final BroadcastReceiver networkConnectionStatusBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, final Intent intent)
		{
			ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mobNetInfo = connectMgr
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiNetInfo = connectMgr
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
			if (( mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected())){
				Log.e(TAG, "【本地网络通知】检测本地网络已连接上了!");
				localDeviceNetworkOk = true;
				if(preparedForOfflineSyncToServer){
					
				}
				
			}
			else
			{
				Log.e(TAG, "【本地网络通知】检测本地网络连接断开了!");
				localDeviceNetworkOk = false;
			}
	}
	};
	
	/**
	 * @Description: 释放app所有资源
	 * @return void 返回类型
	 */
	public void releaseAll(){
		//注销网络变化的广播接受器
		try {
    		// unregisterReceiver throws if the receiver is not registered, so a second releaseAll
    		// call only logs a warning instead of failing.
    		unregisterReceiver(networkConnectionStatusBroadcastReceiver); 
    	} catch (Exception e) {
    		Log.w(TAG, e.getMessage(), e);
    	}
		
	}
	
	private Thread.UncaughtExceptionHandler _unCaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			if(ex != null) {
				Log.e("_unCaughtExceptionHandler", ex.getMessage(), ex);
			}
			//调用默认的未捕获异常处理器来做其它处理 
			defaultUEH.uncaughtException(thread, ex); 
		}
	};
	
	private Thread.UncaughtExceptionHandler defaultUEH; 
	
	private UserEntity localUserInfoProvider = null;
	private boolean preparedForOfflineSyncToServer = false;
	private Observer obsForDaySynopicsUploadSucess = null;
	private Observer obsForSportDatasUploadSucess = null;
	

	/**
	 * Delegates to the two-argument form with savePreferences set to true.
	 */
	public void setLocalUserInfoProvider(UserEntity _localUserInfoProvider) {
		this.setLocalUserInfoProvider(_localUserInfoProvider, true);
		
	}
	
	public void setLocalUserInfoProvider(UserEntity _localUserInfoProvider , final boolean savePreferences) {
		this.localUserInfoProvider = _localUserInfoProvider;
	}
	
	

	public void setObsForDaySynopicsUploadSucess(Observer obsForDaySynopicsUploadSucess) {
		this.obsForDaySynopicsUploadSucess = obsForDaySynopicsUploadSucess;
	}

	public void setObsForSportDatasUploadSucess(Observer obsForSportDatasUploadSucess) {
		this.obsForSportDatasUploadSucess = obsForSportDatasUploadSucess;
	}

	public void setPreparedForOfflineSyncToServer(boolean preparedForOfflineSyncToServer) {
		this.preparedForOfflineSyncToServer = preparedForOfflineSyncToServer;
	}
	public int getCommentNum() {
		return currentTotalCommentNum;
	}

	public void setCommentNum(int commentNum) {
		this.currentTotalCommentNum = commentNum;
	}

	@Override
	public void onLowMemory() {
		
		super.onLowMemory();
		System.out.println("???????????????????????????onLowMemory!!!!!!!!!");
		
	}

	/**
	 * 单例模式中获取唯一的BodyBuildingApplication实例
	 * @return
	 */
	public static BodyBuildingApplication getInstance(Context context) {
		// The context argument is not read; returns the object stored early in onCreate, or null
		// if onCreate has not yet run.
		return self;
	}
}
