/*
 * Debounces taps: isMostPost returns true when called within 500 ms of the last call it let
 * through.
 */
package com.obdeno.childrenpalace.util;

public class OnClickUtil {
		static long postTime;

		public static boolean isMostPost() {
			long time = System.currentTimeMillis();
			long timeD = time - postTime;
			boolean is = false;
			if (timeD > 0 && timeD < 500) {
				is = true;
			} else {
				postTime = time;
				is = false;
			}
			return is;
		}

	}
