/*
 * Exercises the home screen (Find2Activity) and what hangs off it: the list rows, navigation
 * intents, search and the app-update download. Most tests go through openHome, which logs the
 * parent in if nobody is logged in and waits until the list has an adapter; row() scrolls a
 * position into view before reading its child view. Navigation is checked by clicking, taking the
 * started intent and reducing it with describe() to a short string: class name plus sorted extras,
 * or "VIEW" plus a URL for an intent with no component. Update tests briefly raise the version the
 * server offers, and download tests run DownLoadNewAppSer directly under a DownloadProgressDialog
 * to check for an install intent or its absence.
 */
package com.obdeno.childrenpalace.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.DownLoadNewAppSer;
import com.obdeno.childrenpalace.DownloadProgressDialog;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.fragment.MyFragment2;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.childrenpalace.util.FileUtil;
import com.obdeno.childrenpalace.view.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** Home page jobs: the home rows, navigation from them, friends' names, search, update check and download. */
public class HomeJobsTest extends AppTestBase {

	@Test
	public void homeShowsTheServersBannersFeaturesAndRecommendations() {
		Find2Activity home = openHome();
		// Row 0 holds the banner pager, row 1 the feature icons and row 2 the recommended
		// activities and courses.
		ViewPager banner = (ViewPager) row(home, 0).findViewById(R.id.head_viewpager);
		int page = banner.getCurrentItem();
		// Idles 2100 ms; the pager index must have moved past its starting page without any touch.
		app.idleUntil(() -> false, 2100);
		assertTrue("the banner moves on by itself", banner.getCurrentItem() > page);
		View icons = row(home, 1);
		assertEquals("红领巾", text(icons, R.id.dynamic_text_1));
		assertEquals("少年宫简介", text(icons, R.id.dynamic_text_8));
		View recommended = row(home, 2);
		RecyclerView acts = (RecyclerView) recommended.findViewById(R.id.activity_list);
		RecyclerView courses = (RecyclerView) recommended.findViewById(R.id.course_list);
		assertEquals("红领巾寻访革命足迹", text(acts.getChildAt(0), R.id.activity_name));
		assertEquals("少儿创意美术", text(courses.getChildAt(0), R.id.course_name));
		assertNull(updateDialog());   // the seed's version is the installed one
	}

	@Test
	public void pullingDownAsksAgainAndTheBarsLeadOn() {
		logIn(PARENT_PHONE, PASSWORD);
		// An unread system message is stored before the home opens, so the message button must
		// show the new-message icon.
		SystemMessageBaen unread = new SystemMessageBaen();
		unread.message = "欢迎";
		new DataBaseManager(RuntimeEnvironment.getApplication()).insertSystemMessage(unread);
		Find2Activity home = openHome();
		TextView msg = (TextView) home.findViewById(R.id.msg_btn);
		// Index 1 of the compound drawables is the top drawable.
		assertEquals(R.drawable.activity_find_new_msg_icon,
				shadowOf(msg.getCompoundDrawables()[1]).getCreatedFromResId());

		ListView list = (ListView) home.findViewById(R.id.listview);
		// The adapter is kept so that a refresh can be detected by the list holding a different
		// adapter instance.
		ListAdapter before = rows(list);
		long t = SystemClock.uptimeMillis();
		// Each pair is an action and a y position: a press at 10, moves to 40, 150 and 300, and a
		// release at 300, all at x 50, which is a 290-pixel pull down.
		int[][] pull = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 150},
				{MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}};
		// MotionEvent.obtain takes down time, event time, action, x, y and meta state; the same
		// time is used for every event.
		for (int[] e : pull) list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
		waitFor("the home rows asked again", () -> rows(list) != before);

		// The "mine" tab in the bottom bar starts MyFragment2.
		click(home.findViewById(R.id.new_bottom_mine));
		assertEquals(MyFragment2.class.getName(), waitForStarted().getComponent().getClassName());
	}

	@Test
	public void pullingDownWithoutANetworkLetsTheListGoBack() {
		Find2Activity home = openHome();
		ListView list = (ListView) home.findViewById(R.id.listview);
		// The top padding before the pull is the value the list must return to.
		int top = list.getPaddingTop();
		for (NetworkInfo network : ((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
			// Every network the connectivity shadow reports is marked disconnected before the
			// pull.
			shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
		long t = SystemClock.uptimeMillis();
		int[][] pull = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 150},
				{MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}};
		for (int[] e : pull) list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
		idle();
		// Without a network the pulled list must return to its original top padding.
		assertEquals(top, list.getPaddingTop());
	}

	@Test
	public void bannersIconsAndRecommendationsOpenTheirScreens() {
		Find2Activity home = openHome();
		String base = server.baseUrl();
		List<String> opened = new ArrayList<>();
		ViewPager banner = (ViewPager) row(home, 0).findViewById(R.id.head_viewpager);
		// The pager's child order need not match page order, so each child is tapped and the
		// results are sorted (null means natural order).
		for (int i = 0; i < banner.getChildCount(); i++) opened.add(tap(banner.getChildAt(i)));
		opened.sort(null);
		// Two banners open detail screens; the third opens a web page under the server's base URL
		// through a VIEW intent.
		assertEquals(List.of("CourseDetailActivity{courseId=cs01}", "SportDetailActivity{actId=a001}",
				"VIEW " + base + "page/banner/f3.html"), opened);

		opened.clear();
		View icons = row(home, 1);
		// All eight icon slots are tapped in order; the expected list matches them one to one.
		int[] slots = {R.id.dynamic_icon_1, R.id.dynamic_icon_2, R.id.dynamic_icon_3, R.id.dynamic_icon_4,
				R.id.dynamic_icon_5, R.id.dynamic_icon_6, R.id.dynamic_icon_7, R.id.dynamic_icon_8};
		for (int id : slots) opened.add(tap(icons.findViewById(id)));
		assertEquals(List.of("SportListActivity{attCode=2, title=红领巾}", "SportListActivity{attCode=, title=活动}",
				"TeacherListActivity{}", "OrganizationListActivity{}", "SportListActivity{attCode=3, title=志愿者}",
				"CourseListActivity{isRecomm=, title=课程}", "WonderfulListActivity{}",
				"PrivateRules{title=少年宫简介, type=6, url=" + base + "page/feature/ft08.html}"), opened);

		View recommended = row(home, 2);
		assertEquals("SportDetailActivity{actId=a001, isShowHtml=false}",
				tap(((RecyclerView) recommended.findViewById(R.id.activity_list)).getChildAt(0)));
		// The "more" links open the list screens with recommendation extras and fixed titles.
		assertEquals("SportListActivity{attCode=, isRecommend=1, title=热门活动}", tap(recommended.findViewById(R.id.more_sport)));
		assertEquals("CourseDetailActivity{courseId=cs01}",
				tap(((RecyclerView) recommended.findViewById(R.id.course_list)).getChildAt(0)));
		assertEquals("CourseListActivity{isRecomm=1, title=精彩课程}", tap(recommended.findViewById(R.id.more_course)));
	}

	@Test
	public void homeStoresEachFriendsNickname() {
		Find2Activity home = openHome();
		Configuration config = new Configuration(home);
		// The friend's nickname is stored under "me_nickname" followed by that friend's user id.
		waitFor("the friend's nickname", () -> "王芳老师".equals(config.getString("me_nickname" + "u10002")));
	}

	@Test
	public void searchFromAHotLabelMarksTheKeywordAndOpensTheResult() {
		Find2Activity home = openHome();
		click(home.findViewById(R.id.search_btn));
		Activity search = app.start(waitForStarted());
		AdapterView<?> labels = (AdapterView<?>) search.findViewById(R.id.hot_grid);
		waitFor("the hot labels", () -> labels.getCount() > 0);
		// Walks the labels until it finds the keyword 书法.
		int at = 0;
		while (!"书法".equals(labels.getItemAtPosition(at).toString())) at++;
		// The item click is made with a null view, passing the position as the id.
		labels.performItemClick(null, at, at);
		ListView results = (ListView) search.findViewById(R.id.result_list);
		waitFor("the results", () -> results.getCount() > 0);
		at = 0;
		while (!"[课程] 软笔书法入门".equals(results.getItemAtPosition(at).toString())) at++;
		Spanned row = (Spanned) results.getItemAtPosition(at);
		// The first foreground-colour span in the row must cover exactly the searched keyword.
		ForegroundColorSpan mark = row.getSpans(0, row.length(), ForegroundColorSpan.class)[0];
		assertEquals("书法", row.subSequence(row.getSpanStart(mark), row.getSpanEnd(mark)).toString());
		assertEquals("CourseDetailActivity{courseId=cs04}", describe(clickRow(results, at)));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndTellsOfNoResults() throws InterruptedException {
		Activity search = app.start(intent(SearchActivity.class));
		click(search.findViewById(R.id.search_btn));
		// An empty keyword is refused with a toast before any search is sent.
		assertEquals("请输入搜索关键字", latestToast());
		type(search, R.id.search_edit, "王芳");
		click(search.findViewById(R.id.search_btn));
		ListView results = (ListView) search.findViewById(R.id.result_list);
		// The teacher's name matches exactly one row, which opens that teacher's detail screen.
		waitFor("the teacher", () -> results.getCount() == 1);
		assertEquals("TeacherDetailActivity{teacherId=t01}", describe(clickRow(results, 0)));
		pauseBetweenTaps();
		type(search, R.id.search_edit, "不存在的课");
		click(search.findViewById(R.id.search_btn));
		View empty = search.findViewById(R.id.empty_text);
		// A keyword with no matches shows the empty note and leaves the list with zero rows.
		waitFor("the empty note", () -> empty.getVisibility() == View.VISIBLE && results.getCount() == 0);
	}

	@Test
	public void aForcedUpdateDownloadsTheApkAndAsksToInstallIt() {
		// Flag "1" is a forced update, so the "later" button is hidden.
		Dialog dialog = updateDialogFor("1");
		assertEquals(View.GONE, dialog.findViewById(R.id.update_later).getVisibility());
		click(dialog.findViewById(R.id.update_now));
		// Clicking "update now" started the download service with the APK URL from the server.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(server.baseUrl() + "apk/childrenpalace.apk", service.getStringExtra("url"));
		DownloadProgressDialog progress = (DownloadProgressDialog) app.start(waitForStarted());

		// Creates the directory the service downloads into.
		new File(FileUtil.mSdRootPath).mkdirs();
		// The service is run directly with the same intent, with flags 0 and start id 1.
		Robolectric.buildService(DownLoadNewAppSer.class, service).create().startCommand(0, 1);
		Intent install = waitForStarted();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent points at a file that is not empty.
		assertTrue(new File(install.getData().getPath()).length() > 0);
		assertTrue(progress.isFinishing());
		NotificationManager notes = (NotificationManager) progress.getSystemService(Context.NOTIFICATION_SERVICE);
		// The finished download posts a notification under id R.string.app_name, whose title is
		// checked.
		assertEquals("下载完成", shadowOf(notes).getNotification(R.string.app_name).extras.getString("android.title"));
	}

	@Test
	public void anUpdateAskedForTwiceWhoseFileIsMissingClosesItsProgressAndInstallsNothing() {
		// The service is started twice for a file the server does not have.
		downloadShouldFail(server.baseUrl() + "apk/no_such_file.zip", 2);
	}

	@Test
	public void aDownloadCutOffByTheNetworkClosesItsProgressAndInstallsNothing() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		downloadShouldFail(server.baseUrl() + "apk/childrenpalace.apk", 1);
	}

	@Test
	public void anUpdateThatIsNotForcedCanBePutOff() {
		Dialog dialog = updateDialogFor("0");
		// For a flag of "0" the "later" button closes the dialog, and no download service is
		// started.
		click(dialog.findViewById(R.id.update_later));
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
	}

	// ---- helpers ----

	/** Runs the download service (started the given number of times) under its progress screen; it must fail shown as a failure. */
	private void downloadShouldFail(String url, int starts) {
		DownloadProgressDialog progress = (DownloadProgressDialog) app.start(intent(DownloadProgressDialog.class));
		new File(FileUtil.mSdRootPath).mkdirs();
		Intent service = new Intent(progress, DownLoadNewAppSer.class).putExtra("url", url);
		ServiceController<DownLoadNewAppSer> download = Robolectric.buildService(DownLoadNewAppSer.class, service).create();
		// Start ids run from 1 to starts, as the system would number repeated starts.
		for (int i = 1; i <= starts; i++) download.startCommand(0, i);
		try {
			Thread.sleep(1000);   // the download thread gets ahead of the screen's message queue, as it may on a device
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		waitFor("the progress closed", progress::isFinishing);
		// A failed download must neither ask to install anything nor post a notification.
		assertNull(app.nextStartedIntent());
		NotificationManager notes = (NotificationManager) progress.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNull(shadowOf(notes).getNotification(R.string.app_name));
	}

	/** Logs the parent in (unless someone is) and opens the home screen with its rows. */
	private Find2Activity openHome() {
		// An existing login is reused, so a test can log in first and keep its own state.
		if (BodyBuildingUtil.mLoginEntity == null) logIn(PARENT_PHONE, PASSWORD);
		Find2Activity home = (Find2Activity) app.start(intent(Find2Activity.class));
		ListView list = (ListView) home.findViewById(R.id.listview);
		// A non-null adapter means the server's home rows have arrived.
		waitFor("the home rows", () -> rows(list) != null);
		return home;
	}

	private static ListAdapter rows(ListView list) {
		ListAdapter a = list.getAdapter();
		// A list with header or footer views wraps its adapter, so the wrapped one is returned;
		// that keeps the identity check used after a pull meaningful.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The row at a position, scrolled into view. */
	private View row(Activity home, int position) {
		ListView list = (ListView) home.findViewById(R.id.listview);
		// Selecting the position and idling lays the row out; its child index is relative to the
		// first visible row, so position 2 with row 1 at the top is child 1.
		list.setSelection(position);
		idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Clicks a view, opens the screen it starts and describes it. */
	private String tap(View view) {
		click(view);
		Intent next = waitForStarted();
		// For an explicit intent, the target screen is started and must not finish at once with
		// the extras it was given.
		if (next.getComponent() != null) assertFalse(app.start(next).isFinishing());
		return describe(next);
	}

	private Intent clickRow(ListView list, int position) {
		// The child at the same index as the position is passed as the clicked view; idling lets
		// the click's handler start its screen.
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
		return waitForStarted();
	}

	private static String describe(Intent intent) {
		// An intent with no component is described by its data URL alone.
		if (intent.getComponent() == null) return "VIEW " + intent.getDataString();
		// A TreeMap sorts extras by key, giving stable strings such as "{attCode=2, title=…}".
		TreeMap<String, Object> extras = new TreeMap<>();
		if (intent.getExtras() != null) for (String k : intent.getExtras().keySet()) extras.put(k, intent.getExtras().get(k));
		// The regex strips everything up to the last dot, so ".activity.main.SportListActivity"
		// becomes "SportListActivity".
		return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + extras;
	}

	/** Opens the home screen while the server offers a newer version with this upgradeFlag; its update dialog. */
	private Dialog updateDialogFor(String upgradeFlag) {
		JsonObject version = server.store().appVersion();
		// A deep copy keeps the seeded values so they can be put back.
		JsonObject seeded = version.deepCopy();
		try {
			synchronized (server.store()) {
				// The server advertises version 1034 with the given flag; openHome then shows the
				// dialog while these values are in place.
				version.addProperty("curVersion", 1034);
				version.addProperty("upgradeFlag", upgradeFlag);
			}
			openHome();
		} finally {
			synchronized (server.store()) {
				// Restored in finally, even if opening the home fails; the dialog is already shown
				// by then.
				version.add("curVersion", seeded.get("curVersion"));
				version.add("upgradeFlag", seeded.get("upgradeFlag"));
			}
		}
		Dialog dialog = updateDialog();
		assertNotNull(dialog);
		return dialog;
	}

	private static Dialog updateDialog() {
		// Returns the first shown dialog that is an UpdateDialog, or null when none was shown.
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog) return d;
		return null;
	}
}
