package com.obdeno.childrenpalace.util;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

	/** Deletes everything under the app's internal cache directory (the directory itself stays). */
	public static void cleanInternalCache(Context context) {
		deleteContents(context.getCacheDir());
	}

	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			deleteContents(f);
			f.delete();
		}
	}
}
