/*
 * Tests the My Orders screen: status tabs, ten-row pages, loading more by pulling up, refreshing
 * by pulling down, the actions on each row and the order detail. Orders are created on the test
 * server with PaymentJobsTest's orderActivity and orderCourse before logging in. The screen loads
 * them asynchronously, so each check waits for the row count. rows finds the inner ListView, and
 * view and row inflate a fresh row through its adapter. pull fakes a drag gesture, and pause keeps
 * taps far enough apart for the app's time guards.
 */
package com.obdeno.childrenpalace.activity.my;

import static com.obdeno.childrenpalace.activity.payment.PaymentJobsTest.orderActivity;
import static com.obdeno.childrenpalace.activity.payment.PaymentJobsTest.orderCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.activity.payment.VenuesPaymentActivity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My orders: the list by status with paging, and what a row lets the user do. */
public class OrderJobsTest extends AppTestBase {

	@Test
	public void myOrdersShowTenAPageByTabPullUpLoadsTheRestAndPullDownTheNewest() {
		// The account gets 11 activity orders plus one free course, 12 orders in all. The first
		// page shows 10 of them, and the course, created last, is on top. Pulling up adds the
		// other two.
		String user = newParent("13709300021");
		for (int i = 0; i < 11; i++) {
			orderActivity(user, "a003");
		}
		orderCourse(user, "cs04");   // free, so paid at once
		logIn("13709300021", PASSWORD);
		Activity screen = app.start(intent(MyOrderFormActivity.class).putExtra("fromMine", "0"));
		waitFor("the first page", () -> rows(screen).getCount() == 10);
		assertEquals("软笔书法入门 已付款", row(screen, 0));
		pull(screen, true);
		waitFor("the next page", () -> rows(screen).getCount() == 12);
		// After a new order, pulling down reloads only the first page. The count falls back to 10,
		// with the newest unpaid order on top.
		orderActivity(user, "a004");
		pull(screen, false);
		waitFor("the newest page", () -> rows(screen).getCount() == 10 && row(screen, 0).equals("春季亲子运动会 待付款"));

		pause();
		// Two tab taps with no pause in between: the second one is refused with the repeat-request
		// toast. The first tab still loads, giving 12 unpaid orders on ten rows, the last of them
		// unpaid.
		screen.findViewById(R.id.my_order_form_not_payment).performClick();
		click(screen.findViewById(R.id.my_order_form_payment));   // a second tap at once
		assertEquals("请勿在短时间内多次请求", latestToast());
		waitFor("the unpaid orders", () -> rows(screen).getCount() == 10 && row(screen, 9).endsWith("待付款"));
		pause();
		// The paid tab holds only the free course.
		click(screen.findViewById(R.id.my_order_form_payment));
		waitFor("the paid orders", () -> rows(screen).getCount() == 1 && row(screen, 0).equals("软笔书法入门 已付款"));
		click(screen.findViewById(R.id.back));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void myOrdersListEachOrderOnceAndAgainOnReturn() {
		String user = newParent("13709300024");
		orderActivity(user, "a003");
		logIn("13709300024", PASSWORD);
		// The screen is created, then shown over half a second later. This checks that loading
		// during both create and resume still lists the single order only once.
		ActivityController<MyOrderFormActivity> opening = Robolectric.buildActivity(MyOrderFormActivity.class,
				intent(MyOrderFormActivity.class).putExtra("fromMine", "0")).create();
		pauseBetweenTaps();   // a slow device shows the screen over half a second after creating it
		Activity screen = opening.start().postCreate(null).resume().visible().get();
		waitFor("the order", () -> rows(screen).getCount() == 1);
		// Runs any late queued work and counts again, so a second load arriving after the wait
		// would still be caught.
		idle();
		assertEquals(1, rows(screen).getCount());
		// Stopping the screen, adding an order and restarting it must reload the list and show
		// both orders.
		opening.pause().stop();
		orderActivity(user, "a004");
		pause();
		opening.restart().resume();
		waitFor("both orders", () -> rows(screen).getCount() == 2);
	}

	@Test
	public void aRowReusedForAnOrderAwaitingReceiptOffersNoPayment() {
		String user = newParent("13709300025");
		orderActivity(user, "a003");
		String shipped = orderActivity(user, "a004").get("bookNumber").getAsString();
		// Moves the second order to status "3" directly in the server store, while holding the
		// store's lock.
		synchronized (server.store()) {
			server.store().find("orders", "bookNumber", shipped).addProperty("bookStatus", "3");
		}
		logIn("13709300025", PASSWORD);
		Activity screen = app.start(intent(MyOrderFormActivity.class).putExtra("fromMine", "0"));
		waitFor("the orders", () -> rows(screen).getCount() == 2);
		// The order of the two rows is not fixed, so the test first finds the unpaid row.
		int unpaid = row(screen, 0).endsWith("待付款") ? 0 : 1;
		ListView list = rows(screen);
		// Inflates the unpaid row, then passes that view as convertView for the shipped order. The
		// reused row must show the shipped label and hide the pay button, so nothing from the
		// earlier binding remains.
		View reused = list.getAdapter().getView(1 - unpaid, list.getAdapter().getView(unpaid, null, list), list);
		assertEquals("发货完成等待收货确认", ((TextView) reused.findViewById(R.id.item_my_order_title_state)).getText().toString());
		assertEquals(View.GONE, reused.findViewById(R.id.item_my_order_form_btn1).getVisibility());
	}

	@Test
	public void backFromTheListAfterPayingGoesHome() {
		// With fromMine "1", going back opens Find2Activity and finishes the list.
		Activity screen = app.start(intent(MyOrderFormActivity.class).putExtra("fromMine", "1"));
		click(screen.findViewById(R.id.back));
		assertEquals(Find2Activity.class.getName(), waitForStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rowsOpenTheSourceAndPayCloseDeleteAndCancelTheOrder() {
		String user = newParent("13709300022");
		String unpaid = orderActivity(user, "a003").get("bookNumber").getAsString();
		orderCourse(user, "cs04");
		logIn("13709300022", PASSWORD);
		Activity screen = app.start(intent(MyOrderFormActivity.class).putExtra("fromMine", "0"));
		waitFor("the orders", () -> rows(screen).getCount() == 2);

		// Row 1 is the older activity order and row 0 is the course. Tapping the name opens
		// SportDetailActivity with the actId, and tapping the icon opens CourseDetailActivity with
		// the courseId.
		click(view(screen, 1, R.id.item_my_order_title_name));
		Intent next = waitForStarted();
		assertEquals(SportDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("a003", next.getStringExtra("actId"));
		click(view(screen, 0, R.id.item_my_order_title_name_icon));
		next = waitForStarted();
		assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("cs04", next.getStringExtra("courseId"));
		click(view(screen, 1, R.id.item_my_order_form_btn1));   // 去付款
		next = waitForStarted();
		assertEquals(VenuesPaymentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(unpaid, next.getStringExtra("bookNumber"));
		assertEquals("50.00", next.getStringExtra("totalAmount"));

		// The same second button first closes the unpaid order, and then deletes the closed one.
		// On the server the order is only flagged "deleted" = "1".
		click(view(screen, 1, R.id.item_my_order_form_btn2));   // 关闭订单
		waitFor("the closed order", () -> row(screen, 1).equals("科技馆研学之旅 交易关闭"));
		click(view(screen, 1, R.id.item_my_order_form_btn2));   // 删除订单
		waitFor("the order to go", () -> rows(screen).getCount() == 1);
		// On the paid course row, the second button cancels the order, which leaves it shown as
		// closed.
		click(view(screen, 0, R.id.item_my_order_form_btn2));   // 取消订单
		waitFor("the cancelled order", () -> row(screen, 0).equals("软笔书法入门 交易关闭"));
		assertEquals("1", server.store().field("orders", "bookNumber", unpaid, "deleted"));
	}

	@Test
	public void aRowOpensTheOrderDetailWhereClosingTheOrderFinishesIt() {
		String user = newParent("13709300023");
		String bookNumber = orderActivity(user, "a004").get("bookNumber").getAsString();
		logIn("13709300023", PASSWORD);
		Activity screen = app.start(intent(MyOrderFormActivity.class).putExtra("fromMine", "0"));
		waitFor("the order", () -> rows(screen).getCount() == 1);
		click(view(screen, 0, R.id.order_view));
		Activity detail = app.start(waitForStarted());
		assertEquals("待付款", ((TextView) detail.findViewById(R.id.order_detail_top_state)).getText().toString());

		ListView one = detail.findViewById(R.id.order_detail_listview);
		// Closing the order from the detail screen finishes that screen and sets the order's
		// status to "5" on the server.
		click(one.getAdapter().getView(0, null, one).findViewById(R.id.item_my_order_form_btn2));   // 关闭订单
		waitFor("the detail to close", detail::isFinishing);
		assertEquals("5", server.store().field("orders", "bookNumber", bookNumber, "bookStatus"));
	}

	private static ListView rows(Activity screen) {
		// The list view is the second child of the pull-to-refresh container, so this depends on
		// the layout keeping that order.
		return (ListView) ((ViewGroup) screen.findViewById(R.id.my_order_form_listView)).getChildAt(1);
	}

	private static View view(Activity screen, int row, int id) {
		ListView list = rows(screen);
		// Uses a null convertView, so each call binds a new view for that position. Clicks
		// therefore go to a fresh row, not to the one on screen.
		return list.getAdapter().getView(row, null, list).findViewById(id);
	}

	/** A row's name and status label. */
	private static String row(Activity screen, int row) {
		return ((TextView) view(screen, row, R.id.item_my_order_title_name)).getText() + " "
				+ ((TextView) view(screen, row, R.id.item_my_order_title_state)).getText();
	}

	/** Drags the list up from its end (or down from its top) and lets go, as the user pulls it. */
	private void pull(Activity screen, boolean up) {
		pause();
		View list = screen.findViewById(R.id.my_order_form_listView);
		// Scrolls first to the last row (pull up) or the first row (pull down), so the drag starts
		// at the list's edge.
		rows(screen).setSelection(up ? rows(screen).getCount() - 1 : 0);
		idle();
		long t = SystemClock.uptimeMillis();
		// Pulling up starts at y 400 and moves -40 per step, ending at 40 after nine moves.
		// Pulling down goes from 20 to 380. The event times run from t to t+10.
		int from = up ? 400 : 20, step = up ? -40 : 40;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		for (int i = 1; i <= 9; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, from + 9 * step, 0));
		idle();
	}

	/** Lets more than the app's 500 ms guards pass (they read the wall clock), as between two taps of a user. */
	private void pause() {
		pauseBetweenTaps();
		idle();
	}
}
