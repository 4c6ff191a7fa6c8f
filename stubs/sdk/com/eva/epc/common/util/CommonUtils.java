// Stand-in for the EVA framework's CommonUtils: only the empty-string test.
package com.eva.epc.common.util;

public class CommonUtils {

	public static boolean isStringEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
