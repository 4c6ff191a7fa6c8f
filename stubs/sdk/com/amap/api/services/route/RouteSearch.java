// Stand-in for AMap services' RouteSearch: there is no route service here, so every search is answered
// with rCode 27 (network error) on the main thread.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchError;

import java.util.List;

public class RouteSearch {
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final OnRouteSearchListener l = listener;
		if (l != null) {
			SearchError.post(new Runnable() {
				public void run() {
					l.onBusRouteSearched(null, SearchError.NETWORK);
				}
			});
		}
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final OnRouteSearchListener l = listener;
		if (l != null) {
			SearchError.post(new Runnable() {
				public void run() {
					l.onDriveRouteSearched(null, SearchError.NETWORK);
				}
			});
		}
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final OnRouteSearchListener l = listener;
		if (l != null) {
			SearchError.post(new Runnable() {
				public void run() {
					l.onWalkRouteSearched(null, SearchError.NETWORK);
				}
			});
		}
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}

	// The queries below carry what the app asks for; the stand-in search does not read them.
	public static class FromAndTo {
		public FromAndTo(LatLonPoint from, LatLonPoint to) {
		}
	}

	public static class BusRouteQuery {
		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
		}
	}

	public static class DriveRouteQuery {
		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
		}
	}

	public static class WalkRouteQuery {
		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
		}
	}
}
