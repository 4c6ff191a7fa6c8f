/*
 * Tests the personal centre and the screens it opens: profile editing, class cards, courses,
 * activities, the QR card and system settings. Tests log in as a seeded parent or sign up a new
 * one, then start a screen. They check either the intent a tap starts, through assertOpens, or
 * what the asynchronous server replies put into a list, polled with waitFor. The lists here have
 * header and footer views: rows and row correct positions for them, and loadMore takes the last
 * adapter item as the footer. text, userField, returnResult and assertOpens are static so
 * AccountSettingJobsTest can import them.
 */
package com.obdeno.childrenpalace.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.common.InputStringActivity;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.course.CourseListActivity;
import com.obdeno.childrenpalace.activity.course.MyChildActivity;
import com.obdeno.childrenpalace.activity.login.ClauseActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.activity.sport.SportListActivity;
import com.obdeno.childrenpalace.activity.sysmsg.SysMessageActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.fragment.MyFragment2;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.zxing.MyQRActivity;
import com.obdeno.zxing.zxing.CaptureActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Personal centre jobs: the centre, profile, class cards, courses, activities, QR card, system settings. */
public class PersonalCentreJobsTest extends AppTestBase {

	/**
	 * The user id that the logged-in PARENT_PHONE account must pass to the screens it opens.
	 */
	private static final String PARENT_ID = "u10001";
	/** The seeded parent u10061: four children on twelve courses not yet started and one finished, two activities. */
	private static final String LIST_PARENT = "13800000061";

	@Test
	public void personalCentreShowsTheUserAndOpensEachMenuRow() {
		logIn(PARENT_PHONE, PASSWORD);
		// Three system messages are inserted into the local database, and the message row's count
		// is expected to read three.
		for (int i = 0; i < 3; i++) {
			SystemMessageBaen message = new SystemMessageBaen();
			message.message = "消息" + i;
			new DataBaseManager(RuntimeEnvironment.getApplication()).insertSystemMessage(message);
		}
		Activity centre = app.start(intent(MyFragment2.class));
		assertEquals("小明妈妈", text(centre.getWindow().getDecorView(), R.id.userName));
		assertEquals("陪孩子一起成长", text(centre.getWindow().getDecorView(), R.id.signature));
		assertEquals("3个未读消息", text(centre.findViewById(R.id.my_fragment_message), R.id.my_item_view_content));

		// Each menu row is tapped in turn, and the test checks the target screen and any extras it
		// passes. Several rows pass the logged-in user's id.
		Intent sports = clickAndGetStarted(centre, R.id.my_fragment_sports);
		assertOpens(MySportActivity.class, sports);
		assertEquals(PARENT_ID, sports.getStringExtra("userId"));
		assertEquals("小明妈妈", sports.getStringExtra("sex"));
		Intent orders = clickAndGetStarted(centre, R.id.my_fragment_order);
		assertOpens(MyOrderFormActivity.class, orders);
		assertEquals("0", orders.getStringExtra("fromMine"));
		Intent messages = clickAndGetStarted(centre, R.id.my_fragment_message);
		assertOpens(SysMessageActivity.class, messages);
		assertEquals(PARENT_ID, messages.getStringExtra("userId"));
		assertOpens(MyQRActivity.class, clickAndGetStarted(centre, R.id.my_fragment_qr_code));
		assertOpens(MyChildActivity.class, clickAndGetStarted(centre, R.id.my_fragment_child));
		Intent cards = clickAndGetStarted(centre, R.id.my_fragment_class_card);
		assertOpens(MyClassCardActivity.class, cards);
		assertEquals(PARENT_ID, cards.getStringExtra("userId"));
		Intent courses = clickAndGetStarted(centre, R.id.my_fragment_course);
		assertOpens(MyCourseActivity.class, courses);
		assertEquals(PARENT_ID, courses.getStringExtra("userId"));
		Intent account = clickAndGetStarted(centre, R.id.my_fragment_jifen);
		assertOpens(AccountSettingActivity.class, account);
		assertEquals("帐号设置", account.getStringExtra("title"));
		Intent binding = clickAndGetStarted(centre, R.id.my_fragment_daijinquan);
		assertOpens(BindingMobileActivity.class, binding);
		assertEquals("1", binding.getStringExtra("type"));
		Intent profile = clickAndGetStarted(centre, R.id.userHead);
		assertOpens(MySettingActivity.class, profile);
		assertEquals(PARENT_ID, profile.getStringExtra("userId"));
		assertOpens(SystemSettingActivity.class, clickAndGetStarted(centre, R.id.systemSetting));
		assertOpens(Find2Activity.class, clickAndGetStarted(centre, R.id.new_bottom_main));

		// 我的钱包: req 21002 goes out; its success has no handler, so only the loading dialog comes and goes.
		assertTrue(centre.findViewById(R.id.my_fragment_card).performClick());
		// The loading dialog must be showing right after the tap and gone once the reply arrives.
		// No screen starts at any point.
		assertTrue(((BaseActivity) centre).loadingDialog.isShowing());
		waitFor("the wallet reply", () -> !((BaseActivity) centre).loadingDialog.isShowing());
		assertNull(app.nextStartedIntent());
	}

	@Test
	public void aMemberCountOfElevenDigitsIsRefusedAsOverFifty() {
		Activity input = app.start(intent(InputStringActivity.class).putExtra("type", 4));
		// 12345678901 is larger than Integer.MAX_VALUE. The screen must still answer with the
		// 50-member limit toast.
		type(input, R.id.editText, "12345678901");
		click(input.findViewById(R.id.submit));
		assertEquals("活动人数不得超过50人", latestToast());
	}

	@Test
	public void profileChangesNicknameSexAndHeadPicture() throws Exception {
		String userId = signUpAndLogIn("13910100001");
		Activity profile = app.start(intent(MySettingActivity.class).putExtra("userId", userId));

		// The nickname editor opens with type 9. Empty input is refused, nine characters are over
		// the limit of eight, and four characters are accepted.
		Intent nickname = clickAndGetStarted(profile, R.id.nickNameView);
		assertEquals(9, nickname.getIntExtra("type", 0));
		Activity input = app.start(nickname);
		type(input, R.id.editText, "");
		click(input.findViewById(R.id.submit));
		assertEquals("请正确输入昵称", latestToast());
		type(input, R.id.editText, "一二三四五六七八九");
		click(input.findViewById(R.id.submit));
		assertEquals("昵称不得超过8个字", latestToast());
		type(input, R.id.editText, "乐乐妈妈");
		click(input.findViewById(R.id.submit));
		// The editor's result is handed back by hand, and saving it must update the login entity,
		// the server record and the local database.
		returnResult(profile, nickname, input);
		waitFor("the nickname saved", () -> "乐乐妈妈".equals(BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname()));
		assertEquals("修改成功", latestToast());
		assertEquals("乐乐妈妈", userField(userId, "nickname"));
		assertEquals("乐乐妈妈", new DataBaseManager(profile).selectUserMessage().getLoginEntity().getNickname());
		pauseBetweenTaps();

		Intent sex = clickAndGetStarted(profile, R.id.sexView);
		// A new user starts as male, so the chooser opens with isMan true. Picking female is saved
		// as "2" and shown as the female label.
		assertTrue(sex.getBooleanExtra("isMan", false));
		Activity chooser = app.start(sex);
		click(chooser.findViewById(R.id.woman));
		waitFor("the sex chosen", chooser::isFinishing);
		returnResult(profile, sex, chooser);
		waitFor("the sex saved", () -> "2".equals(BodyBuildingUtil.mLoginEntity.getLoginEntity().getSex()));
		assertEquals("女", text(profile.findViewById(R.id.sexView), R.id.textValue));
		assertEquals("2", userField(userId, "sex"));
		assertEquals("2", new DataBaseManager(profile).selectUserMessage().getLoginEntity().getSex());
		pauseBetweenTaps();

		// Adds an image row to MediaStore, then writes a real 64x64 PNG at the row's DATA path.
		// This gives the picker a file it can decode.
		ContentValues picture = new ContentValues();
		picture.put(MediaStore.Images.Media.DISPLAY_NAME, "head.png");
		picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri added = profile.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
		try (Cursor row = profile.getContentResolver().query(added, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
			row.moveToFirst();
			File file = new File(row.getString(0));
			file.getParentFile().mkdirs();
			ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
		}
		Intent pick = clickAndGetStarted(profile, R.id.userHeadView);
		// The picker opens with type 1102. Tapping its first image uploads it and finishes the
		// picker. The new head path is the server's value with its "{base}" placeholder replaced
		// by the server base URL.
		assertEquals(1102, pick.getIntExtra("type", 0));
		Activity images = app.start(pick);
		GridView grid = images.findViewById(R.id.gridview);
		grid.performItemClick(null, 0, 0);
		waitFor("the upload", images::isFinishing);
		String head = BodyBuildingUtil.mLoginEntity.getLoginEntity().getSmallpicPath();
		assertEquals(userField(userId, "smallpicPath").replace("{base}", server.baseUrl()), head);
		returnResult(profile, pick, images);
		assertEquals(profile.getString(R.string.txsccg), latestToast());
		// The image loader's URI only has to start with the head path, since something may follow
		// it.
		String shown = ImageLoader.getInstance().getLoadingUriForView((ImageView) profile.findViewById(R.id.userHead));
		assertTrue(shown, shown.startsWith(head));
	}

	@Test
	public void classCardsListValidAndPastCardsPageByPage() {
		logIn(LIST_PARENT, PASSWORD);
		Activity cards = app.start(intent(MyClassCardActivity.class).putExtra("userId", "u10061"));
		ListView list = cards.findViewById(R.id.listView);
		// The first page holds ten cards. Scrolling to row 9 and tapping load more adds the last
		// two. The list must not jump back to the top, and the footer hides once no pages remain.
		waitFor("the first page", () -> rows(list) == 10);
		list.setSelection(9);   // scrolled down to the end
		pauseBetweenTaps();
		click(loadMore(list));
		waitFor("the second page", () -> rows(list) == 12);
		idle();
		assertTrue("back at the top", list.getFirstVisiblePosition() > 0);
		assertEquals(View.GONE, loadMore(list).getVisibility());
		pauseBetweenTaps();
		// The second tab lists the single past card.
		click(cards.findViewById(R.id.text2));
		waitFor("the past cards", () -> rows(list) == 1);
		View card = row(list, 0);
		assertEquals("少儿合唱团", text(card, R.id.course_name));
		assertEquals("姓名：乐乐", text(card, R.id.name));
	}

	@Test
	public void classCardsOfAParentWithoutAnyShowTheEmptyView() {
		String userId = signUpAndLogIn("13709300061");
		Activity cards = app.start(intent(MyClassCardActivity.class).putExtra("userId", userId));
		waitFor("the empty view", () -> cards.findViewById(R.id.my_sport_nothingView).getVisibility() == View.VISIBLE);
		// A parent with no cards sees the empty view, and the list container is hidden.
		assertEquals(View.GONE, cards.findViewById(R.id.my_sport_View).getVisibility());
	}

	@Test
	public void classCardsLoadThePageThatFailedWhenPulledUpAgain() {
		logIn(LIST_PARENT, PASSWORD);
		Activity cards = app.start(intent(MyClassCardActivity.class).putExtra("userId", "u10061"));
		ListView list = cards.findViewById(R.id.listView);
		waitFor("the first page", () -> rows(list) == 10);
		// With user id "u0" the server refuses the request. Restoring the real id and tapping
		// again must load page two, so the page that failed is retried rather than skipped.
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setUserId("u0");   // the server no longer knows the session
		pauseBetweenTaps();
		click(loadMore(list));
		waitFor("the refusal", () -> "请先登录".equals(latestToast()));
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setUserId("u10061");
		pauseBetweenTaps();
		click(loadMore(list));
		waitFor("the second page", () -> rows(list) == 12);
	}

	@Test
	public void myCoursesPullUpAddsTheNextPageAndAnotherTabStartsAtItsFirst() {
		logIn(LIST_PARENT, PASSWORD);
		Activity courses = app.start(intent(MyCourseActivity.class).putExtra("userId", "u10061"));
		ListView list = courses.findViewById(R.id.listView);
		waitFor("the first page", () -> rows(list) == 10);
		String first = text(row(list, 0), R.id.course_name);
		pauseBetweenTaps();
		click(loadMore(list));
		waitFor("both pages", () -> rows(list) == 12);
		// Loading the next page appends to the list: the first row stays where it was.
		assertEquals(first, text(row(list, 0), R.id.course_name));
		pauseBetweenTaps();
		click(courses.findViewById(R.id.text3));
		waitFor("the finished course", () -> rows(list) == 1);
	}

	@Test
	public void myCoursesListByStatusAndAnEmptyTabOffersTheCourseList() {
		logIn(LIST_PARENT, PASSWORD);
		Activity courses = app.start(intent(MyCourseActivity.class).putExtra("userId", "u10061"));
		ListView list = courses.findViewById(R.id.listView);
		waitFor("the courses not started", () -> rows(list) == 10);
		assertTrue(row(list, 0).performClick());
		Intent detail = waitForStarted();
		assertOpens(CourseDetailActivity.class, detail);
		assertEquals("cs04", detail.getStringExtra("courseId"));
		pauseBetweenTaps();
		click(courses.findViewById(R.id.text3));
		waitFor("the finished course", () -> rows(list) == 1 && "少儿合唱团".equals(text(row(list, 0), R.id.course_name)));
		pauseBetweenTaps();
		// The second tab is empty for this parent. Its offer text links to the course list.
		click(courses.findViewById(R.id.text2));
		waitFor("the empty tab", () -> courses.findViewById(R.id.my_sport_nothingView).getVisibility() == View.VISIBLE);
		TextView offer = courses.findViewById(R.id.my_sport_text);
		assertTrue(offer.getText().toString().contains("马上去报名课程>>>"));
		assertOpens(CourseListActivity.class, clickAndGetStarted(courses, R.id.my_sport_text));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)   // rows measured with real text, as on a device
	public void myActivitiesShowEachChildsSignInAndOpenTheActivityOrTheScanner() {
		logIn(LIST_PARENT, PASSWORD);
		Activity sports = app.start(intent(MySportActivity.class).putExtra("userId", "u10061").putExtra("sex", "乐乐爸爸"));
		assertEquals("我的活动", text(sports.getWindow().getDecorView(), R.id.top_title));
		ListView list = sports.findViewById(R.id.listView);
		waitFor("the joined activities", () -> rows(list) == 2);
		View joined = row(list, 0);
		assertEquals("红领巾寻访革命足迹", text(joined, R.id.actName));
		ListView children = joined.findViewById(R.id.member_list);
		// Each child row joins the child's name with its sign-in label.
		assertEquals("乐乐未签到", text(row(children, 0), R.id.child_name) + text(row(children, 0), R.id.is_sign));
		assertEquals("安安已签到", text(row(children, 1), R.id.child_name) + text(row(children, 1), R.id.is_sign));
		assertFalse(row(list, 1).findViewById(R.id.signStatus).isClickable());   // all its children signed in
		// The child list must be at least two rows of 36 dp tall, converted with the screen
		// density: at density 2.0 that is 144 px.
		assertTrue(children.getLayoutParams().height >= 2 * 36 * children.getResources().getDisplayMetrics().density);   // both rows in full
		list.performItemClick(joined, 0, 0);
		Intent detail = waitForStarted();
		assertOpens(SportDetailActivity.class, detail);
		assertEquals("a001", detail.getStringExtra("actId"));
		// The first activity's sign-in button opens the scanner with type 88 and a title extra.
		assertTrue(joined.findViewById(R.id.signStatus).performClick());
		Intent scanner = waitForStarted();
		assertOpens(CaptureActivity.class, scanner);
		assertEquals(88, scanner.getIntExtra("type", 0));
		assertEquals("二维码", scanner.getStringExtra("title"));
		pauseBetweenTaps();
		click(sports.findViewById(R.id.text2));
		waitFor("the empty created tab", () -> sports.findViewById(R.id.my_sport_nothingView).getVisibility() == View.VISIBLE);
		// The empty created-activities tab links to SportListActivity with an empty attCode.
		Intent offer = clickAndGetStarted(sports, R.id.my_sport_text);
		assertOpens(SportListActivity.class, offer);
		assertEquals("活动", offer.getStringExtra("title"));
		assertEquals("", offer.getStringExtra("attCode"));
	}

	@Test
	public void myActivitiesPullDownAgainAfterAFailedReloadShowsThemAgain() {
		logIn(LIST_PARENT, PASSWORD);
		Activity sports = app.start(intent(MySportActivity.class).putExtra("userId", "u10061").putExtra("sex", "乐乐爸爸"));
		ListView list = sports.findViewById(R.id.listView);
		waitFor("the joined activities", () -> rows(list) == 2);
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setUserId("u0");   // the server no longer knows the session
		// The first pull-down fails because of the unknown user id. The second, made after
		// restoring the id, must show both activities again.
		pullDown(list);
		waitFor("the refusal", () -> "请先登录".equals(latestToast()));
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setUserId("u10061");
		pullDown(list);
		waitFor("the joined activities again", () -> rows(list) == 2);
	}

	@Test
	public void myQrCardShowsTheServedQrImageAndTheNickname() {
		logIn(PARENT_PHONE, PASSWORD);
		Activity card = app.start(intent(MyQRActivity.class));
		assertEquals("小明妈妈", text(card.getWindow().getDecorView(), R.id.my_qr_name));
		ImageView qr = card.findViewById(R.id.my_qr_img);
		// The QR path on the login entity is built from the server base URL, the "qr/" folder and
		// the user id. The image view must then receive a drawable from it.
		assertEquals(server.baseUrl() + "qr/" + PARENT_ID + ".png", BodyBuildingUtil.mLoginEntity.getLoginEntity().getQrbigpicPath());
		waitFor("the QR image", () -> qr.getDrawable() != null);
	}

	@Test
	public void systemSettingsStoreTheMessageSwitchClearTheCacheAndOpenTermsAndVersion() throws Exception {
		logIn(PARENT_PHONE, PASSWORD);
		Activity settings = app.start(intent(SystemSettingActivity.class));
		View notice = settings.findViewById(R.id.xxtzView);
		// The switch starts closed. Choosing open in the dialog stores 1 under "xxtzView", and a
		// newly started settings screen shows it as open.
		assertEquals("关闭", text(notice, R.id.textValue));
		click(notice);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_switch_open));
		assertEquals("开启", text(notice, R.id.textValue));
		assertEquals(1, new Configuration(settings).getInt("xxtzView"));
		assertEquals("开启", text(app.start(intent(SystemSettingActivity.class)).findViewById(R.id.xxtzView), R.id.textValue));

		// A file is put in the cache directory. Clearing the cache must leave that directory
		// empty, while the stored login entries in Configuration remain.
		File cached = new File(settings.getCacheDir(), "pictures/p.png");
		cached.getParentFile().mkdirs();
		assertTrue(cached.createNewFile());
		click(settings.findViewById(R.id.qchcView));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.join_club_ok));
		assertEquals(0, settings.getCacheDir().list().length);
		assertEquals(PARENT_PHONE, new Configuration(settings).getString("userId"));
		assertEquals("111111", new Configuration(settings).getString("USERPWSSWODR"));

		assertOpens(ClauseActivity.class, clickAndGetStarted(settings, R.id.rjxkView));
		Intent about = clickAndGetStarted(settings, R.id.bzfkView);
		assertOpens(AboutMeActivity.class, about);
		// The about screen shows "V " followed by the package's versionName.
		String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
		assertEquals("V " + version, text(app.start(about).getWindow().getDecorView(), R.id.about_code));
	}


	private static int rows(ListView list) {
		// Returns 0 while no adapter is set yet, so waitFor can poll before the first load. Header
		// and footer views are not counted.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int position) {
		// Shifts the position past the header views and binds a fresh view with a null
		// convertView.
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	/** The list's "load more" footer. */
	private static View loadMore(ListView list) {
		// The last adapter item is the footer, and its first child is the part that takes the tap.
		return ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String userField(String userId, String field) {
		// Reads one field of the server's user record, found by userId.
		return server.store().field("users", "userId", userId, field);
	}

	/** Hands the finished screen's result back to the screen that started it for a result. */
	static void returnResult(Activity caller, Intent started, Activity finished) {
		shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}

	static void assertOpens(Class<?> type, Intent started) {
		// Compares only the class name of the intent's component.
		assertEquals(type.getName(), started.getComponent().getClassName());
	}
}
