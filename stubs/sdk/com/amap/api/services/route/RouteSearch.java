// Stand-in for AMap services' RouteSearch: answers on the main thread, as the real search does, with one path
// straight from the start to the end (rCode 0); with either end missing the answer holds no path.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Each search answers with one straight path and rCode 0, posted to the main thread only if a
 * listener is set; mode, city, night flag, waypoints and avoidance are ignored, unlike AMap, which
 * computes real routes.
 */
public class RouteSearch {
	private final Handler main = new Handler(Looper.getMainLooper());
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final BusRouteResult result = new BusRouteResult();
		result.between(query.fromAndTo, new BusPath());
		final OnRouteSearchListener l = listener;
		if (l != null) {
			main.post(new Runnable() {
				public void run() {
					l.onBusRouteSearched(result, 0);
				}
			});
		}
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final DriveRouteResult result = new DriveRouteResult();
		result.between(query.fromAndTo, new DrivePath());
		final OnRouteSearchListener l = listener;
		if (l != null) {
			main.post(new Runnable() {
				public void run() {
					l.onDriveRouteSearched(result, 0);
				}
			});
		}
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final WalkRouteResult result = new WalkRouteResult();
		result.between(query.fromAndTo, new WalkPath());
		final OnRouteSearchListener l = listener;
		if (l != null) {
			main.post(new Runnable() {
				public void run() {
					l.onWalkRouteSearched(result, 0);
				}
			});
		}
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}

	// The queries carry the two ends; the stand-in search reads no mode, city or avoidance.
	public static class FromAndTo {
		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class BusRouteQuery {
		final FromAndTo fromAndTo;

		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;

		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class WalkRouteQuery {
		final FromAndTo fromAndTo;

		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}
}
