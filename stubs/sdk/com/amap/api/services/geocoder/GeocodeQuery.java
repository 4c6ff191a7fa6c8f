// Stand-in for AMap services' GeocodeQuery: an address to turn into a point (the stand-in search does not read it).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

	public GeocodeQuery(String locationName, String city) {
	}
}
