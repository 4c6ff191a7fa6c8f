// Stand-in for AMap's route overlays: a route drawn on the map as markers at its two ends; zoomToSpan centres the
// camera between them.
package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only markers at the two ends are drawn, not the path; zoomToSpan recentres between them but
 * leaves the zoom unchanged.
 */
public class RouteOverlay {
	private final AMap map;
	private final LatLng start;
	private final LatLng target;
	private final List<Marker> drawn = new ArrayList<Marker>();

	RouteOverlay(AMap map, LatLonPoint start, LatLonPoint target) {
		this.map = map;
		this.start = new LatLng(start.getLatitude(), start.getLongitude());
		this.target = new LatLng(target.getLatitude(), target.getLongitude());
	}

	public void addToMap() {
		drawn.add(map.addMarker(new MarkerOptions().position(start)));
		drawn.add(map.addMarker(new MarkerOptions().position(target)));
	}

	public void removeFromMap() {
		for (Marker marker : drawn) {
			marker.remove();
		}
		drawn.clear();
	}

	public void zoomToSpan() {
		map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((start.latitude + target.latitude) / 2,
				(start.longitude + target.longitude) / 2)));
	}
}
