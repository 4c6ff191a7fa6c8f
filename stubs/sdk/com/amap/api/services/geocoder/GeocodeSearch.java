// Stand-in for AMap services' GeocodeSearch: answers on the main thread, as the real search does. A point's address
// is the district of the app's city (Nanjing) whose centre is nearest, from a small table (the district also stands
// for the township), followed by the point's coordinates; an address-to-point search finds nothing.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
	public static final String AMAP = "amap";
	private static final Object[][] DISTRICTS = {{32.0487, 118.7979, "玄武区"}, {32.0391, 118.7945, "秦淮区"},
			{32.0037, 118.7320, "建邺区"}, {32.0664, 118.7699, "鼓楼区"}};
	private final Handler main = new Handler(Looper.getMainLooper());
	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(RegeocodeQuery query) {
		LatLonPoint p = query.getPoint();
		Object[] nearest = DISTRICTS[0];
		for (Object[] d : DISTRICTS) {
			if (distance(d, p) < distance(nearest, p)) {
				nearest = d;
			}
		}
		String district = (String) nearest[2];
		final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress("江苏省", "南京市", district, district,
				"江苏省南京市" + district + String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude())));
		final OnGeocodeSearchListener l = listener;
		if (l != null) {
			main.post(new Runnable() {
				public void run() {
					l.onRegeocodeSearched(result, 0);
				}
			});
		}
	}

	private static double distance(Object[] district, LatLonPoint p) {
		return Math.hypot((Double) district[0] - p.getLatitude(), (Double) district[1] - p.getLongitude());
	}

	public void getFromLocationNameAsyn(GeocodeQuery query) {
		final OnGeocodeSearchListener l = listener;
		if (l != null) {
			main.post(new Runnable() {
				public void run() {
					l.onGeocodeSearched(new GeocodeResult(), 0);
				}
			});
		}
	}

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int rCode);

		void onGeocodeSearched(GeocodeResult result, int rCode);
	}
}
