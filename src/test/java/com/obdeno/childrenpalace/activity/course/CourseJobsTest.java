/*
 * Drives the course screens against the in-process backend as a user would. It covers the course
 * list's ten-row pages, load-more footer and pull-to-refresh, including when requests fail. It
 * also covers the subject filter, course detail and praise, signing children up through the info,
 * chooser, confirm and payment screens, pay success, editing my children, and a gallery head
 * picture. An activity the app starts is read from the started-intent queue and opened with the
 * driver, and its result is handed back with `receiveResult` as the system would. Tests that
 * create data each register their own phone number, so one test's children and orders stay
 * separate from another's on the shared server. `pause()` is needed between taps because of the
 * app's 500 ms guard against repeated requests.
 */
package com.obdeno.childrenpalace.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.FilterActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.activity.payment.VenuesPaymentActivity;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.eventbus.EventBus;
import com.obdeno.childrenpalace.model.FilterTypeModel;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.course.CourseEntity;
import com.obdeno.childrenpalace.model.course.UploadImgResult;
import com.obdeno.childrenpalace.view.MyViewPager;
import com.obdeno.childrenpalace.view.dialog.ChooseChildDialog;
import com.obdeno.childrenpalace.view.dialog.CompleteInfoDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Course jobs: the course list with filter and paging, the detail and praise, signing children up, pay success; my children. */
public class CourseJobsTest extends AppTestBase {

	@Test
	public void courseListPagesTenAtATimeAndARowOpensTheCourse() {
		// The list opens with an empty `isRecomm` and a title.
		Activity list = app.start(intent(CourseListActivity.class).putExtra("isRecomm", "").putExtra("title", "课程"));
		ListView rows = list.findViewById(R.id.course_list);
		// `courses` unwraps the header/footer adapter, so the count holds course rows only; the
		// first page has 10.
		waitFor("page 1", () -> courses(rows).getCount() == 10);
		// Position 10 in the wrapping adapter is the footer after ten rows; its first child is the
		// load-more label.
		TextView more = (TextView) ((ViewGroup) rows.getAdapter().getView(10, null, rows)).getChildAt(0);
		assertEquals(View.VISIBLE, more.getVisibility());
		pause();
		click(more);
		// The second page adds one course, giving 11 in all, and the footer is then hidden.
		waitFor("page 2", () -> courses(rows).getCount() == 11);
		assertEquals(View.GONE, more.getVisibility());
		pause();
		// A pull-to-refresh reloads from page 1: the count drops back to 10 and the footer shows
		// again.
		pullDown(rows);
		waitFor("page 1 again", () -> courses(rows).getCount() == 10);
		assertEquals(View.VISIBLE, more.getVisibility());
		// Tapping the fourth course row (position 3) opens the detail screen with that row's
		// `courseId`.
		click(courses(rows).getView(3, null, rows));
		Intent detail = waitForStarted();
		assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(((CourseEntity) courses(rows).getItem(3)).getCourseId(), detail.getStringExtra("courseId"));
	}

	@Test
	public void aFailedLoadMoreOrRefreshEndsItsIndicatorAndThePageIsAskedForAgain() {
		Activity list = app.start(intent(CourseListActivity.class).putExtra("isRecomm", "").putExtra("title", "课程"));
		ListView rows = list.findViewById(R.id.course_list);
		waitFor("page 1", () -> courses(rows).getCount() == 10);
		TextView more = (TextView) ((ViewGroup) rows.getAdapter().getView(10, null, rows)).getChildAt(0);
		// The list's top padding before any pull; a finished or failed refresh must bring it back
		// to this value.
		int top = rows.getPaddingTop();
		// While every request fails, load-more must show the failure toast and keep its "加载更多"
		// label, so the page can be asked for again.
		failEveryRequest();
		pause();
		click(more);
		waitFor("the failure", () -> "未知的请求".equals(latestToast()));
		assertEquals("加载更多", more.getText().toString());
		// Once the backend is restored, the same footer fetches page 2 again.
		Constants.BASEURL = server.baseUrl();
		pause();
		click(more);
		waitFor("page 2", () -> courses(rows).getCount() == 11);
		failEveryRequest();
		pause();
		// A refresh that fails must still end, which is seen when the padding returns to `top`.
		pullDown(rows);
		waitFor("the refresh to end", () -> rows.getPaddingTop() == top);
	}

	@Test
	public void filterReturnsASubjectAndTheListReloadsWithIt() {
		Activity list = app.start(intent(CourseListActivity.class));
		ListView rows = list.findViewById(R.id.course_list);
		waitFor("page 1", () -> courses(rows).getCount() == 10);
		click(list.findViewById(R.id.rightButton1));
		Intent toFilter = waitForStarted();
		assertEquals(FilterActivity.class.getName(), toFilter.getComponent().getClassName());
		// The filter screen is opened with type "1".
		assertEquals("1", toFilter.getStringExtra("type"));
		Activity filter = app.start(toFilter);
		GridView grid = filter.findViewById(R.id.site_gridView);
		waitFor("the subjects", () -> grid.getAdapter() != null);
		// The "音乐" subject is picked by name from whatever the grid loaded; its id comes back
		// below as `c02`.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if ("音乐".equals(((FilterTypeModel) grid.getAdapter().getItem(i)).getSubjectName())) {
				click(grid.getAdapter().getView(i, null, grid));
			}
		}
		// `rightButton3` confirms the choice, which finishes the filter with the chosen subject in
		// its result.
		click(filter.findViewById(R.id.rightButton3));
		assertTrue(filter.isFinishing());
		assertEquals("c02", shadowOf(filter).getResultIntent().getStringExtra("subjectId"));
		// Hands the filter's result back to the list, as the system would on return.
		shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
		// With the `c02` subject, the reload gives exactly four courses, in the order checked
		// below.
		waitFor("the music courses", () -> courses(rows).getCount() == 4);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			names.add(((CourseEntity) courses(rows).getItem(i)).getCourseName());
		}
		assertEquals(List.of("钢琴启蒙", "少儿合唱团", "小提琴初级", "少儿主持"), names);
	}

	@Test
	public void courseDetailShowsTheCourseAndPraiseCountsOneMore() {
		signUpAndLogIn("13906010001");
		Activity detail = openCourse("cs01");
		assertEquals("名　　称：少儿创意美术（初级）", text(detail, R.id.course_name));
		assertEquals("教　　师：王芳", text(detail, R.id.teacher_name));
		assertEquals("学　　费：1200元", text(detail, R.id.tuition));
		assertEquals("报  名  费：50元", text(detail, R.id.entry_fee));
		// The sign-up count is any number out of a capacity of 20.
		assertTrue(text(detail, R.id.sign_up_num).matches("报名人数：\\(\\d+/20\\)"));
		// The header pager holds two pictures for `cs01`.
		assertEquals(2, ((MyViewPager) detail.findViewById(R.id.head_viewpager)).getAdapter().getCount());
		assertEquals(View.GONE, detail.findViewById(R.id.wonderful_review_btn).getVisibility());   // not joined
		TextView praise = detail.findViewById(R.id.praise_num);
		int before = Integer.parseInt(praise.getText().toString());
		// The subscriber is registered only around the praise, so it collects only that event;
		// `finally` unregisters it even when the wait fails, so it is not left on the shared
		// default bus.
		Subscriber subscriber = new Subscriber();
		EventBus.getDefault().register(subscriber);
		try {
			click(praise);
			// The praise counts as done once the view stops being clickable.
			waitFor("the praise", () -> !praise.isClickable());
		} finally {
			EventBus.getDefault().unregister(subscriber);
		}
		assertEquals(String.valueOf(before + 1), praise.getText().toString());
		// Exactly one event, "add", is posted.
		assertEquals(List.of("add"), subscriber.events);
	}

	@Test
	public void praiseBeforeTheCourseHasLoadedDoesNothing() {
		signUpAndLogIn("13906010007");
		// The server's praise count before the tap; a praise sent before the detail has loaded
		// must leave it unchanged.
		String praised = server.store().field("courses", "courseId", "cs01", "attNum");
		failEveryRequest();
		// The detail is opened while requests fail, so it never loads before the backend comes
		// back.
		Activity detail = app.start(intent(CourseDetailActivity.class).putExtra("courseId", "cs01"));
		waitFor("the failure", () -> "未知的请求".equals(latestToast()));
		Constants.BASEURL = server.baseUrl();
		pause();
		click(detail.findViewById(R.id.praise_num));
		pause();
		assertEquals(praised, server.store().field("courses", "courseId", "cs01", "attNum"));
		assertFalse(detail.isFinishing());
	}

	@Test
	public void parentWithoutChildrenAddsOneAndSignsUpForTheFreeCourse() {
		signUpAndLogIn("13906010002");
		// `cs04` is a free course, so its total is shown as 0.0.
		Activity detail = openCourse("cs04");
		click(detail.findViewById(R.id.sign_up_btn));
		// A parent with no children first gets the complete-info dialog.
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info instanceof CompleteInfoDialog);
		click(info.findViewById(R.id.complete_btn));
		Intent toChild = waitForStarted();
		assertEquals(ChildInfoActivity.class.getName(), toChild.getComponent().getClassName());
		Activity form = app.start(toChild);
		type(form, R.id.name, "小芳");
		((TextView) form.findViewById(R.id.birthday)).setText("2016-5-1");
		((TextView) form.findViewById(R.id.grade)).setText("二年级");
		click(form.findViewById(R.id.submit_btn));
		waitFor("the child saved", form::isFinishing);
		// Handing the saved child back to the detail makes it show the child chooser.
		shadowOf(detail).receiveResult(toChild, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		idle();
		Dialog chooser = ShadowDialog.getLatestDialog();
		assertTrue(chooser instanceof ChooseChildDialog);
		click(checkBox(chooser, 0));
		click(chooser.findViewById(R.id.next_btn));
		Activity confirm = app.start(waitForStarted());
		// The child label ends with two spaces after the name.
		assertEquals("报名子女：小芳  ", text(confirm, R.id.child));
		assertEquals("合计：0.0元", text(confirm, R.id.total));
		click(confirm.findViewById(R.id.btn_submit_order));
		Intent orders = waitForStarted();
		assertEquals("您已成功报名~", latestToast());
		assertEquals(MyOrderFormActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals("1", orders.getStringExtra("fromMine"));
		// When the course is reopened, its sign-up button is no longer clickable.
		assertFalse(openCourse("cs04").findViewById(R.id.sign_up_btn).isClickable());
	}

	@Test
	public void chooserRefusesAnEmptyChoiceAndAPaidCourseGoesToPaymentThenClosesTheChain() {
		// `signUpAndLogIn` returns the user id, so the child is posted for the parent who is
		// logged in.
		post("course/createChildInfo", signUpAndLogIn("13906010003"), "{name:'小刚',sex:'1',birthDate:'2015-9-1',grade:'三年级'}");
		Activity detail = openCourse("cs01");
		click(detail.findViewById(R.id.sign_up_btn));
		Dialog chooser = ShadowDialog.getLatestDialog();
		// Ticking and then unticking leaves no child chosen.
		click(checkBox(chooser, 0));
		click(checkBox(chooser, 0));
		click(chooser.findViewById(R.id.next_btn));
		assertEquals("请至少选择一个子女加入活动！", latestToast());
		// The refusal opens nothing.
		assertNull(app.nextStartedIntent());
		click(checkBox(chooser, 0));
		click(chooser.findViewById(R.id.next_btn));
		Intent toConfirm = waitForStarted();
		Activity confirm = app.start(toConfirm);
		// The total comes from `cs01`'s detail: tuition 1200 + entry fee 50 = 1250.0, which is
		// sent to payment as "1250.00".
		assertEquals("合计：1250.0元", text(confirm, R.id.total));
		click(confirm.findViewById(R.id.btn_submit_order));
		Intent pay = waitForStarted();
		assertEquals(VenuesPaymentActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("1250.00", pay.getStringExtra("totalAmount"));
		assertEquals("pay_course", pay.getStringExtra("payType"));
		assertFalse(pay.getStringExtra("bookNumber").isEmpty());
		// Four payment types are offered.
		assertEquals(4, ((List<?>) pay.getSerializableExtra("payTypeList")).size());
		// the paid screen's "back to the course" comes up as 10001 with isFinish "1"
		shadowOf(confirm).receiveResult(pay, 10001, new Intent().putExtra("isFinish", "1"));
		// The confirm screen finishes on that result.
		assertTrue(confirm.isFinishing());
		// Passing the confirm screen's result up to the detail closes the detail as well.
		shadowOf(detail).receiveResult(toConfirm, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void paySuccessGoesBackToTheCourseOrOpensTheOrderList() {
		Activity success = app.start(intent(CoursePaySuccessActivity.class));
		click(success.findViewById(R.id.back_to_main));
		assertTrue(success.isFinishing());
		// Back-to-course finishes the screen with result code 10001 and `isFinish` "1", the pair
		// the confirm screen reacts to.
		assertEquals(10001, shadowOf(success).getResultCode());
		assertEquals("1", shadowOf(success).getResultIntent().getStringExtra("isFinish"));
		success = app.start(intent(CoursePaySuccessActivity.class));
		click(success.findViewById(R.id.success_pay_order));
		Intent orders = waitForStarted();
		assertEquals(MyOrderFormActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals("1", orders.getStringExtra("fromMine"));
	}

	@Test
	public void myChildrenAddEditAndDeleteChangeTheStoreAndTheList() {
		// One child, 小红, is posted for the new parent before the list opens.
		post("course/createChildInfo", signUpAndLogIn("13906010004"), "{name:'小红',sex:'2',birthDate:'2016-5-1',grade:'二年级'}");
		Activity mine = app.start(intent(MyChildActivity.class));
		ListView rows = mine.findViewById(R.id.child_list);
		waitFor("my child", () -> rows.getAdapter().getCount() == 1);
		click(mine.findViewById(R.id.rightButton4));
		Intent toAdd = waitForStarted();
		Activity form = app.start(toAdd);
		type(form, R.id.name, "小军");
		// The birthday is set through the date dialog's confirm button, with the date it shows
		// first.
		click(form.findViewById(R.id.birthday));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.date_confirm));
		((TextView) form.findViewById(R.id.grade)).setText("一年级");
		click(form.findViewById(R.id.submit_btn));
		waitFor("the child added", form::isFinishing);
		assertEquals("新增子女信息成功", latestToast());
		shadowOf(mine).receiveResult(toAdd, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		// After the result comes back, the list shows the added child after the existing one.
		assertEquals(List.of("姓　　名：小红", "姓　　名：小军"), names(rows));
		click(row(rows, 0).findViewById(R.id.modify_btn));
		Intent toEdit = waitForStarted();
		Activity edit = app.start(toEdit);
		assertEquals("小红", ((TextView) edit.findViewById(R.id.name)).getText().toString());
		type(edit, R.id.name, "小红红");
		click(edit.findViewById(R.id.submit_btn));
		waitFor("the child edited", edit::isFinishing);
		shadowOf(mine).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
		// After the edit, the list is 小军 then 小红红, so row 0 is now 小军, and that is the row deleted
		// next.
		assertEquals(List.of("姓　　名：小军", "姓　　名：小红红"), names(rows));
		click(row(rows, 0).findViewById(R.id.delete_btn));
		waitFor("the child deleted", () -> rows.getAdapter().getCount() == 1);
		assertEquals("删除子女信息成功", latestToast());
		// A new list screen reloads from the server, which shows that the deletion was stored.
		ListView stored = app.start(intent(MyChildActivity.class)).findViewById(R.id.child_list);
		waitFor("the stored children", () -> stored.getAdapter().getCount() == 1);
		assertEquals(List.of("姓　　名：小红红"), names(stored));
	}

	@Test
	public void editingOnlyTheNameKeepsTheChildsArea() {
		// The child is created with a province, city and district that the name-only edit must
		// keep.
		post("course/createChildInfo", signUpAndLogIn("13906010006"),
				"{name:'小明',sex:'1',birthDate:'2016-5-1',grade:'二年级',province:'江苏省',city:'南京市',district:'鼓楼区'}");
		Activity mine = app.start(intent(MyChildActivity.class));
		ListView rows = mine.findViewById(R.id.child_list);
		waitFor("my child", () -> rows.getAdapter().getCount() == 1);
		click(row(rows, 0).findViewById(R.id.modify_btn));
		Activity edit = app.start(waitForStarted());
		type(edit, R.id.name, "小明明");
		click(edit.findViewById(R.id.submit_btn));
		waitFor("the child edited", edit::isFinishing);
		ChildEntity child = (ChildEntity) shadowOf(edit).getResultIntent().getSerializableExtra("childEntity");
		assertEquals("小明明", child.getName());
		// The area fields come back unchanged after only the name was edited.
		assertEquals("江苏省南京市鼓楼区", child.getProvince() + child.getCity() + child.getDistrict());
	}

	@Test
	public void childFormRefusesAnEmptyNameThenBirthdayThenGrade() {
		// Each tap on submit names the first empty field, in the order name, birthday, grade.
		Activity form = app.start(intent(ChildInfoActivity.class).putExtra("type", 0));
		click(form.findViewById(R.id.submit_btn));
		assertEquals("子女姓名不能为空!", latestToast());
		type(form, R.id.name, "小兰");
		click(form.findViewById(R.id.submit_btn));
		assertEquals("子女出生年月不能为空!", latestToast());
		((TextView) form.findViewById(R.id.birthday)).setText("2016-5-1");
		click(form.findViewById(R.id.submit_btn));
		assertEquals("子女年级不能为空!", latestToast());
		// A refused form stays open.
		assertFalse(form.isFinishing());
	}

	@Test
	public void headPictureFromTheGalleryIsUploadedAndSavedWithTheChild() throws Exception {
		String userId = signUpAndLogIn("13906010005");
		ContentValues picture = new ContentValues();
		picture.put(MediaStore.Images.Media.DISPLAY_NAME, "gallery.png");
		picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		ContentResolver gallery = RuntimeEnvironment.getApplication().getContentResolver();
		// Adds a gallery row and then writes real image bytes from the backend to that row's
		// `DATA` path, so the picker finds a readable file.
		Uri stored = gallery.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
		try (Cursor row = gallery.query(stored, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
			row.moveToFirst();
			File file = new File(row.getString(0));
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), fetch(server.baseUrl() + "img/gallery.png"));
		}
		Activity form = app.start(intent(ChildInfoActivity.class).putExtra("type", 0));
		click(form.findViewById(R.id.child_img));
		Intent toPicker = waitForStarted();
		// The picker is given the logged-in user's id.
		assertEquals(userId, toPicker.getStringExtra("userId"));
		Activity picker = app.start(toPicker);
		GridView grid = picker.findViewById(R.id.gridview);
		// Choosing the first picture uploads it, and the picker finishes with the upload result.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		waitFor("the upload", picker::isFinishing);
		UploadImgResult uploaded = (UploadImgResult) shadowOf(picker).getResultIntent().getSerializableExtra("uploadImgResult");
		// The uploaded picture can be fetched from the server and is not empty.
		assertTrue(fetch(uploaded.getAllPicPath()).length > 0);
		shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		type(form, R.id.name, "小兰");
		((TextView) form.findViewById(R.id.birthday)).setText("2016-5-1");
		((TextView) form.findViewById(R.id.grade)).setText("二年级");
		click(form.findViewById(R.id.submit_btn));
		waitFor("the child added", form::isFinishing);
		ChildEntity child = (ChildEntity) shadowOf(form).getResultIntent().getSerializableExtra("childEntity");
		assertEquals(uploaded.getAllPicPath(), child.getPicPath());
		// The server's child list holds the uploaded path, so the picture was saved with the
		// child.
		assertTrue(post("course/queryChildList", userId, "{}").toString().contains(uploaded.getAllPicPath()));
	}

	/** Hears what the app posts on the default EventBus. */
	public static class Subscriber {
		/**
		 * Receives each event posted while registered, in the order it was posted.
		 */
		final List<Object> events = new ArrayList<>();

		public void onEvent(String event) {
			events.add(event);
		}
	}

	private Activity openCourse(String courseId) {
		Activity detail = app.start(intent(CourseDetailActivity.class).putExtra("courseId", courseId));
		// The detail counts as loaded once the course name is filled in.
		waitFor("the course", () -> !text(detail, R.id.course_name).isEmpty());
		return detail;
	}

	/** Lets the app's guard against a repeated request within 500 ms (real time) pass, as between two taps of a user. */
	private void pause() {
		// Idling first lets any reply that is already in be handled before the real-time sleep.
		idle();
		pauseBetweenTaps();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static ListAdapter courses(ListView list) {
		// Strips the list's header and footer wrapper, so positions and counts refer to courses
		// only.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	private static View checkBox(Dialog chooser, int position) {
		ListView list = chooser.findViewById(R.id.child_list);
		// Builds the row for that position and returns its checkbox, which the test taps to tick
		// or untick the child.
		return list.getAdapter().getView(position, null, list).findViewById(R.id.child_check_box);
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Reads each row's name label, in adapter order.
			names.add(((TextView) row(list, i).findViewById(R.id.name)).getText().toString());
		}
		return names;
	}

	private static byte[] fetch(String url) throws java.io.IOException {
		try (InputStream in = new URL(url).openStream()) {
			// Returns the whole body that the URL serves.
			return in.readAllBytes();
		}
	}
}
