// Stand-in for AMap's MapView: a plain view with no map tiles; a tap reaches the map's click listener as the point
// under it (the camera's target at the centre, 256 * 2^zoom pixels around the globe); the lifecycle calls do nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
	private final AMap map = new AMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AMap getMap() {
		return map;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && map.onMapClickListener != null) {
			double degreesPerPixel = 360 / (256 * Math.pow(2, map.zoom));
			map.onMapClickListener.onMapClick(new LatLng(
					map.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel,
					map.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel));
		}
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
	}
}
