// Stand-in for AMap services' RegeocodeQuery: a point to turn into an address (the stand-in search does not read it).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

	public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
	}
}
