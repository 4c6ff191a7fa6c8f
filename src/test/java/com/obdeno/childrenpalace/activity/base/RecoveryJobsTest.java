/*
 * Tests crash recovery and screens opened straight from an Intent. The first test calls the
 * default uncaught-exception handler, checks that it sends the error screen's intent and kills the
 * process, then taps both of that screen's buttons. The second test opens the user's homepage and
 * the settings screen from the older Mine menu. The third test opens the re-landing dialog, which
 * can either log out or log in to IM again. Each started activity is read in order from the
 * application's queue of started intents and is then started through the driver.
 */
package com.obdeno.childrenpalace.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.SplashScreenActivity;
import com.obdeno.childrenpalace.activity.main.HomepageActivity;
import com.obdeno.childrenpalace.activity.main.MineActivity;
import com.obdeno.childrenpalace.activity.my.SystemSettingActivity;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.dialog.ReLandingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** Crash recovery and the screens nothing in the app starts (opened from an Intent as the host gives it). */
public class RecoveryJobsTest extends AppTestBase {

	/**
	 * Takes the next started intent off the queue; when nothing was started it throws
	 * `NullPointerException`, so a call also asserts that a start happened.
	 */
	private String started() {
		return app.nextStartedIntent().getComponent().getClassName();
	}

	@Test
	public void anUncaughtExceptionOpensTheErrorScreenWhoseButtonsRestartAtTheSplash() {
		// The installed handler is called directly, as a crash on this thread would call it.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		Intent error = app.nextStartedIntent();
		assertEquals(ShowErrorActivity.class.getName(), error.getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));

		// The handler only sends the intent, so the driver starts the error screen itself.
		Activity screen = app.start(error);
		click(screen.findViewById(R.id.yesyesyes));
		assertEquals(SplashScreenActivity.class.getName(), started());
		// The same error screen is tapped a second time: this button shows its thanks toast and
		// also goes back to the splash screen.
		click(screen.findViewById(R.id.nonono));
		assertEquals("感谢协助！", latestToast());
		assertEquals(SplashScreenActivity.class.getName(), started());
	}

	@Test
	public void theOlderMineMenuOpensTheUsersHomepageAndItsRowsTheSettings() {
		logIn(PARENT_PHONE, PASSWORD);
		Activity mine = app.start(intent(MineActivity.class));
		click(mine.findViewById(R.id.head));
		// The homepage intent is kept and started only after the second click, so the queue read
		// by `started()` holds just the settings intent.
		Intent homepage = app.nextStartedIntent();
		assertEquals(HomepageActivity.class.getName(), homepage.getComponent().getClassName());
		click(mine.findViewById(R.id.my_fragment_message));
		assertEquals(SystemSettingActivity.class.getName(), started());

		Activity page = app.start(homepage);
		// The nickname and signature asserted here are the backend's profile for `PARENT_PHONE`.
		assertEquals("小明妈妈", ((TextView) page.findViewById(R.id.nickName)).getText().toString());
		assertEquals("陪孩子一起成长", ((TextView) page.findViewById(R.id.signature)).getText().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as on a device
	public void reLandingLogsOutOrLogsInToImAgain() {
		logIn(PARENT_PHONE, PASSWORD);
		MetricsUtil.getCurrentWindowMetrics(RuntimeEnvironment.getApplication());   // as the app's screens have measured it by then
		Intent kickedOut = intent(ReLandingDialog.class).putExtra("MSG", "您的账号已在其他设备登录");
		Activity dialog = app.start(kickedOut);
		TextView message = dialog.findViewById(R.id.content);
		assertEquals("您的账号已在其他设备登录", message.getText().toString());
		idle();
		View window = dialog.getWindow().getDecorView();
		// Each of the three views must have a height and end at or above the bottom of the
		// dialog's window, so none is cut off.
		for (int id : new int[] {R.id.content, R.id.cancel, R.id.confirm}) {
			View shown = dialog.findViewById(id);
			int[] at = new int[2];
			shown.getLocationInWindow(at);
			assertTrue(shown.getHeight() > 0 && at[1] + shown.getHeight() <= window.getHeight());
		}
		// The laid-out text fits inside the message view's height, so the message is not clipped.
		assertTrue(message.getLayout().getHeight() <= message.getHeight());
		click(dialog.findViewById(R.id.cancel));
		// Cancel logs the IM client out and leaves the stored `userId` as an empty string.
		assertNull(EMClient.getInstance().getCurrentUser());
		assertEquals("", new Configuration(dialog).getString("userId"));
		assertTrue(dialog.isFinishing());

		// The same intent opens a new dialog; confirm logs the IM client back in as `u10001`.
		dialog = app.start(kickedOut);
		click(dialog.findViewById(R.id.confirm));
		assertEquals("u10001", EMClient.getInstance().getCurrentUser());
		assertTrue(dialog.isFinishing());
	}
}
