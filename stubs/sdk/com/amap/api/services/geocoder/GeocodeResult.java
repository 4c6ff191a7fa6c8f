// Stand-in for AMap services' GeocodeResult: the answer of an address-to-point search (no points here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
