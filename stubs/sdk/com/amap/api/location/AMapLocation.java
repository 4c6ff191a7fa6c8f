// Stand-in for AMap location's AMapLocation: a Location with the AMap extras the app reads.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {
	private final AMapLocException exception = new AMapLocException();
	private String adCode;
	private String city;
	private String floor;

	public AMapLocation(String provider) {
		super(provider);
	}

	public AMapLocation(Location location) {
		super(location);
	}

	public AMapLocException getAMapException() {
		return exception;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getCity() {
		return city;
	}

	public String getFloor() {
		return floor;
	}
}
