package com.obdeno.childrenpalace.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.obdeno.childrenpalace.model.login.LoginEntityList;

/**
 * The signed-in user and the device values sent in every request header.
 */
public class BodyBuildingUtil {
	/** The signed-in user; loaded from the database at start, set by login and register. */
	public static LoginEntityList mLoginEntity;

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getDevModuleID(Context context) {
		return Build.MODEL;
	}

	/** versionName of the installed app, "" if it cannot be read. */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
