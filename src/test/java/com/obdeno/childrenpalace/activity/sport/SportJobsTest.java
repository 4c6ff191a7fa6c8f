/*
 * Drives the activity screens (list and category filter, detail, the child chooser for signing up,
 * order confirmation, payment success, review list, web pages and sport screening) against the
 * backend replacement, then checks both the rendered views and what the backend stored. Started
 * intents are captured rather than run, so a test that follows a screen change starts the captured
 * intent itself or answers it with receiveResult. Lists are read by building rows from their
 * adapters. The dialog-based helpers act on the latest shown dialog, so they must be called right
 * after the tap that opens it.
 */
package com.obdeno.childrenpalace.activity.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.PrivateRules;
import com.obdeno.childrenpalace.activity.course.ChildInfoActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.activity.payment.VenuesPaymentActivity;
import com.obdeno.childrenpalace.activity.wonderful.WonderfulListActivity;
import com.obdeno.childrenpalace.adapter.sport.SportTypeSiteAdapter;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.model.SportProjectList;
import com.obdeno.childrenpalace.model.course.ChildEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Activity ("sport") jobs: list and filter, detail, free sign-up, paid order, reviews, web pages, screening. */
public class SportJobsTest extends AppTestBase {

	@Test
	public void listShowsTheCategoryFilterReloadsItAndARowOpensTheDetail() {
		Activity list = app.start(intent(SportListActivity.class).putExtra("attCode", "2").putExtra("title", "红领巾"));
		waitFor("the list", () -> texts(list, R.id.course_list, R.id.sport_name).size() > 0);
		assertEquals(List.of("春季亲子运动会", "红领巾寻访革命足迹"), texts(list, R.id.course_list, R.id.sport_name));
		assertEquals("红领巾", ((TextView) list.findViewById(R.id.top_title)).getText().toString());

		// The filter screen is only recorded as started, so its intent is captured here and
		// started by hand on the next lines.
		click(list.findViewById(R.id.rightButton1));
		Intent toFilter = waitForStarted();
		assertEquals("2", toFilter.getStringExtra("type"));
		Activity filter = app.start(toFilter);
		waitFor("the categories", () -> texts(filter, R.id.site_gridView, R.id.name).size() > 0);
		assertEquals(View.VISIBLE, filter.findViewById(R.id.charge_type).getVisibility());
		// indexOf gives the category's grid position. If the category were missing it would be -1,
		// and building that row would fail rather than choose something else.
		click(row(filter, R.id.site_gridView, texts(filter, R.id.site_gridView, R.id.name).indexOf("科普研学")));
		click(filter.findViewById(R.id.type_charge));
		click(filter.findViewById(R.id.rightButton3));
		// The filter screen puts its choices on its result intent when confirmed: subject 4 and
		// toll flag 1 for the picks made above.
		Intent result = shadowOf(filter).getResultIntent();
		assertEquals("4", result.getStringExtra("subjectId"));
		assertEquals("1", result.getStringExtra("isToll"));

		// Hands the filter's result back to the list as onActivityResult would with RESULT_OK; the
		// list is expected to reload with the new filter.
		shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, result);
		waitFor("the filtered list", () -> texts(list, R.id.course_list, R.id.sport_name).contains("科技馆研学之旅"));
		assertEquals(List.of("科技馆研学之旅", "小小烘焙师"), texts(list, R.id.course_list, R.id.sport_name));
		click(row(list, R.id.course_list, 0));
		Intent detail = waitForStarted();
		assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("a003", detail.getStringExtra("actId"));
	}

	@Test
	public void hotActivitiesListOnlyTheRecommendedOnesAndAShortPageEndsLoadingMore() {
		Activity list = app.start(intent(SportListActivity.class).putExtra("attCode", "").putExtra("isRecommend", "1")
				.putExtra("title", "热门活动"));
		waitFor("the list", () -> texts(list, R.id.course_list, R.id.sport_name).size() > 0);
		assertEquals(List.of("科技馆研学之旅", "红领巾寻访革命足迹", "社区敬老志愿服务"), texts(list, R.id.course_list, R.id.sport_name));
		AdapterView<?> rows = list.findViewById(R.id.course_list);
		// The last adapter position is the load-more footer. After this three-row reply its first
		// child must be hidden, which shows that the short page ended loading more.
		View footer = ((ViewGroup) row(list, R.id.course_list, rows.getAdapter().getCount() - 1)).getChildAt(0);
		assertEquals(View.GONE, footer.getVisibility());
	}

	@Test
	public void aRefreshLaysOutTheEmptiedListBeforeTheReplyAndThenRefillsIt() {
		Activity list = app.start(intent(SportListActivity.class).putExtra("attCode", "").putExtra("isRecommend", "1")
				.putExtra("title", "热门活动"));
		waitFor("the list", () -> texts(list, R.id.course_list, R.id.sport_name).size() == 3);
		// Waits out the app's repeat guard, so the direct onRefresh call below is not ignored as a
		// repeat.
		pauseBetweenTaps();
		View rows = list.findViewById(R.id.course_list);
		((SportListActivity) list).onRefresh();
		// Moving the emptied list by one pixel forces a layout pass before the reply arrives. The
		// test then requires the same three rows to come back.
		rows.layout(rows.getLeft(), rows.getTop() + 1, rows.getRight(), rows.getBottom() + 1);   // moved in its parent
		waitFor("the refreshed list", () -> texts(list, R.id.course_list, R.id.sport_name).size() == 3);
	}

	@Test
	public void detailShowsTheActivityCallsTheContactAndOpensTheReviewList() {
		logIn(PARENT_PHONE, PASSWORD);
		Activity detail = openDetail("a005");
		assertEquals("少年宫艺术节汇演", text(detail, R.id.sport_name));
		assertEquals("免费", text(detail, R.id.sport_cost));
		assertEquals("少年宫总馆大剧场", text(detail, R.id.address));
		// Start and end are each a date plus a time, 14:00 and 17:00, joined by " 至 " and a line
		// break.
		assertTrue(text(detail, R.id.sport_time).matches("\\d{4}-\\d\\d-\\d\\d 14:00 至 \n\\d{4}-\\d\\d-\\d\\d 17:00"));
		assertTrue(text(detail, R.id.entry_time).contains(" 至 \n"));
		assertEquals("王老师", text(detail, R.id.contact_user));
		assertTrue(text(detail, R.id.read_num).matches("\\d+"));
		// The count text ends in the capacity, 200, followed by a full-width closing parenthesis;
		// signUpCount relies on this shape.
		assertTrue(text(detail, R.id.sign_up_num).endsWith("/200）"));
		assertEquals(1, ((com.obdeno.childrenpalace.view.MyViewPager) detail.findViewById(R.id.head_viewpager)).getAdapter().getCount());

		click(detail.findViewById(R.id.contact_mobile));
		Intent call = waitForStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:025-83000001", call.getDataString());

		// The sign-up button must be hidden for this activity, while the review button still opens
		// the review list below.
		assertEquals(View.GONE, detail.findViewById(R.id.sign_up_btn).getVisibility());
		click(detail.findViewById(R.id.wonderful_review_btn));
		Intent reviews = waitForStarted();
		assertEquals(WonderfulListActivity.class.getName(), reviews.getComponent().getClassName());
		assertEquals("a005", reviews.getStringExtra("fkId"));
	}

	@Test
	public void aJoinedActivityCountsAPraiseAndItsOneReviewOpensItsPage() throws Exception {
		String user = newParent("13707000002");
		// Joins the user to a006 on the backend before opening its detail, so the review button
		// opens the single review's page instead of the list.
		post("activity/createActivityMember", user, "{actId:'a006', childIds:'" + newChild(user, "小刚") + "'}");
		logIn("13707000002", PASSWORD);
		Activity detail = openDetail("a006");
		int praised = Integer.parseInt(text(detail, R.id.praise_num));
		click(detail.findViewById(R.id.praise_num));
		waitFor("the praise", () -> text(detail, R.id.praise_num).equals(String.valueOf(praised + 1)));
		// After one praise the view stops being clickable, so a second tap cannot raise the count
		// again.
		assertFalse(detail.findViewById(R.id.praise_num).isClickable());

		click(detail.findViewById(R.id.wonderful_review_btn));
		Intent page = waitForStarted();
		assertEquals(PrivateRules.class.getName(), page.getComponent().getClassName());
		// Type 6 is the page mode the review links pass to PrivateRules, as in the review-list
		// test below.
		assertEquals(6, page.getIntExtra("type", 0));
		assertEquals("烘焙课上的小厨师", page.getStringExtra("title"));
		assertTrue(page.getStringExtra("url").endsWith("page/review/v05.html"));
	}

	@Test
	public void freeSignUpAddsTheChosenMembersAndDisablesTheButtonOnceAllHaveJoined() throws Exception {
		String user = newParent("13707000003");
		String first = newChild(user, "大宝"), second = newChild(user, "二宝");
		logIn("13707000003", PASSWORD);
		Activity detail = openDetail("a007");
		int before = signUpCount(detail);
		// Before joining, the review button is hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.wonderful_review_btn).getVisibility());   // not joined

		click(detail.findViewById(R.id.sign_up_btn));
		// Ticks the child and the parent's own row, which the chooser labels with the parent's
		// phone number.
		choose(List.of("大宝", "13707000003"));
		waitFor("the sign-up", () -> "报名成功".equals(latestToast()));
		assertTrue(members(user, "a007").containsAll(List.of(first, user)));
		// Two members joined, but the count rises by only one. This agrees with the later test,
		// where the parent alone leaves the count unchanged.
		assertEquals(before + 1, signUpCount(detail));
		click(detail.findViewById(R.id.sign_up_btn));
		// Rows marked as registered are left out, so only the child who has not joined is offered.
		assertEquals(List.of("二宝"), choosable());

		// A fresh detail screen reloads the count and the joined marks from the server, which
		// shows they were stored and not only updated on screen.
		Activity again = openDetail("a007");
		assertEquals(before + 1, signUpCount(again));
		click(again.findViewById(R.id.sign_up_btn));
		assertEquals(List.of("二宝"), choosable());
		choose(List.of("二宝"));
		waitFor("the second sign-up", () -> signUpCount(again) == before + 2);
		assertTrue(members(user, "a007").contains(second));
		// Once every member has joined, the button is no longer clickable.
		assertFalse(again.findViewById(R.id.sign_up_btn).isClickable());
	}

	@Test
	public void aParentWithoutChildrenAddsOneFirstAndThenSignsItUp() throws Exception {
		String user = newParent("13707000006");
		logIn("13707000006", PASSWORD);
		Activity detail = openDetail("a007");
		click(detail.findViewById(R.id.sign_up_btn));
		// With no children, the chooser's complete button leads to the child form in add mode
		// (type 0) instead of signing up.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.complete_btn));
		Intent toChild = waitForStarted();
		assertEquals(ChildInfoActivity.class.getName(), toChild.getComponent().getClassName());
		assertEquals(0, toChild.getIntExtra("type", -1));

		ChildEntity child = new ChildEntity();
		child.setChildId(newChild(user, "小新"));
		child.setName("小新");
		// Imitates the child form's reply, result code 10000 with the new child, which the detail
		// screen should add to its chooser.
		shadowOf(detail).receiveResult(toChild, 10000, new Intent().putExtra("childEntity", child));
		idle();
		assertEquals(List.of("13707000006", "小新"), choosable());
		choose(List.of("小新"));
		waitFor("the sign-up", () -> "报名成功".equals(latestToast()));
		// Only the child was ticked, so only the child's id is stored for the activity.
		assertEquals(List.of(child.getChildId()), members(user, "a007"));
	}

	@Test
	public void aParentWhoAddsAChildAndJoinsAloneIsStillOfferedTheChild() throws Exception {
		String user = newParent("13707000008");
		logIn("13707000008", PASSWORD);
		Activity detail = openDetail("a007");
		int before = signUpCount(detail);
		click(detail.findViewById(R.id.sign_up_btn));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.complete_btn));
		ChildEntity child = new ChildEntity();
		child.setChildId(newChild(user, "小乐"));
		child.setName("小乐");
		shadowOf(detail).receiveResult(waitForStarted(), 10000, new Intent().putExtra("childEntity", child));
		idle();
		choose(List.of("13707000008"));
		waitFor("the sign-up", () -> "报名成功".equals(latestToast()));
		// members returns the user id when the parent joined alone, and the count below is
		// unchanged.
		assertEquals(List.of(user), members(user, "a007"));
		assertEquals(before, signUpCount(detail));
		click(detail.findViewById(R.id.sign_up_btn));
		// The child added on the way must still be offered after the parent joined alone.
		assertEquals(List.of("小乐"), choosable());
	}

	@Test
	public void paidActivityOrdersTheFeeForEachMemberAndGoesToPayment() throws Exception {
		String user = newParent("13707000004");
		newChild(user, "小宝");
		logIn("13707000004", PASSWORD);
		Activity detail = openDetail("a003");
		assertEquals("50元/人", text(detail, R.id.sport_cost));
		click(detail.findViewById(R.id.sign_up_btn));
		choose(List.of("小宝", "13707000004"));
		Intent toConfirm = waitForStarted();
		assertEquals(user, toConfirm.getStringExtra("parentUserId"));

		Activity confirm = app.start(toConfirm);
		// Two members were chosen, but the count reads 1 person, the child. The total below is
		// therefore 1 × 50 = 50.00.
		assertEquals("人数：1人", text(confirm, R.id.order_number));
		assertEquals("费用：50/人", text(confirm, R.id.cost));
		click(confirm.findViewById(R.id.btn_submit_order));
		Intent toPay = waitForStarted();
		assertEquals(VenuesPaymentActivity.class.getName(), toPay.getComponent().getClassName());
		assertEquals("50.00", toPay.getStringExtra("totalAmount"));
		assertEquals("pay_sport", toPay.getStringExtra("payType"));
		// Submitting a paid order closes the confirm screen as it opens payment.
		assertTrue(confirm.isFinishing());

		// Starts the success screen with only the activity and child list extras; "see other
		// activities" then opens the list for every category (empty attCode).
		Activity success = app.start(intent(SportPaySuccessActivity.class)
				.putExtra("sportDetail", toPay.getSerializableExtra("sportDetail"))
				.putExtra("childList", toPay.getSerializableExtra("childList")));
		click(success.findViewById(R.id.scanOther));
		Intent more = waitForStarted();
		assertEquals(SportListActivity.class.getName(), more.getComponent().getClassName());
		assertEquals("", more.getStringExtra("attCode"));
		// Restarted with all of the payment intent's extras, the back button leads to the main
		// find screen.
		success = app.start(intent(SportPaySuccessActivity.class).putExtras(toPay));
		click(success.findViewById(R.id.btnBack));
		assertEquals(Find2Activity.class.getName(), waitForStarted().getComponent().getClassName());
	}

	@Test
	public void aZeroTotalOrderJoinsAtOnceAndOpensTheOrders() throws Exception {
		String user = newParent("13707000005");
		String child = newChild(user, "小贝");
		logIn("13707000005", PASSWORD);
		Activity detail = openDetail("a006");
		assertEquals("免费", text(detail, R.id.sport_cost));
		click(detail.findViewById(R.id.sign_up_btn));
		choose(List.of("小贝"));
		// The confirm screen for a free activity is started from the captured intent. Its zero
		// total should skip payment, join at once and open the orders.
		Activity confirm = app.start(waitForStarted());
		click(confirm.findViewById(R.id.btn_submit_order));
		Intent orders = waitForStarted();
		assertEquals(MyOrderFormActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals("您已成功参加活动~", latestToast());
		assertTrue(members(user, "a006").contains(child));
	}

	@Test
	public void theConfirmPageClosesWithoutAnActivityAndOrdersForTheParentAloneWithoutAChildList() throws Exception {
		// Without an activity in its intent, the confirm screen finishes as soon as it starts.
		assertTrue(app.start(intent(SportOrderConfirmActivity.class)).isFinishing());
		String user = newParent("13707000007");
		newChild(user, "小安");
		logIn("13707000007", PASSWORD);
		Activity detail = openDetail("a006");
		click(detail.findViewById(R.id.sign_up_btn));
		choose(List.of("13707000007"));
		Intent toConfirm = waitForStarted();
		// Restarts confirm with the activity and the parent but no child list, so the order is
		// placed for the parent alone.
		Activity confirm = app.start(intent(SportOrderConfirmActivity.class)
				.putExtra("sportDetail", toConfirm.getSerializableExtra("sportDetail")).putExtra("parentUserId", user));
		click(confirm.findViewById(R.id.btn_submit_order));
		assertEquals(MyOrderFormActivity.class.getName(), waitForStarted().getComponent().getClassName());
		assertEquals(List.of(user), members(user, "a006"));
	}

	@Test
	public void reviewListShowsTheReviewsOfOneActivityOrAllAndARowOpensItsPage() {
		Activity all = app.start(intent(WonderfulListActivity.class));
		// The unfiltered list holds at least five reviews. The two idles then drain pending work
		// before the next screen starts.
		waitFor("all reviews", () -> texts(all, R.id.course_list, R.id.wonderful_name).size() >= 5);
		idle();
		idle();
		Activity one = app.start(intent(WonderfulListActivity.class).putExtra("fkId", "a005"));
		waitFor("the reviews", () -> texts(one, R.id.course_list, R.id.wonderful_name).size() > 0);
		assertEquals(List.of("艺术节汇演精彩瞬间", "艺术节后台故事"), texts(one, R.id.course_list, R.id.wonderful_name));
		click(row(one, R.id.course_list, 1));
		Intent page = waitForStarted();
		assertEquals(PrivateRules.class.getName(), page.getComponent().getClassName());
		assertEquals(6, page.getIntExtra("type", 0));
		assertTrue(page.getStringExtra("url").endsWith("page/review/v04.html"));
	}

	@Test
	public void aFailedReviewReloadEndsThePullAndTheListCanBePulledAgain() {
		Activity one = app.start(intent(WonderfulListActivity.class).putExtra("fkId", "a005"));
		waitFor("the reviews", () -> texts(one, R.id.course_list, R.id.wonderful_name).size() == 2);
		View list = one.findViewById(R.id.course_list);
		pullDownWhileEveryRequestFails(list);
		pullDown(list);
		waitFor("the reviews again", () -> texts(one, R.id.course_list, R.id.wonderful_name).size() == 2);
	}

	@Test
	public void praiseBeforeTheActivityHasLoadedDoesNothing() {
		signUpAndLogIn("13707000009");
		// Keeps the activity's praise count as stored on the server, to compare after the tap.
		String praised = server.store().field("activities", "actId", "a001", "attCount");
		failEveryRequest();   // the detail request fails
		Activity detail = app.start(intent(SportDetailActivity.class).putExtra("actId", "a001").putExtra("isShowHtml", false));
		waitFor("the failure", () -> "未知的请求".equals(latestToast()));
		// Points the app's base URL back at the test server, so a praise request, if one were
		// sent, would reach it and change the stored count.
		Constants.BASEURL = server.baseUrl();
		pauseBetweenTaps();
		// The repeat-guard pauses around the tap and the idles give any praise request time to run
		// before the count is compared.
		click(detail.findViewById(R.id.praise_num));
		idle();
		pauseBetweenTaps();
		idle();
		assertEquals(praised, server.store().field("activities", "actId", "a001", "attCount"));
		assertFalse(detail.isFinishing());
	}

	@Test
	public void webPagesShowTheBundledTermsAndPrivacy() throws Exception {
		// Types 1 and 2 load bundled assets. The file name after the last slash is opened from the
		// assets to show that it exists and holds HTML.
		for (int type = 1; type <= 2; type++) {
			Activity page = app.start(intent(PrivateRules.class).putExtra("type", type));
			String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
			assertEquals(type == 1 ? "file:///android_asset/register_protocol.html" : "file:///android_asset/private_protocol.html", url);
			try (InputStream in = page.getAssets().open(url.substring(url.lastIndexOf('/') + 1))) {
				assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
			}
		}
	}

	@Test
	public void aWebPageFromTheServerShowsLoadingUntilLoadedAndBackWalksItsHistory() throws Exception {
		String url = server.baseUrl() + "page/review/v02.html";
		Activity page = app.start(intent(PrivateRules.class).putExtra("type", 6).putExtra("title", "艺术节汇演精彩瞬间").putExtra("url", url));
		WebView web = page.findViewById(R.id.webView);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("艺术节汇演精彩瞬间"));
		// The loading dialog appears with the page and must close only when the client reports
		// onPageFinished.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertFalse(loading.isShowing());

		// Back with history calls goBack once and keeps the screen; back without history finishes
		// it.
		shadowOf(web).setCanGoBack(true);
		click(page.findViewById(R.id.back));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(page.isFinishing());
		shadowOf(web).setCanGoBack(false);
		click(page.findViewById(R.id.back));
		assertTrue(page.isFinishing());

		// Type 3 without a title falls back to the screen's own title for activity details.
		Activity plain = app.start(intent(PrivateRules.class).putExtra("type", 3).putExtra("url", server.baseUrl() + "page/act/a001.html"));
		assertEquals("活动详情", text(plain, R.id.top_title));
		assertTrue(new String(get(shadowOf((WebView) plain.findViewById(R.id.webView)).getLastLoadedUrl()),
				StandardCharsets.UTF_8).contains("红领巾寻访革命足迹"));
	}

	@Test
	public void screeningFillsItsGridAndTogglesSortAndTime() {
		Activity screen = app.start(intent(SportScreeningActivity.class).putExtra("type", SportScreeningActivity.SPORT));
		waitFor("the grid", () -> texts(screen, R.id.site_gridView, R.id.name).size() > 0);
		assertEquals(List.of("足球", "篮球", "游泳"), texts(screen, R.id.site_gridView, R.id.name));
		// Sort 1 starts checked. Checking sort 2 unchecks sort 1, and an unchecked sort 2 uses its
		// own drawable, not the time one.
		assertEquals(R.drawable.sport_site_time_check, background(screen, R.id.screening_sort1));
		click(screen.findViewById(R.id.screening_sort2));
		assertEquals(R.drawable.sport_sort_check, background(screen, R.id.screening_sort2));
		assertEquals(R.drawable.sport_site_time, background(screen, R.id.screening_sort1));
		click(screen.findViewById(R.id.screening_time1));
		assertEquals(R.drawable.sport_site_time_check, background(screen, R.id.screening_time1));
		assertEquals(R.drawable.sport_site_time, background(screen, R.id.screening_time4));
		// The reset button returns sort 1 to checked and sort 2 to unchecked.
		click(screen.findViewById(R.id.rightButton3));
		assertEquals(R.drawable.sport_site_time_check, background(screen, R.id.screening_sort1));
		assertEquals(R.drawable.sport_sort, background(screen, R.id.screening_sort2));
	}

	@Test
	public void theOtherProjectTakesATypedName() {
		Activity screen = app.start(intent(SportScreeningActivity.class).putExtra("type", SportScreeningActivity.SPORT));
		SportProjectList other = new SportProjectList();
		other.setProsetCode("sp99");
		other.setProsetName("其它");
		// An adapter for the single "other" entry, built with the flag true, gives a row with an
		// editable name. getCheckName returns the text typed there.
		SportTypeSiteAdapter adapter = new SportTypeSiteAdapter(screen, new ArrayList<>(List.of(other)), true);
		View row = adapter.getView(0, null, (ViewGroup) screen.findViewById(R.id.site_gridView));
		((EditText) row.findViewById(R.id.content)).setText("羽毛球");
		assertEquals("羽毛球", adapter.getCheckName());
	}

	// ---- helpers ----

	private Activity openDetail(String actId) {
		// isShowHtml false keeps the detail to its native views. The sign-up count text starting
		// with its label is used as the sign that the reply has been applied.
		Activity detail = app.start(intent(SportDetailActivity.class).putExtra("actId", actId).putExtra("isShowHtml", false));
		waitFor("the detail", () -> text(detail, R.id.sign_up_num).startsWith("报名人数"));
		return detail;
	}

	private static int signUpCount(Activity detail) {
		String t = text(detail, R.id.sign_up_num);
		// Takes the number between the full-width opening parenthesis and the slash. For example,
		// "报名人数（12/200）" gives 12.
		return Integer.parseInt(t.substring(t.indexOf('（') + 1, t.indexOf('/')));
	}

	/** Ticks the named entries in the child chooser and confirms. */
	private void choose(List<String> names) {
		// Works on the latest dialog, so it must follow the tap that opened the chooser.
		Dialog dialog = ShadowDialog.getLatestDialog();
		AdapterView<?> list = dialog.findViewById(R.id.child_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with a null convertView builds a fresh row each time. Clicking its check box
			// works only through the listener the adapter attaches, not through the displayed
			// view.
			View row = list.getAdapter().getView(i, null, (ViewGroup) list);
			if (names.contains(((TextView) row.findViewById(R.id.child_name)).getText().toString()))
				click(row.findViewById(R.id.child_check_box));
		}
		// Confirms whatever the ticks recorded; names that match no row are skipped without
		// failing.
		click(dialog.findViewById(R.id.next_btn));
	}

	/** The names the child chooser offers (not marked as joined). */
	private List<String> choosable() {
		AdapterView<?> list = ShadowDialog.getLatestDialog().findViewById(R.id.child_list);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, (ViewGroup) list);
			// A visible registered mark means the member has already joined the activity.
			if (row.findViewById(R.id.is_registered).getVisibility() != View.VISIBLE)
				names.add(((TextView) row.findViewById(R.id.child_name)).getText().toString());
		}
		return names;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int background(Activity a, int id) {
		// Returns the drawable resource id the background was created from, so it can be compared
		// with R.drawable ids.
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static View row(Activity a, int listId, int position) {
		AdapterView<?> list = a.findViewById(listId);
		// Builds a detached row for the position rather than reading a laid-out child, so
		// positions off screen work too.
		return list.getAdapter().getView(position, null, (ViewGroup) list);
	}

	/** The texts of one view in each row of a list or grid. */
	private static List<String> texts(Activity a, int listId, int textId) {
		AdapterView<?> list = a.findViewById(listId);
		List<String> out = new ArrayList<>();
		// A null adapter, before the first reply, gives an empty list instead of an exception.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View text = row(a, listId, i).findViewById(textId);
			// Rows without the text view, such as the load-more footer, are skipped.
			if (text != null) out.add(((TextView) text).getText().toString());
		}
		return out;
	}

	// ---- what the backend replacement stored ----

	/** The members (child ids, or the user id) the user has in an activity, as the replacement stores them. */
	private static List<String> members(String userId, String actId) throws Exception {
		List<String> ids = new ArrayList<>();
		// Asks for up to 50 of the user's joined activities (relation type 1). A member of an
		// activity beyond those 50 would not be found.
		for (com.google.gson.JsonElement a : post("activity/queryMyActivityList", userId, "{actRelType:'1', psize:'50'}")
				.getAsJsonArray("activityEntityList"))
			if (actId.equals(a.getAsJsonObject().get("actId").getAsString()))
				for (com.google.gson.JsonElement k : a.getAsJsonObject().getAsJsonArray("childList"))
					ids.add(k.getAsJsonObject().get("childId").getAsString());
		return ids;
	}

	private static byte[] get(String url) throws Exception {
		// Fetches the page straight from the test server, not through the WebView.
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}
}
