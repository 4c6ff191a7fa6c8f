// Stand-in for AMap services' GeocodeSearch: there is no map service here, so every search is answered
// with rCode 27 (network error) on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchError;

public class GeocodeSearch {
	public static final String AMAP = "amap";
	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(RegeocodeQuery query) {
		final OnGeocodeSearchListener l = listener;
		if (l != null) {
			SearchError.post(new Runnable() {
				public void run() {
					l.onRegeocodeSearched(null, SearchError.NETWORK);
				}
			});
		}
	}

	public void getFromLocationNameAsyn(GeocodeQuery query) {
		final OnGeocodeSearchListener l = listener;
		if (l != null) {
			SearchError.post(new Runnable() {
				public void run() {
					l.onGeocodeSearched(null, SearchError.NETWORK);
				}
			});
		}
	}

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int rCode);

		void onGeocodeSearched(GeocodeResult result, int rCode);
	}
}
