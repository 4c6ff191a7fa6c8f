package com.obdeno.childrenpalace.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

/** Paying an order: the countdown, the wallet card with its pay password, Alipay, UnionPay and WeChat Pay. */
public class PaymentJobsTest extends AppTestBase {

	@Test
	public void timeLeftCountsDownAsMinutesAndSecondsAndClosesTheScreenAtZero() {
		String user = newParent("13709300011");
		logIn("13709300011", PASSWORD);
		Activity screen = payScreen(orderActivity(user, "a003"));
		assertTrue(text(screen, R.id.venues_payment_time), text(screen, R.id.venues_payment_time).matches("支付剩余时间 +4:5\\d"));

		JsonObject order = orderActivity(user, "a004");
		synchronized (server.store()) {
			server.store().find("orders", "bookNumber", order.get("bookNumber").getAsString())
					.addProperty("created", String.valueOf(System.currentTimeMillis() - 300000 + 1500));
		}
		Activity late = payScreen(order);
		waitFor("the screen to close", late::isFinishing);
	}

	@Test
	public void walletCardPaysWithThePayPasswordThenOpensTheOrderList() {
		JsonObject order = orderActivity("u10091", "a003");
		String bookNumber = order.get("bookNumber").getAsString();
		String before = wallet("u10091");
		logIn("13800000091", PASSWORD);
		Activity screen = payScreen(order);
		click(screen.findViewById(R.id.venues_payment_radio_huidongcard));
		click(screen.findViewById(R.id.venues_payment_buttom));
		Dialog password = waitForDialog();
		type(password, "123456");

		Intent next = waitForStarted();
		assertEquals(MyOrderFormActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("fromMine"));
		assertEquals("钱包支付成功~", latestToast());
		assertEquals("2", server.store().field("orders", "bookNumber", bookNumber, "bookStatus"));
		assertEquals("a003", server.store().field("members", "userId", "u10091", "actId"));
		assertEquals(new BigDecimal(before).subtract(new BigDecimal("50")), new BigDecimal(wallet("u10091")));
	}

	@Test
	public void payingAsksForAMethodAndTheWalletRefusesAShortOrWrongPasswordAndTooLittleMoney() {
		String user = newParent("13709300012");
		synchronized (server.store()) {
			server.store().find("users", "userId", user).addProperty("payPassword", "123456");
		}
		logIn("13709300012", PASSWORD);
		JsonObject order = orderActivity(user, "a004");
		Activity screen = payScreen(order);
		click(screen.findViewById(R.id.venues_payment_buttom));
		assertEquals("请选择一种支付方式！", latestToast());

		click(screen.findViewById(R.id.venues_payment_radio_huidongcard));
		click(screen.findViewById(R.id.venues_payment_buttom));
		Dialog password = waitForDialog();
		type(password, "12345");
		assertEquals("请输入支付密码~", latestToast());
		type(password, "654321");
		waitFor("the refusal", () -> "支付密码错误".equals(latestToast()));
		pause();
		type(password, "123456");
		waitFor("the refusal", () -> "余额不足".equals(latestToast()));
		assertEquals("1", server.store().field("orders", "bookNumber", order.get("bookNumber").getAsString(), "bookStatus"));
	}

	@Test
	public void alipayUnionPayAndWeChatAnswerUnpaidAndTheOrderStaysUnpaid() {
		String user = newParent("13709300013");
		logIn("13709300013", PASSWORD);
		JsonObject order = orderActivity(user, "a003");
		Activity screen = payScreen(order);
		pay(screen, R.id.venues_payment_radio_zhifubao);
		waitFor("Alipay's answer", () -> "支付失败！".equals(dialogText()));
		pause();
		pay(screen, R.id.venues_payment_radio_wx);
		waitFor("WeChat's answer", () -> "没有安装微信~".equals(latestToast()));

		Activity second = payScreen(order);
		pay(second, R.id.venues_payment_radio_backcard);
		answerUnionPay(second, null);
		assertEquals("用户取消了支付", dialogText());
		assertEquals("1", server.store().field("orders", "bookNumber", order.get("bookNumber").getAsString(), "bookStatus"));

		// A paid answer, as UnionPay would give it, takes the user to the order list.
		pause();
		pay(second, R.id.venues_payment_radio_backcard);
		answerUnionPay(second, "success");
		Intent next = waitForStarted();
		assertEquals(MyOrderFormActivity.class.getName(), next.getComponent().getClassName());
	}

	// ---- the payment screen ----

	/** Opens the payment screen as the order screens do, with the order's amount, number and pay types. */
	private Activity payScreen(JsonObject order) {
		ArrayList<PayType> types = new Gson().fromJson(order.get("payTypeList"), new TypeToken<ArrayList<PayType>>() { }.getType());
		Activity screen = app.start(intent(VenuesPaymentActivity.class)
				.putExtra("totalAmount", order.get("totalAmount").getAsString())
				.putExtra("bookNumber", order.get("bookNumber").getAsString())
				.putExtra("payTypeList", types));
		waitFor("the time left", () -> screen.isFinishing() || text(screen, R.id.venues_payment_time).contains(":"));
		return screen;
	}

	private void pay(Activity screen, int method) {
		click(screen.findViewById(method));
		click(screen.findViewById(R.id.venues_payment_buttom));
	}

	/** Runs UnionPay's screen the app started and hands its answer back; a non-null payResult stands for a paying UnionPay. */
	private void answerUnionPay(Activity screen, String payResult) {
		Intent started = waitForStarted();
		Activity union = Robolectric.buildActivity(PayActivity.class, started).setup().get();
		Intent answer = payResult == null ? shadowOf(union).getResultIntent() : new Intent().putExtra("pay_result", payResult);
		shadowOf(screen).receiveResult(started, shadowOf(union).getResultCode(), answer);
		idle();
	}

	private Dialog waitForDialog() {
		waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Types the pay password into its dialog and presses OK. */
	private void type(Dialog password, String digits) {
		((TextView) password.findViewById(R.id.dialog_pay_edit)).setText(digits);
		click(password.findViewById(R.id.dialog_pay_ok));
	}

	private static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		TextView text = d == null ? null : d.findViewById(R.id.sf_dialog_text);
		return text == null ? null : text.getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Lets the app's 500 ms repeat guard (on the wall clock) and its 1 s message pass, as between two taps of a user. */
	private void pause() {
		pauseBetweenTaps();
		app.idleUntil(() -> false, 1100);
	}

	// ---- orders on the backend replacement (also used by the order-list tests) ----

	/** The user orders an activity for a new child and in person (unpaid when it costs); the reply holds bookId, bookNumber, totalAmount, payTypeList. */
	public static JsonObject orderActivity(String userId, String actId) {
		return post("payment/createOrderInfo", userId, "{actId:'" + actId + "', childIds:'" + newChild(userId, "小虎") + "', parentUserId:'" + userId + "'}");
	}

	/** The user orders a course for a new child of theirs. */
	public static JsonObject orderCourse(String userId, String courseId) {
		return post("course/createCourseOrder", userId, "{courseId:'" + courseId + "', childIds:'" + newChild(userId, "小虎") + "'}");
	}

	private static String wallet(String userId) {
		return post("myMoney/queryMyMoneyInfo", userId, "{}").get("actRealBalance").getAsString();
	}
}
