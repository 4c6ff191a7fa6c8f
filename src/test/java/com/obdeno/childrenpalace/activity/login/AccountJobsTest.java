/*
 * Drives the account screens through Robolectric against the test server from AppTestBase: each
 * test starts an activity through app, types into fields and clicks buttons, then checks the next
 * started intent, the latest toast or the stored login state. SMS-code flows read the code the
 * server recorded for a phone with server.lastSmsCode, so the code must be requested, and the
 * countdown seen, before it is typed. assertLoggedIn checks that a login shows up in five places:
 * the static BodyBuildingUtil.mLoginEntity, the database, two Configuration keys and the chat
 * client's current user. Tests that change seeded server data change it under the store's lock and
 * restore it in a finally block.
 */
package com.obdeno.childrenpalace.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.SplashScreenActivity;
import com.obdeno.childrenpalace.activity.base.PrivateRules;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.activity.my.SystemSettingActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Account jobs: start, SMS code, log-in, sign-up, password reset, terms, log-out. */
public class AccountJobsTest extends AppTestBase {

	@Test
	public void freshInstallShowsTheAdWithItsCountdownThenTheLoginScreen() {
		Activity splash = app.launch();
		View skip = splash.findViewById(R.id.time);
		TextView seconds = (TextView) splash.findViewById(R.id.timeTV);
		// The skip control becoming visible is the sign that the ad is on screen.
		waitFor("the ad", () -> skip.getVisibility() == View.VISIBLE);
		// The ad picture must have arrived as a bitmap, not a placeholder.
		assertTrue(((ImageView) splash.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
		// A displayed value below 6 shows the countdown text has been set and is running.
		waitFor("the countdown", () -> Integer.parseInt(seconds.getText().toString()) < 6);
		// With no stored user, the splash hands over to the login screen.
		assertEquals(NewLoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
	}

	@Test
	public void anAdPictureThatDoesNotLoadGoesOnToTheLoginScreen() {
		// Keeps the seeded picture URL so the finally block can put it back for later tests.
		JsonObject ad = server.store().find("ads", "adId", "ad1");
		String picUrl = ad.get("picUrl").getAsString();
		synchronized (server.store()) {
			// Points the ad at a picture path the server has no file for, so loading it fails.
			ad.addProperty("picUrl", "{base}img/no_such_ad.gif");
		}
		try {
			app.launch();
			assertEquals(NewLoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
		} finally {
			synchronized (server.store()) {
				// Restored even when the launch or assertion throws.
				ad.addProperty("picUrl", picUrl);
			}
		}
	}

	@Test
	public void backDuringTheAdCountdownOpensNoScreenLater() {
		pauseBetweenTaps();
		// Built through a controller so the test can run the splash's lifecycle by hand after
		// pressing back.
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		View skip = splash.get().findViewById(R.id.time);
		waitFor("the ad", () -> skip.getVisibility() == View.VISIBLE);
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// Idles 8000 ms with a condition that is never true, which leaves time for any delayed
		// navigation the splash scheduled to fire.
		app.idleUntil(() -> false, 8000);
		// No intent at all means back cancelled the pending move to the next screen.
		assertNull(app.nextStartedIntent());
	}

	@Test
	public void storedUserSkipsTheAdToTheHomeScreen() {
		logIn(PARENT_PHONE, PASSWORD);
		// Clears the in-memory user so the splash must restore it from what logIn stored.
		BodyBuildingUtil.mLoginEntity = null;
		Activity splash = app.launch();
		View skip = splash.findViewById(R.id.time);
		waitFor("the ad", () -> skip.getVisibility() == View.VISIBLE);
		click(skip);
		assertEquals(Find2Activity.class.getName(), waitForStarted().getComponent().getClassName());
		// The restored user is the parent account.
		assertEquals("u10001", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
	}

	@Test
	public void smsCodeNeedsAnElevenDigitPhoneThenCountsDown() {
		Activity login = app.start(intent(NewLoginActivity.class));
		TextView getCode = (TextView) login.findViewById(R.id.get_code_btn);
		// Ten digits are refused locally with the inputTel toast, and no code is sent.
		type(login, R.id.phone_number, "1390000003");
		click(getCode);
		assertEquals(login.getString(R.string.inputTel), latestToast());
		type(login, R.id.phone_number, "13900000031");
		click(getCode);
		// The button showing only digits and refusing clicks means the countdown is running.
		waitFor("the countdown", () -> getCode.getText().toString().matches("\\d+") && !getCode.isClickable());
		// The server has recorded a code for the eleven-digit phone.
		assertNotNull(server.lastSmsCode("13900000031"));
	}

	@Test
	public void parentLogsInWithPhoneAndPassword() {
		logIn(PARENT_PHONE, PASSWORD);
		assertLoggedIn(PARENT_PHONE, "u10001");
		// Every captured log line is scanned, so the password must never reach the log.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains(PASSWORD));
		}
	}

	@Test
	public void teacherLogsInWithAnSmsCode() {
		String phone = "13800000002";
		Activity login = app.start(intent(NewLoginActivity.class));
		type(login, R.id.phone_number, phone);
		TextView getCode = (TextView) login.findViewById(R.id.get_code_btn);
		click(getCode);
		// Waiting for the button to become unclickable means the request has gone out before the
		// recorded code is read.
		waitFor("the countdown", () -> !getCode.isClickable());
		login.findViewById(R.id.teacher_rb).performClick();
		type(login, R.id.code_number, server.lastSmsCode(phone));
		click(login.findViewById(R.id.login_btn));
		assertEquals(Find2Activity.class.getName(), waitForStarted().getComponent().getClassName());
		assertLoggedIn(phone, "u10002");
		assertEquals("1", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserType());
	}

	@Test
	public void logInRefusesAShortPhoneAndShowsTheServersMessageForAWrongPassword() {
		Activity login = app.start(intent(NewLoginActivity.class));
		// Nine digits are refused before any request, with the same toast as the SMS-code check.
		type(login, R.id.phone_number, "138000000");
		click(login.findViewById(R.id.login_btn));
		assertEquals(login.getString(R.string.inputTel), latestToast());
		type(login, R.id.phone_number, PARENT_PHONE);
		// A code the server never issued gives its error text as a toast, and no screen opens.
		type(login, R.id.code_number, "654321");
		click(login.findViewById(R.id.login_btn));
		waitFor("the server's message", () -> "密码或验证码错误".equals(latestToast()));
		assertNull(app.nextStartedIntent());
	}

	@Test
	public void signUpWithAnSmsCodeLogsTheNewUserIn() {
		String phone = "13900000051";
		// Extra "type" 0 opens RegisterActivity in sign-up mode; 1, as used below, opens the
		// password reset.
		Activity signUp = app.start(intent(RegisterActivity.class).putExtra("type", 0));
		fillIn(signUp, phone);
		click(signUp.findViewById(R.id.switch_btn));
		type(signUp, R.id.password, "secret88");
		type(signUp, R.id.password_confirm, "secret88");
		click(signUp.findViewById(R.id.register_btn));
		assertEquals(Find2Activity.class.getName(), waitForStarted().getComponent().getClassName());
		assertEquals("注册成功", latestToast());
		// The new user's id is not known in advance, so it is taken from the entity and checked
		// against the other stores.
		assertLoggedIn(phone, BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
		assertEquals(phone, BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
	}

	@Test
	public void signUpWithAWrongCodeIsRefused() {
		Activity signUp = app.start(intent(RegisterActivity.class).putExtra("type", 0));
		type(signUp, R.id.phone_number, "13900000052");
		// The code is typed without being requested, so the server refuses it.
		type(signUp, R.id.code_number, "123456");
		click(signUp.findViewById(R.id.register_btn));
		waitFor("the refusal", () -> "验证码错误或已过期".equals(latestToast()));
		assertNull(app.nextStartedIntent());
	}

	@Test
	public void forgottenPasswordIsResetBySmsCodeThenTheNewOneLogsIn() {
		String phone = "13800000041";
		Activity reset = app.start(intent(RegisterActivity.class).putExtra("type", 1));
		assertEquals("重设登录密码", ((TextView) reset.findViewById(R.id.top_title)).getText().toString());
		fillIn(reset, phone);
		type(reset, R.id.password, "newpass1");
		type(reset, R.id.password_confirm, "newpass1");
		click(reset.findViewById(R.id.register_btn));
		// The reset screen finishing is the sign of success; logging in with the new password then
		// proves the server changed it.
		waitFor("the reset", reset::isFinishing);
		assertEquals("密码设置成功，请用新密码登录", latestToast());
		logIn(phone, "newpass1");
	}

	@Test
	public void resetChecksThePasswordsAndOffersSignUpToAnUnknownPhone() {
		Activity reset = app.start(intent(RegisterActivity.class).putExtra("type", 1));
		fillIn(reset, "13900000053");
		// The checks run in order on each click: empty password, mismatch, then five characters
		// being too short.
		click(reset.findViewById(R.id.register_btn));
		assertEquals("密码不能为空", latestToast());
		type(reset, R.id.password, "abc123");
		type(reset, R.id.password_confirm, "abc124");
		click(reset.findViewById(R.id.register_btn));
		assertEquals("两次密码输入不一致，请重试", latestToast());
		type(reset, R.id.password, "abc12");
		type(reset, R.id.password_confirm, "abc12");
		click(reset.findViewById(R.id.register_btn));
		assertEquals("密码必须大于6位", latestToast());
		type(reset, R.id.password, "abc123");
		type(reset, R.id.password_confirm, "abc123");
		click(reset.findViewById(R.id.register_btn));
		// A valid password for a phone the server does not know brings up a dialog instead of a
		// reset.
		waitFor("the not-registered dialog", () -> ShadowDialog.getLatestDialog() != null);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.join_club_ok));
		// Confirming the dialog turns the same screen into sign-up: its title changes and the
		// switch button appears.
		assertEquals("注册", ((TextView) reset.findViewById(R.id.top_title)).getText().toString());
		assertEquals(View.VISIBLE, reset.findViewById(R.id.switch_btn).getVisibility());
	}

	@Test
	public void serviceTermsOpenFromSignUpAndTheTermsPagesShow() throws Exception {
		Activity signUp = app.start(intent(RegisterActivity.class).putExtra("type", 0));
		click(signUp.findViewById(R.id.service_clause));
		// The terms screen is started from the intent the click produced.
		Activity terms = app.start(waitForStarted());
		assertEquals(ClauseActivity.class, terms.getClass());
		assertEquals("file:///android_asset/register_protocol.html", loadedUrl(terms));
		// The asset the WebView loads must exist and must not be empty.
		assertTrue(terms.getAssets().open("register_protocol.html").available() > 0);
		click(terms.findViewById(R.id.back));
		assertTrue(terms.isFinishing());
		// Extra "type" 2 selects the privacy terms page.
		Activity privacy = app.start(intent(PrivateRules.class).putExtra("type", 2));
		assertEquals("隐私条款", ((TextView) privacy.findViewById(R.id.top_title)).getText().toString());
		assertEquals("file:///android_asset/private_protocol.html", loadedUrl(privacy));
		assertTrue(privacy.getAssets().open("private_protocol.html").available() > 0);
	}

	@Test
	public void logOutFromSystemSettingsReturnsToTheLoginScreen() {
		logIn(PARENT_PHONE, PASSWORD);
		Activity settings = app.start(intent(SystemSettingActivity.class));
		click(settings.findViewById(R.id.backApp));
		// Log-out blanks the stored phone and clears the in-memory and chat-client users.
		assertEquals("", new Configuration(settings).getString("userId"));
		assertNull(BodyBuildingUtil.mLoginEntity);
		assertNull(EMClient.getInstance().getCurrentUser());
		Intent next = waitForStarted();
		assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
		app.start(next);
		// Starting again from the splash must settle on the login screen, since no user is stored.
		assertEquals(NewLoginActivity.class, app.followUntilSettled(12000).getClass());
	}

	/** Types the phone, requests an SMS code (waiting for the countdown) and types the code. */
	private void fillIn(Activity screen, String phone) {
		type(screen, R.id.phone_number, phone);
		TextView getCode = (TextView) screen.findViewById(R.id.get_code_btn);
		click(getCode);
		// Only once the countdown has started is the server's recorded code read.
		waitFor("the countdown", () -> !getCode.isClickable());
		type(screen, R.id.code_number, server.lastSmsCode(phone));
	}

	private void assertLoggedIn(String phone, String userId) {
		Activity any = app.current();
		assertEquals(userId, BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
		// The database copy of the user must match the in-memory one.
		assertEquals(userId, new DataBaseManager(any).selectUserMessage().getLoginEntity().getUserId());
		assertEquals(phone, new Configuration(any).getString("userId"));
		assertEquals("", new Configuration(any).getString("USERPWSSWODR"));   // the password is not kept on the device
		assertEquals(userId, EMClient.getInstance().getCurrentUser());
	}

	private static String loadedUrl(Activity screen) {
		// Reads the last URL handed to the screen's WebView, as recorded by its Robolectric
		// shadow.
		return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
	}
}
