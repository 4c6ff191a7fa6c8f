package com.obdeno.childrenpalace.util;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.obdeno.childrenpalace.activity.base.ShowErrorActivity;

/**
 * Handles an exception nobody caught: logs it, opens the error screen (from which the user restarts
 * the app) and ends the broken process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final CrashHandler INSTANCE = new CrashHandler();
	private Context mContext;

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		mContext = context;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("CrashHandler", "uncaught in " + thread.getName(), ex);
		mContext.startActivity(new Intent(mContext, ShowErrorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		Process.killProcess(Process.myPid());
	}
}
