// Stand-in for AMap services' route results: the paths found and the two ends searched between.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteResult<P> {
	private final List<P> paths = new ArrayList<P>();
	private LatLonPoint startPos;
	private LatLonPoint targetPos;

	/** The answer to a search between the query's two ends: the path, when both ends are given. */
	void between(RouteSearch.FromAndTo fromAndTo, P path) {
		startPos = fromAndTo.from;
		targetPos = fromAndTo.to;
		if (startPos != null && targetPos != null) {
			paths.add(path);
		}
	}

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
