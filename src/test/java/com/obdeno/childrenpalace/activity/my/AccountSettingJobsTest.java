/*
 * Tests the account screens of the personal centre against the test server: the settings hub,
 * binding a phone by SMS, changing the login password, resetting a forgotten one, and adding a
 * bank card. Each test logs in and starts a screen with a string "type" extra, then follows the
 * intents that taps start. The outcome is checked in up to four places:
 * BodyBuildingUtil.mLoginEntity, the server's user record, Configuration and the local database.
 * Server replies arrive asynchronously, so the checks poll with waitFor, and pauseBetweenTaps
 * separates taps that repeat. sendCode and fill are the shared input helpers.
 */
package com.obdeno.childrenpalace.activity.my;

import static com.obdeno.childrenpalace.activity.my.PersonalCentreJobsTest.assertOpens;
import static com.obdeno.childrenpalace.activity.my.PersonalCentreJobsTest.text;
import static com.obdeno.childrenpalace.activity.my.PersonalCentreJobsTest.userField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.wallet.AddBankCardActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;

import org.junit.Test;

/** Account jobs of the personal centre: the account settings hub, phone binding, login password change and reset. */
public class AccountSettingJobsTest extends AppTestBase {

	@Test
	public void accountSettingsShowTheBoundPhoneAndOpenEachRow() {
		logIn(PARENT_PHONE, PASSWORD);
		Activity hub = app.start(intent(AccountSettingActivity.class).putExtra("title", "帐号设置"));
		// The hub reads the phone on the logged-in entity. A bound phone shows the bound label,
		// and the binding row passes type "1".
		assertEquals("已绑定", text(hub.findViewById(R.id.account_binding), R.id.textValue));
		Intent retrieve = clickAndGetStarted(hub, R.id.account_retrieve);
		assertOpens(AccountRetrieveActivity.class, retrieve);
		// The retrieve intent is also started, to check the title of the screen it opens.
		assertEquals("账号找回", text(app.start(retrieve).getWindow().getDecorView(), R.id.top_title));
		Intent binding = clickAndGetStarted(hub, R.id.account_binding);
		assertOpens(BindingMobileActivity.class, binding);
		assertEquals("1", binding.getStringExtra("type"));
		Intent password = clickAndGetStarted(hub, R.id.account_setting_pwd);
		assertOpens(LoginPswSettingActivity.class, password);
		assertEquals("1", password.getStringExtra("type"));

		// Only the in-memory login entity is changed, and a new hub is started to check it. An
		// empty phone shows the unbound label, and the binding row then passes type "2" instead of
		// "1".
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setMobile("");
		Activity unbound = app.start(intent(AccountSettingActivity.class));
		assertEquals("未绑定", text(unbound.findViewById(R.id.account_binding), R.id.textValue));
		assertEquals("2", clickAndGetStarted(unbound, R.id.account_binding).getStringExtra("type"));
	}

	@Test
	public void bindingScreenOfAnAccountWithoutAPhoneOffersToBindOne() {
		logIn(PARENT_PHONE, PASSWORD);
		// Here the phone is null rather than empty, and the binding screen still offers to bind a
		// new number.
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setMobile(null);
		Activity binding = app.start(intent(BindingMobileActivity.class).putExtra("type", "2"));
		assertEquals("当前未绑定手机号", text(binding.getWindow().getDecorView(), R.id.bind_mobile_content));
		assertEquals("绑定新的手机号", text(binding.getWindow().getDecorView(), R.id.bind_mobile_bind));
	}

	@Test
	public void oldPhoneIsVerifiedBySmsThenTheNewOneIsBound() {
		// A newly registered parent on the old number, so the binding cannot affect the seeded
		// accounts.
		String old = "13910100002", fresh = "13910100003";
		newParent(old);
		logIn(old, PASSWORD);
		String userId = BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId();
		Activity binding = app.start(intent(BindingMobileActivity.class).putExtra("type", "1"));
		assertEquals(old, text(binding.getWindow().getDecorView(), R.id.bind_mobile_num));
		Intent toTie = clickAndGetStarted(binding, R.id.bind_mobile_bind);
		assertEquals("1", toTie.getStringExtra("type"));
		Activity tie = app.start(toTie);

		// A number other than the bound one is refused with the phone-number toast.
		type(tie, R.id.tie_phone_edt_phone, "13910100009");
		type(tie, R.id.tie_phone_edt_pass, "123456");
		click(tie.findViewById(R.id.tie_phone_community));
		assertEquals("请输入正确的手机号~", latestToast());
		type(tie, R.id.tie_phone_edt_phone, old);
		sendCode(tie, old);
		String code = server.lastSmsCode(old);
		// Builds a wrong code by changing only the first digit: if it is '0' it becomes '1',
		// otherwise it becomes '0'. For example, "4821" becomes "0821" and "0821" becomes "1821",
		// so the result always differs from the real code.
		type(tie, R.id.tie_phone_edt_pass, (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
		click(tie.findViewById(R.id.tie_phone_community));
		waitFor("the refused code", () -> "验证码错误或已过期".equals(latestToast()));
		pauseBetweenTaps();
		type(tie, R.id.tie_phone_edt_pass, code);
		click(tie.findViewById(R.id.tie_phone_community));
		// When the old number is accepted, the same screen moves to its second step, and the
		// submit button's label changes to mark it.
		waitFor("the new number step", () -> "完成绑定".equals(text(tie.getWindow().getDecorView(), R.id.tie_phone_community)));

		type(tie, R.id.tie_phone_edt_phone, fresh);
		sendCode(tie, fresh);
		click(tie.findViewById(R.id.tie_phone_community));
		// Finishing the screen is the sign that the new number was bound. The new number must then
		// appear in all four places: the server record, the login entity, Configuration's "userId"
		// key and the local database. It must also be handed back to the caller in the result.
		waitFor("the binding", tie::isFinishing);
		assertEquals(fresh, userField(userId, "mobile"));
		assertEquals(fresh, BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
		assertEquals(fresh, new Configuration(tie).getString("userId"));
		assertEquals(fresh, new DataBaseManager(tie).selectUserMessage().getLoginEntity().getMobile());
		assertEquals(10010, shadowOf(tie).getResultCode());
		assertEquals(fresh, shadowOf(tie).getResultIntent().getStringExtra("phone"));
	}

	@Test
	public void loginPasswordIsChangedAfterTheChecksInOrderAndTheOldPasswordCheck() {
		String phone = "13910100004";
		newParent(phone);
		logIn(phone, PASSWORD);
		Activity setting = app.start(intent(LoginPswSettingActivity.class).putExtra("type", "1"));
		View done = setting.findViewById(R.id.rightButton3);
		// Each row holds the old password, the new one, the repeat and the expected toast. The
		// checks stop at the first field that fails, so the rows fill the fields in that order.
		// For example, "12345" has five characters and fails the 6 to 20 length rule.
		String[][] steps = {{"", "", "", "请输入原密码~"}, {PASSWORD, "", "", "请输入新密码~"},
				{PASSWORD, "12345", "", "密码长度应该为6-20位~"}, {PASSWORD, "654321", "", "请输入重复新密码~"},
				{PASSWORD, "654321", "654320", "两次输入的新密码不一致~"}};
		for (String[] step : steps) {
			fill(setting, step[0], step[1], step[2]);
			click(done);
			assertEquals(step[3], latestToast());
		}
		// A wrong old password passes every local check, so the refusal has to come from the
		// server.
		fill(setting, "000000", "654321", "654321");
		click(done);
		waitFor("the refusal", () -> "原密码错误".equals(latestToast()));
		pauseBetweenTaps();
		fill(setting, PASSWORD, "654321", "654321");
		click(done);
		waitFor("the change", setting::isFinishing);
		assertEquals("密码修改成功~", latestToast());
		// Logging in with the new password proves that the server stored it.
		logIn(phone, "654321");
	}

	@Test
	public void forgottenPasswordIsResetAfterTheSmsIdentityCheck() {
		String phone = "13910100005";
		newParent(phone);
		logIn(phone, PASSWORD);
		Activity setting = app.start(intent(LoginPswSettingActivity.class).putExtra("type", "1"));
		// With a phone bound, forgetting the password opens AddBankCardActivity with isForm "4" as
		// the SMS identity check.
		Intent identity = clickAndGetStarted(setting, R.id.forget_pass);
		assertOpens(AddBankCardActivity.class, identity);
		assertEquals("4", identity.getStringExtra("isForm"));
		// The code sent at sign-up is kept so the wait below can tell when the check screen has
		// asked for a new one.
		String signUpCode = server.lastSmsCode(phone);
		Activity check = app.start(identity);
		waitFor("the SMS code", () -> !signUpCode.equals(server.lastSmsCode(phone)));
		type(check, R.id.add_bankcard_verification, server.lastSmsCode(phone));
		// A correct code leads to the password screen with type "2", where the old-password row is
		// hidden. That is why the old field is left empty in the fill below.
		Intent reset = clickAndGetStarted(check, R.id.add_bankcard_confirmadd);
		assertOpens(LoginPswSettingActivity.class, reset);
		assertEquals("2", reset.getStringExtra("type"));
		Activity newPassword = app.start(reset);
		assertEquals(View.GONE, newPassword.findViewById(R.id.old_passView).getVisibility());
		fill(newPassword, "", "abcdef", "abcdef");
		click(newPassword.findViewById(R.id.rightButton3));
		waitFor("the reset", newPassword::isFinishing);
		assertEquals("密码重置成功~", latestToast());
		logIn(phone, "abcdef");

		// Without a bound phone, the same link opens TiePhoneActivity with type "2" and isForm
		// "6", so a phone has to be bound first.
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setMobile("");
		Intent bindFirst = clickAndGetStarted(app.start(intent(LoginPswSettingActivity.class).putExtra("type", "1")), R.id.forget_pass);
		assertOpens(TiePhoneActivity.class, bindFirst);
		assertEquals("2", bindFirst.getStringExtra("type"));
		assertEquals("6", bindFirst.getStringExtra("isForm"));
	}

	@Test
	public void addingABankCardChecksTheCardThenGoesOnToItsCheckStep() {
		Activity card = app.start(intent(AddBankCardActivity.class).putExtra("type", "1"));
		type(card, R.id.add_bankcard_pername, "乐乐爸爸");
		// A one-digit card number is refused. The 19-digit number passes and moves the same screen
		// to its checking step: the title changes and the first input block is hidden.
		type(card, R.id.add_bankcard_cardnumber, "6");
		type(card, R.id.add_bankcard_phonenumber, "13800000001");
		click(card.findViewById(R.id.add_bankcard_confirm));
		assertEquals("请输入正确的银行卡号~", latestToast());
		type(card, R.id.add_bankcard_cardnumber, "6222020200112345679");
		click(card.findViewById(R.id.add_bankcard_confirm));
		assertEquals("核对银行卡信息", text(card.getWindow().getDecorView(), R.id.top_title));
		assertEquals(View.GONE, card.findViewById(R.id.add_cardView1).getVisibility());
	}

	@Test
	public void theCodeCountdownGoesOnOnceASecondAfterANewCodeFromThePhoneScreen() throws InterruptedException {
		String phone = "13910100006";
		newParent(phone);
		logIn(phone, PASSWORD);
		// Type "4" with isForm "4" opens the SMS check, which sends a code and starts its
		// countdown when it opens.
		Activity check = app.start(intent(AddBankCardActivity.class).putExtra("type", "4").putExtra("isForm", "4"));
		waitFor("the countdown", () -> secondsLeft(check) > 0);
		Intent tie = clickAndGetStarted(check, R.id.add_bankcard_sendmessage);
		String first = server.lastSmsCode(phone);
		pauseBetweenTaps();
		shadowOf(check).receiveResult(tie, Activity.RESULT_CANCELED, null);   // back from the phone screen: a new code
		waitFor("the new code", () -> !first.equals(server.lastSmsCode(phone)));
		idle();
		// Sleeps for three seconds of real time, then runs the main looper. Allowing a drop of 1
		// to 4 leaves room for scheduling slack around three ticks of one second each.
		int before = secondsLeft(check);
		Thread.sleep(3000);
		shadowOf(Looper.getMainLooper()).idle();
		int dropped = before - secondsLeft(check);
		assertTrue("dropped " + dropped + " in 3 s", dropped >= 1 && dropped <= 4);
	}

	/**
	 * Reads the countdown from the confirm button's label, so "57s" gives 57. Any label that does
	 * not end in "s" gives -1, which keeps the waitFor above polling until the countdown shows.
	 */
	private static int secondsLeft(Activity check) {
		String shown = text(check.getWindow().getDecorView(), R.id.add_bankcard_confirmadd);
		return shown.endsWith("s") ? Integer.parseInt(shown.substring(0, shown.length() - 1)) : -1;
	}

	/** Asks the server for an SMS code for the phone typed in and types the code in. */
	private void sendCode(Activity tie, String phone) {
		// Pauses first because the previous tap may still be within the app's guard against rapid
		// taps.
		pauseBetweenTaps();
		click(tie.findViewById(R.id.tie_phone_send));
		// Waits for two things: a code on the server, and the send button no longer clickable,
		// which shows the countdown is running. Only then is the code typed in.
		waitFor("the SMS code", () -> server.lastSmsCode(phone) != null && !tie.findViewById(R.id.tie_phone_send).isClickable());
		type(tie, R.id.tie_phone_edt_pass, server.lastSmsCode(phone));
	}

	/**
	 * Always sets all three fields. An empty string clears a field left over from the previous
	 * step.
	 */
	private static void fill(Activity setting, String old, String fresh, String repeat) {
		type(setting, R.id.old_pass, old);
		type(setting, R.id.new_pass1, fresh);
		type(setting, R.id.new_pass2, repeat);
	}
}
