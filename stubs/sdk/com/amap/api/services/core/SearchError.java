// Stand-in for AMap services' error answer: there is no map service on this host, so every search gets
// rCode 27 (network error), answered on the main thread as the real searches are.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public class SearchError {
	public static final int NETWORK = 27;

	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
