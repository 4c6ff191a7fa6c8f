/*
 * Drives the system-message screens under Robolectric with a parent logged in before each test.
 * Messages are stored straight into the local database through receive, and then the list screen
 * is opened. Its rows, taps, swipe menu and clear-all dialog are then exercised, while stored()
 * reads the database back to check read flags and deletions. Detail screens are started from the
 * intents the list fires. The last test posts the notification and follows its content intent back
 * to the list.
 */
package com.obdeno.childrenpalace.activity.sysmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.notification.MyNotificationManager;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.SystemMessageBaen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** System messages: the list (open, mark read, delete, clear), a message's buttons, the notification. */
public class SysMessageJobsTest extends AppTestBase {

	/**
	 * Runs before every test, so each screen opens with a logged-in parent session.
	 */
	@Before
	public void logInAsParent() {
		logIn(PARENT_PHONE, PASSWORD);
	}

	/** Stores a message as DataBaseManager.insertSystemMessage does for a received one. */
	private static void receive(String flag, String message, String userId, String fromUserId) {
		// The flag decides how the list and detail treat the message, and userId carries different
		// data per test: a page URL for the link message and another id in the club test.
		SystemMessageBaen m = new SystemMessageBaen();
		m.setFlag(flag);
		m.setMessage(message);
		m.setUserName("少年宫");
		m.setUserId(userId);
		m.setFromUserId(fromUserId);
		m.setShowdate("2024-05-01 10:00");
		new DataBaseManager(RuntimeEnvironment.getApplication()).insertSystemMessage(m);
		// Without the pause, two inserts in the same millisecond could share a key; the pause also
		// gives each message a distinct, rising date, which the newest-first order depends on.
		try {
			Thread.sleep(3); // the message's date (ms) is its key
		} catch (InterruptedException e) {
			// An interrupt is rethrown unchecked, so callers need no throws clause and the test
			// fails.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The tests index this the same way as the list rows, newest first: after row 0 is opened,
	 * index 0 is the one marked read.
	 */
	private static List<SystemMessageBaen> stored() {
		return new DataBaseManager(RuntimeEnvironment.getApplication()).selectAllSystemMessage();
	}

	/**
	 * Every test stores its messages before this call, so the list is built from them.
	 */
	private Activity openList() {
		return app.start(intent(SysMessageActivity.class).putExtra("userId", "u10001"));
	}

	/**
	 * Builds the row from the adapter instead of reading a laid-out child, so any position works
	 * even when off screen.
	 */
	private static String rowText(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.message)).getText().toString();
	}

	/**
	 * The child index equals the adapter position only while the list is unscrolled. Idling lets
	 * the click's handler run, and the result is the intent the screen started.
	 */
	private Intent openRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
		return app.nextStartedIntent();
	}

	@Test
	public void listShowsNewestFirstAndOpeningOneMarksItRead() {
		// Stored oldest to newest, so the list reverses them: row 0 is the last stored and row 2
		// the first.
		receive("2", "您的报名已通过", "", "");
		receive("253", "少年宫艺术节开幕", "http://127.0.0.1/page/act/a005.html", "");
		receive("3", "课程时间调整", "", "");
		ListView list = (ListView) openList().findViewById(R.id.list);

		assertEquals(3, list.getAdapter().getCount());
		assertEquals("课程时间调整", rowText(list, 0));
		assertEquals("您的报名已通过", rowText(list, 2));

		// A plain message opens the detail screen, which gets the whole message as a serializable
		// extra; the message is marked read.
		Intent detail = openRow(list, 0);
		assertEquals(SysMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("课程时间调整", ((SystemMessageBaen) detail.getSerializableExtra("msgItem")).message);
		assertEquals("1", stored().get(0).isRead);

		// The message whose userId holds a URL opens a view intent on that URL instead of the
		// detail screen. It is marked read too, while the unopened oldest stays "0".
		Intent link = openRow(list, 1);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://127.0.0.1/page/act/a005.html", link.getDataString());
		assertEquals("1", stored().get(1).isRead);
		assertEquals("0", stored().get(2).isRead);
	}

	@Test
	public void swipeDeletesOneMessageAndClearAllDeletesTheRest() {
		receive("2", "旧消息", "", "");
		receive("2", "新消息", "", "");
		Activity screen = openList();
		ListView list = (ListView) screen.findViewById(R.id.list);

		View row = list.getChildAt(0);
		// Press at 80% of the row width and drag 150 px left within 100 ms, a horizontal swipe
		// that shows the row's menu in a popup window.
		float x = row.getWidth() * 0.8f, y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 150, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 150, y, 0));
		idle();
		// The swipe menu is the newest popup window; its first child is the delete action.
		ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		click(menu.getChildAt(0));

		// Row 0, the newest, was swiped away, so the older message remains.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("旧消息", rowText(list, 0));

		// Clear-all asks first in a dialog, and its OK button deletes everything. Afterwards the
		// empty-state image replaces the list.
		click(screen.findViewById(R.id.rightButton3));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.join_club_ok));
		assertTrue(stored().isEmpty());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.imageToast).getVisibility());
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void clubJoinRequestIsApprovedAtTheServerAndTheMessageDeleted() {
		// The approval is looked up later in the server store by applyUserId, which is this
		// message's fromUserId.
		receive("8", "小华爸爸申请加入您的俱乐部", "club01", "u10041");
		Intent detail = openRow((ListView) openList().findViewById(R.id.list), 0);
		Activity screen = app.start(detail);
		Button agree = (Button) screen.findViewById(R.id.button1);
		assertEquals("同意", agree.getText().toString());
		assertEquals("拒绝", ((Button) screen.findViewById(R.id.button2)).getText().toString());

		// Agreeing returns to the list, finishes the detail, deletes the local message and records
		// auditStatus 1 for the applicant.
		click(agree);
		Intent back = waitForStarted();
		assertEquals(SysMessageActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(screen.isFinishing());
		assertTrue(stored().isEmpty());
		assertEquals("1", server.store().field("clubAudits", "applyUserId", "u10041", "auditStatus"));
	}

	@Test
	public void acknowledgeKeepsTheMessageWhileReturnOfAViewMessageDeletesIt() {
		receive("2", "报名成功", "", "");
		receive("17", "活动有新照片", "", "");
		// Index 1 is the older message, which shows a single button with the second one gone.
		Activity notice = app.start(intent(SysMessageDetailActivity.class).putExtra("msgItem", stored().get(1)));
		assertEquals(View.GONE, notice.findViewById(R.id.button2).getVisibility());
		// Acknowledging only closes the screen, so both messages remain.
		click(notice.findViewById(R.id.button1));
		assertTrue(notice.isFinishing());
		assertEquals(2, stored().size());

		// Index 0 shows a view button plus a second button, and that second button closes the
		// screen and removes just this message.
		Activity view = app.start(intent(SysMessageDetailActivity.class).putExtra("msgItem", stored().get(0)));
		assertEquals("查看", ((Button) view.findViewById(R.id.button1)).getText().toString());
		click(view.findViewById(R.id.button2));
		assertTrue(view.isFinishing());
		assertEquals(1, stored().size());
		assertEquals("报名成功", stored().get(0).message);
	}

	@Test
	public void notificationTapOpensTheMessageList() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The shadow notification manager then holds the posted notification under id 1001.
		new MyNotificationManager(context).ShowSysMessageNotification("您有一条新的系统消息");
		Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1001);
		assertNotNull(posted);
		assertEquals("您有一条新的系统消息", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// Sending the immutable content intent starts the list with CLEAR_TOP, so a running list
		// instance is brought forward instead of stacked.
		assertTrue(shadowOf(posted.contentIntent).isImmutable());
		posted.contentIntent.send();
		Intent opened = waitForStarted();
		assertEquals(SysMessageActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
