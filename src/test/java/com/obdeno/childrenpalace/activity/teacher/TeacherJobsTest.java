/*
 * Tests the teacher list and detail screens against the three teachers the test server seeds.
 * teacherList and teacherDetail start a screen and block until its data arrives. row idles the
 * looper before picking a laid-out child, and logInAsTeacher logs a teacher in so self-chat and
 * friend-request checks see that teacher as the current user. The refresh tests check that a pull
 * empties the rows before the reload refills them, and that a failed reload still lets a later
 * pull succeed. Friend requests are tapped twice: the first sends, and the second is refused.
 */
package com.obdeno.childrenpalace.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.login.NewLoginActivity;

import org.junit.Test;

/** Teacher jobs: the list (pull-to-refresh, rows), the detail, chat and friend requests. */
public class TeacherJobsTest extends AppTestBase {

	/**
	 * Exact toast shown when a teacher tries to chat with their own entry; compared verbatim.
	 */
	private static final String SELF_CHAT = "不可以自言自语哦~";
	/**
	 * Exact toast shown for a second friend request to someone already a friend.
	 */
	private static final String ALREADY_FRIENDS = "你们已经是好友，无需再次请求添加！";

	@Test
	public void teacherListShowsTheSeedReloadsOnPullAndOpensARow() throws InterruptedException {
		ListView list = teacherList();
		// Rows follow the seed order: the first teacher's name, the second teacher's subjects.
		assertEquals("王芳", text(row(list, 0), R.id.teacher_name));
		assertEquals("钢琴、合唱", text(row(list, 1), R.id.subject));

		// A pull clears the adapter before the reload answers, so zero data rows show at once;
		// waitFor then polls until all three are back.
		pullDown(list);
		assertEquals(0, rows(list));
		waitFor("the reloaded rows", () -> rows(list) == 3);

		// Row 1 is teacher t02, whose id rides on the detail intent.
		click(row(list, 1));
		Intent detail = waitForStarted();
		assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("t02", detail.getStringExtra("teacherId"));
	}

	@Test
	public void aFailedReloadEndsThePullAndTheListCanBePulledAgain() throws InterruptedException {
		ListView list = teacherList();
		// The failed pull must still end the refresh, or the next pull would never reload and the
		// rows would not return.
		pullDownWhileEveryRequestFails(list);
		pullDown(list);
		waitFor("the reloaded rows", () -> rows(list) == 3);
	}

	@Test
	public void listChatOpensTheTeachersChatButNotOneWithYourself() {
		logInAsTeacher("13800000002");   // teacher t01
		ListView list = teacherList();

		// Row 0 is the logged-in teacher's own entry, so it only toasts; row 2 maps to chat user
		// u10004.
		click(row(list, 0).findViewById(R.id.chat_btn));
		assertEquals(SELF_CHAT, latestToast());

		click(row(list, 2).findViewById(R.id.chat_btn));
		Intent chat = waitForStarted();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("u10004", chat.getStringExtra("userId"));
	}

	@Test
	public void listFriendRequestIsSentThenRefusedAsAlreadyFriends() {
		logInAsTeacher("13800000003");   // teacher t02
		ListView list = teacherList();
		// Read from resources so the check follows the app's own string.
		String sent = list.getContext().getString(R.string.send_successful);

		click(row(list, 2).findViewById(R.id.add_friend_btn));
		// The request is sent asynchronously, so the test polls for the success toast before the
		// second tap.
		waitFor("the request to be sent", () -> sent.equals(latestToast()));

		click(row(list, 2).findViewById(R.id.add_friend_btn));
		assertEquals(ALREADY_FRIENDS, latestToast());
	}

	@Test
	public void teacherDetailShowsTheTeacherAndFoldsTheAwards() {
		Activity detail = teacherDetail("t02");
		assertEquals("男", text(detail, R.id.teacher_sex));
		assertEquals("南京市少年宫总馆", text(detail, R.id.org_name));
		TextView awards = (TextView) detail.findViewById(R.id.awards_descript);
		assertEquals("市青少年合唱比赛金奖指导教师", awards.getText().toString());

		// Awards start folded to 3 lines. Expand sets maxLines to Integer.MAX_VALUE and flips the
		// label, and a second tap restores 3.
		click(detail.findViewById(R.id.expand_btn));
		assertEquals(Integer.MAX_VALUE, awards.getMaxLines());
		assertEquals("收起", text(detail, R.id.expand_btn));
		click(detail.findViewById(R.id.expand_btn));
		assertEquals(3, awards.getMaxLines());
		assertEquals("展开", text(detail, R.id.expand_btn));
	}

	@Test
	public void detailChatAndFriendRequest() {
		logInAsTeacher("13800000004");   // teacher t03
		// Teacher t03 opening their own detail gets the self-chat toast.
		click(teacherDetail("t03").findViewById(R.id.chat_btn));
		assertEquals(SELF_CHAT, latestToast());

		// t01's detail opens chat with u10002 and, like the list, sends one friend request and
		// refuses the next.
		Activity detail = teacherDetail("t01");
		click(detail.findViewById(R.id.chat_btn));
		assertEquals("u10002", waitForStarted().getStringExtra("userId"));

		String sent = detail.getString(R.string.send_successful);
		click(detail.findViewById(R.id.add_friend_btn));
		waitFor("the request to be sent", () -> sent.equals(latestToast()));
		click(detail.findViewById(R.id.add_friend_btn));
		assertEquals(ALREADY_FRIENDS, latestToast());
	}

	@Test
	public void detailChatAndFriendRequestBeforeTheTeacherHasLoadedDoNothing() {
		logInAsTeacher("13800000004");
		// With every request failing the teacher never loads; the test waits for the failure toast
		// so the load has ended before tapping.
		failEveryRequest();
		Activity detail = app.start(intent(TeacherDetailActivity.class).putExtra("teacherId", "t01"));
		waitFor("the failure", () -> "未知的请求".equals(latestToast()));
		click(detail.findViewById(R.id.chat_btn));
		click(detail.findViewById(R.id.add_friend_btn));
		assertNull(app.nextStartedIntent());
		assertFalse(detail.isFinishing());
	}

	/**
	 * Logs in through the login screen with the teacher option checked. waitForStarted waits until
	 * login moves on, so the session is set before the caller continues.
	 */
	private void logInAsTeacher(String phone) {
		Activity login = app.start(intent(NewLoginActivity.class));
		login.findViewById(R.id.teacher_rb).performClick();   // checks it; a radio button has no click listener
		type(login, R.id.phone_number, phone);
		type(login, R.id.code_number, PASSWORD);
		click(login.findViewById(R.id.login_btn));
		waitForStarted();
	}

	/**
	 * Waits until all three seeded teachers are bound, so callers can index rows 0 to 2.
	 */
	private ListView teacherList() {
		ListView list = (ListView) app.start(intent(TeacherListActivity.class)).findViewById(R.id.teacher_list);
		waitFor("the teacher rows", () -> rows(list) == 3);
		return list;
	}

	private Activity teacherDetail(String teacherId) {
		Activity detail = app.start(intent(TeacherDetailActivity.class).putExtra("teacherId", teacherId));
		// The name stays blank until the teacher loads, and whitespace-only text counts as not
		// loaded.
		waitFor("the teacher", () -> text(detail, R.id.teacher_name).trim().length() > 0);
		return detail;
	}

	private static int rows(ListView list) {
		// Footer views are counted by the adapter but hold no teacher, so they are subtracted.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/**
	 * Idling first lets pending adapter and layout updates land. The adapter position then becomes
	 * a child index; a row off screen gives null.
	 */
	private View row(ListView list, int position) {
		idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/**
	 * Two overloads because View and Activity share no supertype with findViewById.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
