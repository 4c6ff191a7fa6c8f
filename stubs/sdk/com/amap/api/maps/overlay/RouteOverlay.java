// Stand-in for AMap's route overlays: a route drawn on the map; this stand-in draws nothing.
package com.amap.api.maps.overlay;

public class RouteOverlay {

	public void addToMap() {
	}

	public void removeFromMap() {
	}

	public void zoomToSpan() {
	}
}
