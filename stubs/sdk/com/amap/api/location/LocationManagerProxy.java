// Stand-in for AMap location's LocationManagerProxy: the fixes come from the device's network location provider
// (android.location.LocationManager) and reach the listener as AMapLocations, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes come only from Android's network provider, whatever provider the caller names, and each is
 * wrapped as an AMapLocation on the main looper.
 */
public class LocationManagerProxy {
	private final LocationManager manager;
	private final Map<AMapLocationListener, LocationListener> relays = new HashMap<AMapLocationListener, LocationListener>();

	private LocationManagerProxy(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
		removeUpdates(listener);
		LocationListener relay = new LocationListener() {
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(new AMapLocation(location));
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {
			}
		};
		relays.put(listener, relay);
		manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, relay, Looper.getMainLooper());
	}

	/**
	 * This does nothing here, while AMap's class turns GPS use on or off.
	 */
	public void setGpsEnable(boolean enable) {
	}

	public void removeUpdates(AMapLocationListener listener) {
		LocationListener relay = relays.remove(listener);
		if (relay != null) {
			manager.removeUpdates(relay);
		}
	}

	public void destroy() {
		for (LocationListener relay : relays.values()) {
			manager.removeUpdates(relay);
		}
		relays.clear();
	}
}
