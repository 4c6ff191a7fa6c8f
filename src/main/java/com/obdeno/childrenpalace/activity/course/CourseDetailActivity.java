/*
 * Loads one course by the id passed in the intent, fills the detail screen from the reply and
 * drives the praise and sign-up flows. onCreate binds the views and sends request 100602.
 * onPostHandle then maps the reply into courseDetailEntity, childList and isNeedNew, which the
 * click handlers and dialogs read afterwards. Tapping praise sends request 211, and its reply
 * bumps the shown count. Sign-up either opens the child chooser or first asks for a child's
 * details. The results of those screens come back through onActivityResult, which may reopen the
 * chooser or close this screen.
 */
package com.obdeno.childrenpalace.activity.course;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.wonderful.WonderfulListActivity;
import com.obdeno.childrenpalace.adapter.MyViewPagerAdapter;
import com.obdeno.childrenpalace.eventbus.EventBus;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.course.CourseDetailEntity;
import com.obdeno.childrenpalace.model.course.CourseDetailMap;
import com.obdeno.childrenpalace.model.sport.SportDetailPicEntity;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.MyViewPager;
import com.obdeno.childrenpalace.view.dialog.ChooseChildDialog;
import com.obdeno.childrenpalace.view.dialog.CompleteInfoDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

	private TextView readNum;
	private TextView praiseNum;
	private TextView shareNum;
	private TextView courseName;
	private TextView teacherName;
	private TextView startDate;
	private TextView startTime;
	private TextView address;
	private TextView classroom;
	private TextView tuition;
	private TextView entryFee;
	private TextView otherCost;
	private TextView summary;
	private TextView illustration;
	private TextView signUpNum;
	private TextView wonderfuReviewBtn;

	/**
	 * Null until the detail reply arrives; the sign-up and praise clicks check it before using it.
	 */
	private CourseDetailEntity courseDetailEntity;
	private HttpManger http;
	private ImageView teacherDetailBtn;
	private MyViewPager headViewPager;
	private ImageView mapBtn;
	private ImageView signUpBtn;
	/**
	 * Flag from the reply that picks the sign-up path: "0" opens the child chooser and "1" the
	 * complete-info dialog. onActivityResult sets it to "0" once a child has been added.
	 */
	private String isNeedNew = "1";
	/**
	 * Children offered by the chooser. Filled from the course reply and extended with each child
	 * returned from ChildInfoActivity.
	 */
	private List<ChildEntity> childList = new ArrayList<ChildEntity>();
	/**
	 * Sum of the fees as float text, for example "120.0"; set only by the 100602 reply.
	 */
	private String totalAmount = "";
	/**
	 * Entry fee text exactly as the server sent it, or "0" when the reply has none.
	 */
	private String totalApplyCost = "";
	// 课程id
	private String courseId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_detail);

		// Replies to the request codes used here are handled in onPostHandle.
		http = new HttpManger(this, bHandler, this);
		// Read before initView and getCourseInfo, since the detail request, the praise request and
		// the review screen are all keyed by it.
		courseId = getIntent().getStringExtra("courseId");
		initView();
		getCourseInfo();
	}

	private void initView() {
		headViewPager = (MyViewPager) findViewById(R.id.head_viewpager);
		readNum = (TextView) findViewById(R.id.read_num);
		praiseNum = (TextView) findViewById(R.id.praise_num);
		praiseNum.setOnClickListener(this);
		shareNum = (TextView) findViewById(R.id.share_num);
		shareNum.setOnClickListener(this);
		courseName = (TextView) findViewById(R.id.course_name);
		teacherName = (TextView) findViewById(R.id.teacher_name);
		teacherDetailBtn = (ImageView) findViewById(R.id.teacher_detail_btn);
		teacherDetailBtn.setOnClickListener(this);
		startDate = (TextView) findViewById(R.id.start_date);
		startTime = (TextView) findViewById(R.id.start_time);
		address = (TextView) findViewById(R.id.address);
		mapBtn = (ImageView) findViewById(R.id.map_btn);
		mapBtn.setOnClickListener(this);
		classroom = (TextView) findViewById(R.id.classroom);
		tuition = (TextView) findViewById(R.id.tuition);
		entryFee = (TextView) findViewById(R.id.entry_fee);
		otherCost = (TextView) findViewById(R.id.other_cost);
		summary = (TextView) findViewById(R.id.summary);
		illustration = (TextView) findViewById(R.id.illustration);
		signUpNum = (TextView) findViewById(R.id.sign_up_num);
		signUpBtn = (ImageView) findViewById(R.id.sign_up_btn);
		signUpBtn.setOnClickListener(this);
		wonderfuReviewBtn = (TextView) findViewById(R.id.wonderful_review_btn);
		wonderfuReviewBtn.setOnClickListener(this);
	}

	// 获取课程详细信息
	private void getCourseInfo() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("courseId", courseId);
		// Code 100602 selects the course-detail call. The reply is parsed into CourseDetailMap and
		// handled in the 100602 case of onPostHandle.
		http.httpRequest(100602, map,
				false, CourseDetailMap.class, true, false);
	}

	// 关注
	private void attention() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("attType", "2");
		map.put("fkId", courseId);
		map.put("byattUserid", "");
		map.put("isPush", "0");
		// The course id goes in as fkId. No reply class is given, so the 211 case relies only on
		// the call succeeding, not on a body.
		http.httpRequest(211, map,
				false, null, true, false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response,
			boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		// On failure only the server message, if any, is shown as a toast; no view or field
		// changes.
		if (isSuccess) {
			switch (requestType) {
			case 100602:
				CourseDetailMap courseDetailMap = (CourseDetailMap) response;
				if (courseDetailMap != null) {
					// The course fields arrive as a string map and are copied into a bean, which
					// the later clicks and dialogs reuse.
					courseDetailEntity = (CourseDetailEntity) MapToBeanUtil
							.toJavaBean(new CourseDetailEntity(),
									courseDetailMap.getCourseEntity());
					ViewUtil.bindView(findViewById(R.id.top_title),
							courseDetailEntity.getCourseName());

					List<Map<String, String>> picMapList = courseDetailMap
							.getPicMapList();
					List<SportDetailPicEntity> picEntityList = new ArrayList<SportDetailPicEntity>();
					if (picMapList != null && picMapList.size() > 0) {
						for (int i = 0; i < picMapList.size(); i++) {
							SportDetailPicEntity picEntity = (SportDetailPicEntity) MapToBeanUtil
									.toJavaBean(new SportDetailPicEntity(),
											picMapList.get(i));
							picEntityList.add(picEntity);
						}
					}

					// One page per picture. With no pictures the adapter gets an empty list and
					// the pager keeps the visibility the layout gave it.
					List<View> pagerViews = new ArrayList<View>();

					if (picEntityList != null && picEntityList.size() != 0) {
						LayoutInflater inflater = LayoutInflater.from(this);
						for (int i = 0; i < picEntityList.size(); i++) {
							View view = inflater.inflate(
									R.layout.item_viewpager, headViewPager,
									false);
							ImageView iv = (ImageView) view
									.findViewById(R.id.focus_image);
							ViewUtil.bindView(iv, picEntityList.get(i)
									.getActBigPicPath());
							pagerViews.add(view);
						}

						headViewPager.setVisibility(View.VISIBLE);
					}

					headViewPager.setAdapter(new MyViewPagerAdapter(pagerViews));

					readNum.setText(courseDetailEntity.getReadNum());

					praiseNum.setText(courseDetailEntity.getAttNum());
					// attFlag "0" means already praised: filled icon and no more taps. "1" shows
					// the empty icon and allows a tap. Any other value leaves the icon and
					// clickability as they were.
					if ("0".equals(courseDetailEntity.getAttFlag())) {
						Drawable drawable = getResources().getDrawable(
								R.drawable.activity_course_detail_is_praise_icon);
						praiseNum.setCompoundDrawablesWithIntrinsicBounds(
								drawable, null, null, null);
						praiseNum.setClickable(false);
					} else if ("1".equals(courseDetailEntity.getAttFlag())) {
						Drawable drawable = getResources().getDrawable(
								R.drawable.activity_course_detail_praise_icon);
						praiseNum.setCompoundDrawablesWithIntrinsicBounds(
								drawable, null, null, null);
						praiseNum.setClickable(true);
					}
					shareNum.setText(courseDetailEntity.getTransmitNum());
					courseName.setText("名　　称："
							+ courseDetailEntity.getCourseName() + "（"
							+ courseDetailEntity.getLevel() + "）");
					teacherName.setText("教　　师：" + courseDetailEntity.getTeacherName());
					startDate.setText("开课时间：" + courseDetailEntity.getCourseStartDate()
							+ "--" + courseDetailEntity.getCourseEndDate());
					startTime.setText("上课时间：" + courseDetailEntity.getAttendDate());

					address.setText(courseDetailEntity.getClassAddress());

					classroom.setText("教　　室：" + courseDetailEntity.getClassName());

					// Each present fee is shown and added; an absent or empty fee hides its row
					// and adds nothing. For example, study cost "100", entry fee "20" and no other
					// cost give totalPrice 120.0, totalAmount "120.0" and totalApplyCost "20".
					float totalPrice = 0;
					if (courseDetailEntity.getStudyCost() != null
							&& !courseDetailEntity.getStudyCost().isEmpty()) {
						tuition.setVisibility(View.VISIBLE);
						tuition.setText("学　　费："
								+ courseDetailEntity.getStudyCost() + "元");
						float studyCost = Float.parseFloat(courseDetailEntity
								.getStudyCost());
						totalPrice += studyCost;
					} else {
						tuition.setVisibility(View.GONE);
					}

					if (courseDetailEntity.getApplyCost() != null
							&& !courseDetailEntity.getApplyCost().isEmpty()) {
						entryFee.setVisibility(View.VISIBLE);
						entryFee.setText("报  名  费："
								+ courseDetailEntity.getApplyCost() + "元");
						// 报名费
						totalApplyCost = courseDetailEntity.getApplyCost();
						float applyCost = Float.parseFloat(courseDetailEntity
								.getApplyCost());
						totalPrice += applyCost;
					} else {
						entryFee.setVisibility(View.GONE);
						totalApplyCost = "0";
					}

					if (courseDetailEntity.getOtherCost() != null
							&& !courseDetailEntity.getOtherCost().isEmpty()) {
						otherCost.setVisibility(View.VISIBLE);
						otherCost.setText("其他费用："
								+ courseDetailEntity.getOtherCost() + "元");
						float otherCost = Float.parseFloat(courseDetailEntity
								.getOtherCost());
						totalPrice += otherCost;
					} else {
						otherCost.setVisibility(View.GONE);
					}

					totalAmount = "" + totalPrice;

					summary.setText("简　　介：" + courseDetailEntity.getSummary());
					illustration.setText("说　　明："
							+ courseDetailEntity.getExplanation());

					signUpNum.setText("报名人数：("
							+ courseDetailEntity.getJoinNum() + "/"
							+ courseDetailEntity.getPlanNum() + ")");

					isNeedNew = courseDetailMap.getIsNeedNew();

					List<Map<String, String>> childMapList = courseDetailMap
							.getChildList();
					// Children are appended to childList, not swapped in. The detail request is
					// sent once per onCreate.
					if (childMapList != null && childMapList.size() > 0) {
						for (int i = 0; i < childMapList.size(); i++) {
							ChildEntity childEntity = (ChildEntity) MapToBeanUtil
									.toJavaBean(new ChildEntity(),
											childMapList.get(i));
							childList.add(childEntity);
						}
					}

					// joinFlag "0" means not signed up, so the button is active. "1" means signed
					// up, so the button is disabled. If the reply also carries review entries, the
					// button is hidden and the review link is shown instead.
					if ("0".equals(courseDetailEntity.getJoinFlag())) {
						signUpBtn
								.setBackgroundResource(R.drawable.activity_course_detail_sign_up_btn);
						signUpBtn.setClickable(true);
					} else if ("1".equals(courseDetailEntity.getJoinFlag())) {
						signUpBtn
								.setBackgroundResource(R.drawable.activity_course_detail_already_sign_up_btn);
						signUpBtn.setClickable(false);
						if (courseDetailMap.getViewMapList() != null
								&& courseDetailMap.getViewMapList().size() > 0) {
							signUpBtn.setVisibility(View.GONE);
							wonderfuReviewBtn.setVisibility(View.VISIBLE);
						}
					}
				}
				break;
			case 211:
				// The new count comes from the loaded attNum, which is not written back. Disabling
				// the praise view stops a second tap from repeating the same increment; for
				// example, attNum "5" shows "6". "add" is then posted on the app's EventBus for
				// any subscribers.
				int attNum = Integer.parseInt(courseDetailEntity.getAttNum());
				attNum++;
				Drawable drawable = getResources()
						.getDrawable(R.drawable.activity_course_detail_is_praise_icon);
				praiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable,
						null, null, null);
				praiseNum.setClickable(false);
				praiseNum.setText("" + attNum);
				EventBus.getDefault().post("add");
				
				break;
			default:
				break;
			}

		} else if (message != null) {
			CustomToast.getInstance(this).showToast(message.toString());
		}
	}

	// 出现完善资料Dialog
	private void showCompleteInfoDialog() {
		// complete_btn opens ChildInfoActivity with type 0 under request 10010, and its result is
		// handled in onActivityResult. later_btn does nothing here.
		CompleteInfoDialog completeInfoDialog = new CompleteInfoDialog(CourseDetailActivity.this,
				R.style.dialog_exit,
				new CompleteInfoDialog.CompleteInfoListener() {
					@Override
					public void refreshPriorityUI(String clickBtn) {
						if (clickBtn.equals("complete_btn")) {
							Intent intent = new Intent(CourseDetailActivity.this,
									ChildInfoActivity.class);
							intent.putExtra("type", 0);
							startActivityForResult(intent, 10010);
						} else if (clickBtn.equals("later_btn")) {

						}
					}
				});
		// The window attributes are read and written back unchanged, so only the centred gravity
		// takes effect.
		Window dialogWindow = completeInfoDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		completeInfoDialog.show();
	}

	// 出现选择孩子Dialog
	private void showChooseChildDialog() {
		// Passes "1", the course name and the shared childList. On next_btn, the course bean and
		// the chosen children go to CourseOrderConfirmActivity under request 10000.
		ChooseChildDialog chooseChildDialog = new ChooseChildDialog(CourseDetailActivity.this,
				R.style.dialog_exit, "1", courseDetailEntity.getCourseName(),
				childList, new ChooseChildDialog.ChooseChildListener() {
					@Override
					public void refreshPriorityUI(String clickBtn,
							List<ChildEntity> selectChildEntityList) {
						if (clickBtn.equals("next_btn")) {
							Intent intent = new Intent(CourseDetailActivity.this,
									CourseOrderConfirmActivity.class);
							intent.putExtra("courseDetailEntity", courseDetailEntity);
							intent.putExtra("childList",
									(Serializable) selectChildEntityList);
							startActivityForResult(intent, 10000);
						}
					}
				});
		Window dialogWindow = chooseChildDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		chooseChildDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sign_up_btn:// 报名
			// The chooser names the loaded course, so a tap before it has loaded does nothing.
			if (courseDetailEntity == null) {
				break;
			}
			// An isNeedNew other than "0" or "1" makes the tap do nothing.
			if ("0".equals(isNeedNew)) {
				showChooseChildDialog();
			} else if ("1".equals(isNeedNew)) {
				showCompleteInfoDialog();
			}
			break;

		case R.id.wonderful_review_btn:// 精彩回顾
			// Opens the review list keyed by this course id. Unlike the other two buttons, it does
			// not need the loaded detail.
			Intent intent = new Intent(getApplicationContext(),
					WonderfulListActivity.class);
			intent.putExtra("fkId", courseId);
			startActivity(intent);
			break;
		case R.id.praise_num://点赞按钮
			// The praise reply counts on the loaded course, so a tap before it has loaded does nothing.
			if (courseDetailEntity != null) {
				attention();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Order confirmation: result 10001 with isFinish "1" closes this screen as well; any other
		// result keeps it open.
		case 10000:
			switch (resultCode) {
			case 10001:
				if (data != null) {
					String isFinish = data.getStringExtra("isFinish");
					if ("1".equals(isFinish)) {
						finish();
					}
				}
				break;
			default:
				break;
			}
			break;
		// Child details screen: result 10000 carries the new child. The child is appended,
		// isNeedNew becomes "0" and the chooser reopens, so sign-up continues without another tap.
		case 10010:
			if (resultCode == 10000) {
				if (data != null) {
					ChildEntity childEntity = (ChildEntity) data.getSerializableExtra("childEntity");
					if (childList != null && childEntity != null) {
						childList.add(childEntity);
						isNeedNew = "0";
						showChooseChildDialog();
					}
				}
			}
			break;
		default:
			break;
		}
	}
}
