package com.obdeno.childrenpalace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.obdeno.childrenpalace.net.HttpManger;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric as Android would: starts activities from the intents the app sends, idles the main looper. */
public final class AppDriver {

	private Activity current;

	/** Starts the launcher activity (the Application from the manifest is already created by Robolectric). */
	public Activity launch() {
		return start(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
	}

	/**
	 * Creates, starts and resumes the activity an intent names, as the system would. A user opens a screen well after
	 * the last request, so the app's guard against a request type repeated within 500 ms starts afresh.
	 */
	@SuppressWarnings("unchecked")
	public Activity start(Intent intent) {
		try {
			Field lastRequestType = HttpManger.class.getDeclaredField("lastRequestType");
			lastRequestType.setAccessible(true);
			lastRequestType.setInt(null, -1);
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			current = Robolectric.buildActivity(type, intent).setup().get();
			return current;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity current() {
		return current;
	}

	/** The next activity intent the app sent since the last call, or null. */
	public Intent nextStartedIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Lets the clock and the background requests run for up to the given time, until the condition holds. */
	public boolean idleUntil(BooleanSupplier condition, long simulatedMillis) {
		long step = 100;
		for (long t = 0; t <= simulatedMillis; t += step) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return condition.getAsBoolean();
	}

	/** Follows each activity the app starts, until no new one comes within the given time; returns the last one. */
	public Activity followUntilSettled(long quietMillis) {
		Intent[] next = new Intent[1];
		while (idleUntil(() -> (next[0] = nextStartedIntent()) != null, quietMillis)) {
			if (next[0].getComponent() == null) {
				continue;
			}
			start(next[0]);
		}
		return current;
	}
}
