package com.obdeno.childrenpalace.util;

import com.obdeno.childrenpalace.database.DataBaseManager;

public class AbStrUtil {

	/** True for null, blank text and "null" (the inverse of DataBaseManager.isNotEmpty). */
	public static boolean isEmpty(String str) {
		return !DataBaseManager.isNotEmpty(str);
	}
}
