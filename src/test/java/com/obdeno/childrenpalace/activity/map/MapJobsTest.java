/*
 * Drives the map screen under Robolectric and reads the result back from the AMap view and from
 * Configuration. Each test first sets a position in one of two ways: positionKnown writes the
 * user's coordinates into Configuration before the screen opens, while deviceAt pushes a fix
 * through the shadowed LocationManager while the screen is running. openMap then starts
 * BasicMapActivity with an int "type" extra and an optional serializable "data" extra. The tests
 * compare markers against expected coordinates with assertAt, and check label texts and stored
 * keys.
 */
package com.obdeno.childrenpalace.activity.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.model.sport.Sport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The map screen (started with its type and data extras) and the device location it keeps. */
public class MapJobsTest extends AppTestBase {

	/**
	 * The tap and route tests expect the user's marker at exactly these values, because
	 * positionKnown stores them before the screen opens.
	 */
	private static final double LAT = 32.0487, LNG = 118.7979; // the user's position

	/**
	 * Writes both coordinates as strings, so String.valueOf(32.0487) is stored as "32.0487". This
	 * has to run before openMap so the screen finds a position when it is created.
	 */
	private static void positionKnown() {
		Configuration configuration = new Configuration(RuntimeEnvironment.getApplication());
		configuration.putString("geoLat", String.valueOf(LAT));
		configuration.putString("geoLng", String.valueOf(LNG));
	}

	/**
	 * A null data argument is still put as a "data" extra, which the tap test uses.
	 */
	private Activity openMap(int type, Serializable data) {
		return app.start(intent(BasicMapActivity.class).putExtra("type", type).putExtra("data", data));
	}

	private static AMap map(Activity screen) {
		return ((MapView) screen.findViewById(R.id.map)).getMap();
	}

	/**
	 * The 1e-6 degree tolerance lets a parsed string such as "32.0600" match the double 32.06.
	 */
	private static void assertAt(double lat, double lng, Marker marker) {
		assertEquals(lat, marker.getPosition().latitude, 1e-6);
		assertEquals(lng, marker.getPosition().longitude, 1e-6);
	}

	/**
	 * The coordinates are kept as strings, so an empty string can stand for an activity that has
	 * no position.
	 */
	private static Sport venue(String name, String lat, String lng) {
		Sport sport = new Sport();
		sport.setActName(name);
		sport.setActBigPicPath("http://127.0.0.1/img/act.png");
		sport.setLatiTude(lat);
		sport.setLongiTude(lng);
		return sport;
	}

	/**
	 * The fix uses the network provider and the current time. simulateLocation hands it to the
	 * listeners registered with the manager, and idle() runs the queued main-thread work so the
	 * stored values exist before any assertion.
	 */
	private void deviceAt(double lat, double lng) {
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lng);
		fix.setTime(System.currentTimeMillis());
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(fix);
		idle();
	}

	@Test
	public void deviceLocationIsStoredWithItsAddressAgainAfterAPause() {
		// Built through an ActivityController instead of app.start so the same instance can later
		// be paused and resumed. setup() runs it from create to resume.
		ActivityController<BasicMapActivity> screen = Robolectric.buildActivity(BasicMapActivity.class,
				intent(BasicMapActivity.class).putExtra("type", 3)).setup();
		deviceAt(32.0664, 118.7699);
		Configuration stored = new Configuration(RuntimeEnvironment.getApplication());
		assertEquals("32.0664", stored.getString("geoLat"));
		assertEquals("118.7699", stored.getString("geoLng"));
		// addressName joins both coordinates with six decimals, so 32.0664 becomes "32.066400".
		assertEquals("32.066400,118.769900", stored.getString("addressName"));

		// A fix that arrives after pause and resume must still be stored, so the location updates
		// have to resume along with the screen.
		screen.pause().resume();
		deviceAt(32.0487, 118.7979);
		assertEquals("32.0487", stored.getString("geoLat"));
	}

	@Test
	public void tappingTheMapPicksTheAddressThere() {
		positionKnown();
		Activity screen = openMap(33, null);
		MapView view = (MapView) screen.findViewById(R.id.map);
		// A down and an up event at the view's centre, 50 ms apart and at the same point, form a
		// single tap.
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();

		// After the tap there is one marker, at the stored LAT/LNG, and the address panel shows
		// the coordinates in the same six-decimal form as addressName.
		assertEquals(1, map(screen).getMapScreenMarkers().size());
		assertAt(LAT, LNG, map(screen).getMapScreenMarkers().get(0));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.address).getVisibility());
		assertEquals("江苏省 南京市 玄武区", ((TextView) screen.findViewById(R.id.address1)).getText().toString());
		assertEquals("32.048700,118.797900", ((TextView) screen.findViewById(R.id.address2)).getText().toString());
	}

	@Test
	public void activityMarkersShowEachActivityWithCoordinates() {
		ArrayList<Sport> sports = new ArrayList<Sport>();
		sports.add(venue("少年宫艺术节汇演", "32.0600", "118.7800"));
		// This venue has empty coordinates and gets no marker, so the three venues give two
		// markers, kept in list order.
		sports.add(venue("无坐标的活动", "", ""));
		sports.add(venue("科技馆研学之旅", "32.0100", "118.7300"));
		Activity screen = openMap(10, sports);

		assertEquals("查看活动", ((TextView) screen.findViewById(R.id.top_title)).getText().toString());
		List<Marker> markers = map(screen).getMapScreenMarkers();
		assertEquals(2, markers.size());
		assertAt(32.06, 118.78, markers.get(0));
		assertAt(32.01, 118.73, markers.get(1));
	}

	@Test
	public void routeToAVenueByWalkBusAndCar() {
		positionKnown();
		Activity screen = openMap(55, venue("少年宫总馆", "32.0400", "118.7700"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.route_type).getVisibility());
		// Before any route is chosen, the only marker on the map is the venue.
		assertEquals(1, map(screen).getMapScreenMarkers().size());

		// Each route button is tapped in turn. Every time, exactly two markers must remain: the
		// user first, then the venue. The count staying at two means a new route does not pile
		// markers on top of the previous one.
		for (int button : new int[] {R.id.route_type_walk, R.id.route_type_bus, R.id.route_type_drive}) {
			click(screen.findViewById(button));
			List<Marker> route = map(screen).getMapScreenMarkers();
			assertEquals(2, route.size());
			assertAt(LAT, LNG, route.get(0));
			assertAt(32.04, 118.77, route.get(1));
		}
	}
}
