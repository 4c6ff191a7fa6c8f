// Stand-in for Pgyer's PgyCrashManager: crashes are not reported, so register does nothing.
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {

	public static void register(Context context) {
	}
}
