package com.obdeno.childrenpalace.util;

import android.content.Context;

import com.obdeno.childrenpalace.BodyBuildingApplication;

import java.io.File;

/**
 * Where the app keeps its files: its external files directory, or its cache directory when no
 * external storage is mounted.
 */
public class FileUtil {
	/** Directory of the downloaded update APK. */
	public static String mSdRootPath = getStorageDirectory();

	public static String getStorageDirectory() {
		Context context = BodyBuildingApplication.getContext();
		File dir = context.getExternalFilesDir(null);
		return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
	}
}
