// Stand-in for AMap services' GeocodeResult: never produced here (every search answers an error).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
