package com.obdeno.childrenpalace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.obdeno.childrenpalace.activity.login.NewLoginActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdeno.childrenpalace.server.PalaceServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the backend replacement runs in-process on a free port and the app's one setting
 * (Constants.BASEURL, system property palace.baseurl) points at it; the app is driven as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static final String PARENT_PHONE = "13800000001";
	protected static final String PASSWORD = "123456";

	protected static final PalaceServer server = startServer();

	protected final AppDriver app = new AppDriver();

	private static PalaceServer startServer() {
		try {
			PalaceServer started = PalaceServer.start(0);
			System.setProperty("palace.baseurl", started.baseUrl());
			return started;
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Before
	public void pointTheAppAtTheServer() {
		Constants.BASEURL = server.baseUrl();
		Constants.MESSAGEURL = Constants.BASEURL + "user/sendVailCode.action";
		BodyBuildingUtil.mLoginEntity = null;
	}

	// ---- data on the backend replacement, posted as the app posts it ----

	/** Posts a request as the app does, for the data a job starts from; returns the reply body (the request must succeed). */
	public static JsonObject post(String route, String userId, String body) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + route + ".action").openConnection();
			c.setDoOutput(true);
			try (OutputStream out = c.getOutputStream()) {
				out.write(("{header:{userId:'" + userId + "'}, body:" + body + "}").getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = c.getInputStream()) {
				JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
				assertEquals(reply.toString(), 0, reply.getAsJsonObject("header").get("retStatus").getAsInt());
				return reply.getAsJsonObject("body");
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Registers a parent (password PASSWORD) with the server's SMS code, by the requests the sign-up screen sends; returns the user id. */
	public static String newParent(String phone) {
		post("user/sendVailCode", "", "{mobileNumber:'" + phone + "'}");
		return post("user/createRegisterUser", "", "{mobile:'" + phone + "', password:'" + PASSWORD + "', vailCode:'"
				+ server.lastSmsCode(phone) + "'}").get("userId").getAsString();
	}

	/** Registers a parent and logs in as the user does; returns the user id. */
	protected String signUpAndLogIn(String phone) {
		String userId = newParent(phone);
		logIn(phone, PASSWORD);
		return userId;
	}

	/** Adds a child of the user; returns the child id. */
	public static String newChild(String userId, String name) {
		return post("course/createChildInfo", userId, "{name:'" + name + "', sex:'1'}").get("childId").getAsString();
	}

	/** Waits (simulated time, with the background requests running) until the condition holds; fails if it never does. */
	protected void waitFor(String what, BooleanSupplier condition) {
		assertTrue("timed out waiting for " + what, app.idleUntil(condition, 15000));
	}

	/** Lets the app's guard against a request type repeated within 500 ms (it reads the wall clock) pass, as between two taps. */
	protected static void pauseBetweenTaps() {
		try {
			Thread.sleep(550);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	protected void idle() {
		app.idleUntil(() -> false, 300);
	}

	/** Pulls a list down past its refresh header and lets go, as the user refreshes it; the reload's reply is not yet in. */
	protected void pullDown(View list) {
		pauseBetweenTaps();
		long t = SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
		for (int y = 60; y <= 610; y += 50) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 610, 0));
	}

	/** Points the app at a path the backend does not serve: every request fails with its "未知的请求" reply. */
	protected static void failEveryRequest() {
		Constants.BASEURL = server.baseUrl() + "gone";
	}

	/** Pulls the list while every request fails: the failure shows and the pull ends where it began; then the backend is back. */
	protected void pullDownWhileEveryRequestFails(View list) {
		int top = list.getPaddingTop();
		failEveryRequest();
		pullDown(list);
		waitFor("the failure", () -> "未知的请求".equals(latestToast()));
		idle();
		assertEquals(top, list.getPaddingTop());
		Constants.BASEURL = server.baseUrl();
	}

	protected void click(View view) {
		assertTrue("view not clickable: " + view, view.performClick());
		idle();
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The latest toast's text, also for a toast shown with a TextView of its own (the app's CustomToast). */
	protected String latestToast() {
		android.widget.Toast toast = ShadowToast.getLatestToast();
		if (ShadowToast.getTextOfLatestToast() == null && toast != null && toast.getView() instanceof android.widget.TextView) {
			return ((android.widget.TextView) toast.getView()).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits until the app starts an activity and returns its intent. */
	protected Intent waitForStarted() {
		Intent[] started = new Intent[1];
		waitFor("an activity to start", () -> (started[0] = app.nextStartedIntent()) != null);
		return started[0];
	}

	protected Intent clickAndGetStarted(Activity screen, int id) {
		click(screen.findViewById(id));
		return waitForStarted();
	}

	protected Intent intent(Class<? extends Activity> type) {
		return new Intent(RuntimeEnvironment.getApplication(), type);
	}

	/** Logs in through the login screen, as the user does; ends on the home screen's intent. */
	protected void logIn(String phone, String password) {
		Activity login = app.start(intent(NewLoginActivity.class));
		type(login, R.id.phone_number, phone);
		type(login, R.id.code_number, password);
		click(login.findViewById(R.id.login_btn));
		Intent home = waitForStarted();
		assertTrue(home.getComponent().getClassName().equals(Find2Activity.class.getName()));
		pauseBetweenTaps();   // the next screen's requests come after the log-in's, past the app's 500 ms guard, as a user's would
	}
}
