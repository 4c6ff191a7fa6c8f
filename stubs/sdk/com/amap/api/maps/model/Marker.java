// Stand-in for AMap's Marker: a marker added to the map, made from its options.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
	private final MarkerOptions options;
	private final List<Marker> map;

	/** map: the marker list of the map that shows it. */
	public Marker(MarkerOptions options, List<Marker> map) {
		this.options = options;
		this.map = map;
	}

	public LatLng getPosition() {
		return options.getPosition();
	}

	public void remove() {
		map.remove(this);
	}
}
