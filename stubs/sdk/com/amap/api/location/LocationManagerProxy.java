// Stand-in for AMap location's LocationManagerProxy: this host has no positioning, so listeners never get a fix.
package com.amap.api.location;

import android.content.Context;

public class LocationManagerProxy {

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
	}

	public void setGpsEnable(boolean enable) {
	}

	public void removeUpdates(AMapLocationListener listener) {
	}

	public void destroy() {
	}
}
