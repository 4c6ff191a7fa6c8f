// Stand-in for AMap services' route results: never produced here (every route search answers an error).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteResult<P> {
	private List<P> paths;
	private LatLonPoint startPos;
	private LatLonPoint targetPos;

	public List<P> getPaths() {
		return paths;
	}

	public LatLonPoint getStartPos() {
		return startPos;
	}

	public LatLonPoint getTargetPos() {
		return targetPos;
	}
}
