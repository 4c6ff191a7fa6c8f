// Stand-in for AMap services' RegeocodeResult: never produced here (every search answers an error).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
	private RegeocodeAddress regeocodeAddress;

	public RegeocodeAddress getRegeocodeAddress() {
		return regeocodeAddress;
	}
}
