/*
 * Shows one activity, chosen by the "actId" extra, and lets the user follow it or sign members up
 * for it. onCreate binds the views and requests the detail; onPostHandle then handles each reply
 * by the request type given to httpRequest (0x00CC detail, 0x00CE sign-up, 0x00D3 follow). The
 * detail reply fills the screen and sets the state that later steps read: sportDetail, childList,
 * isNeedNew, joinFlag, numberCount and wondelfulList. Signing up either opens a dialog asking the
 * user to add a child first, whose result reopens the chooser through onActivityResult, or opens
 * the choose-child dialog directly. From the chooser, free activities are joined here and paid
 * ones go to an order confirmation screen.
 */
package com.obdeno.childrenpalace.activity.sport;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.obdeno.childrenpalace.activity.base.PrivateRules;
import com.obdeno.childrenpalace.activity.course.ChildInfoActivity;
import com.obdeno.childrenpalace.activity.wonderful.WonderfulListActivity;
import com.obdeno.childrenpalace.adapter.MyViewPagerAdapter;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import com.obdeno.childrenpalace.model.sport.SportDetailPicEntity;
import com.obdeno.childrenpalace.model.wondelful.WonderfulReviewModel;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.MyViewPager;
import com.obdeno.childrenpalace.view.dialog.ChooseChildDialog;
import com.obdeno.childrenpalace.view.dialog.CompleteInfoDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportDetailActivity extends BaseActivity implements View.OnClickListener {

	private HttpManger http;
	private MyViewPager headViewPager;
	private TextView readNum, praiseNum, shareNum, sportSubject, sportName, sportTime, sportPurpose;
	private TextView sportContent, address, joinNum, sportCost, entryTime, contactUser, contactMobile, signUpNum, actDescription;

	private ImageView mapBtn, signUpBtn;
	private SportDetail sportDetail;
	/**
	 * Members who can still be signed up. It is filled from the detail reply, extended by
	 * onActivityResult and reduced to the unjoined members after a successful sign-up. An entry
	 * with idType "1" stands for the logged-in user taking part.
	 */
	private List<ChildEntity> childList = new ArrayList<ChildEntity>();
	private List<WonderfulReviewModel> wondelfulList = new ArrayList<WonderfulReviewModel>();// 精彩视图对象集合
	private String actId = ""; // 运动id

	private String isNeedNew = "1"; // 为1时需先完善儿童信息

	private String selectChildIds = "";

	private TextView wonderfuReviewBtn;// 精彩视图按钮
	private String totalAmount = "";
	private String totalApplyCost = "";// 总费用
	/**
	 * Starts as the sign-up count from the detail reply and grows by the number of children joined
	 * here, so the count label can update without reloading.
	 */
	private int numberCount = 0;
	private String joinFlag = "0";// 是否报名标识（0：未报名；1：已报名）
	private boolean isShowHtml = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_detail);
		http = new HttpManger(this, bHandler, this);
		actId = getIntent().getStringExtra("actId");
		isShowHtml = getIntent().getBooleanExtra("isShowHtml", false);
		initView();
		getSportData();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		headViewPager = (MyViewPager) findViewById(R.id.head_viewpager);
		readNum = (TextView) findViewById(R.id.read_num);
		praiseNum = (TextView) findViewById(R.id.praise_num);
		praiseNum.setOnClickListener(this);
		shareNum = (TextView) findViewById(R.id.share_num);
		shareNum.setOnClickListener(this);
		sportSubject = (TextView) findViewById(R.id.sport_subject);
		sportName = (TextView) findViewById(R.id.sport_name);
		sportTime = (TextView) findViewById(R.id.sport_time);
		sportPurpose = (TextView) findViewById(R.id.sport_purpose);
		sportContent = (TextView) findViewById(R.id.sport_content);
		address = (TextView) findViewById(R.id.address);
		mapBtn = (ImageView) findViewById(R.id.map_btn);
		mapBtn.setOnClickListener(this);
		joinNum = (TextView) findViewById(R.id.join_num);
		sportCost = (TextView) findViewById(R.id.sport_cost);
		entryTime = (TextView) findViewById(R.id.entry_time);
		contactUser = (TextView) findViewById(R.id.contact_user);
		contactMobile = (TextView) findViewById(R.id.contact_mobile);
		contactMobile.setOnClickListener(this);
		signUpNum = (TextView) findViewById(R.id.sign_up_num);
		actDescription = (TextView) findViewById(R.id.actDescription);
		signUpBtn = (ImageView) findViewById(R.id.sign_up_btn);
		signUpBtn.setOnClickListener(this);
		wonderfuReviewBtn = (TextView) findViewById(R.id.wonderful_review_btn);
		wonderfuReviewBtn.setOnClickListener(this);
	}

	/**
	 * 获取运动详情
	 */
	private void getSportData() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("actId", actId);
		// The reply is parsed into a SportDetail and arrives in onPostHandle as type 0x00CC.
		http.httpRequest(0x00CC, map, false, SportDetail.class, true, false);
	}

	/**
	 * 关注
	 */
	private void attention() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("attType", "1");
		map.put("fkId", actId);
		map.put("byattUserid", "");
		map.put("isPush", "0");
		// No result class is given; the 0x00D3 handler only uses the fact that the request
		// succeeded.
		http.httpRequest(0x00D3, map, false, null, true, false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		if (isSuccess) {
			switch (requestType) {
				case 0x00CC:
					sportDetail = (SportDetail) response;
					// When the reply is null, none of the fields are filled and the null check
					// below leaves the case before joinFlag is read.
					if (sportDetail != null) {
						((TextView) findViewById(R.id.top_title)).setText(sportDetail.getActName());
						List<Map<String, String>> picMapList = sportDetail.getPicMapList();
						List<SportDetailPicEntity> picEntityList = new ArrayList<SportDetailPicEntity>();
						// Each picture map is converted into a SportDetailPicEntity bean so its
						// large-picture path can be read.
						if (picMapList != null && picMapList.size() > 0) {
							for (int i = 0; i < picMapList.size(); i++) {
								SportDetailPicEntity sportDetailPicEntity = (SportDetailPicEntity) MapToBeanUtil.toJavaBean(
										new SportDetailPicEntity(), picMapList.get(i));
								picEntityList.add(sportDetailPicEntity);
							}
						}
						List<View> pagerViews = new ArrayList<View>();
						// The pager is made visible only when there are pictures. With none, it
						// gets an adapter with no pages and keeps the visibility set in the
						// layout.
						if (picEntityList != null && picEntityList.size() != 0) {
							LayoutInflater inflater = LayoutInflater.from(this);
							for (int i = 0; i < picEntityList.size(); i++) {
								View view = inflater.inflate(R.layout.item_viewpager, headViewPager, false);
								ImageView iv = (ImageView) view.findViewById(R.id.focus_image);
								ViewUtil.bindView(iv, picEntityList.get(i).getActBigPicPath());
								pagerViews.add(view);
							}
							headViewPager.setVisibility(View.VISIBLE);
						}
						headViewPager.setAdapter(new MyViewPagerAdapter(pagerViews));
						// "1" shows the followed icon and turns off taps so the user cannot follow
						// twice, and "0" shows the follow icon with taps on. Any other value
						// leaves the icon and clickability as they were.
						if ("1".equals(sportDetail.getIsAttention())) {
							Drawable drawable = getResources().getDrawable(R.drawable.activity_course_detail_is_praise_icon);
							praiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
							praiseNum.setClickable(false);
						} else if ("0".equals(sportDetail.getIsAttention())) {
							Drawable drawable = getResources().getDrawable(R.drawable.activity_course_detail_praise_icon);
							praiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
							praiseNum.setClickable(true);
						}

						readNum.setText(sportDetail.getReadCount());
						praiseNum.setText(sportDetail.getAttCount());
						sportSubject.setText(sportDetail.getActTopic());
						// Each optional text field hides its whole row when it is null or empty;
						// the same pattern repeats for purpose, content, address, contact and
						// mobile.
						if (sportDetail.getActTopic() == null || sportDetail.getActTopic().isEmpty()) {
							findViewById(R.id.subject_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.subject_view).setVisibility(View.VISIBLE);
						}
						sportName.setText(sportDetail.getActName());
						sportTime.setText(sportDetail.getStartDate() + " 至 \n" + sportDetail.getEndDate());
						sportPurpose.setText(sportDetail.getActPurpose());
						if (sportDetail.getActPurpose() == null || sportDetail.getActPurpose().isEmpty()) {
							findViewById(R.id.purpose_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.purpose_view).setVisibility(View.VISIBLE);
						}
						sportContent.setText(sportDetail.getActContent());
						if (sportDetail.getActContent() == null || sportDetail.getActContent().isEmpty()) {
							findViewById(R.id.content_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.content_view).setVisibility(View.VISIBLE);
						}
						address.setText(sportDetail.getActAddress());
						if (sportDetail.getActAddress() == null || sportDetail.getActAddress().isEmpty()) {
							findViewById(R.id.address_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.address_view).setVisibility(View.VISIBLE);
						}
						joinNum.setText(sportDetail.getMaxNum() + "人");
						// "0", null and empty all show as free; for example, a cost of "30" shows
						// "30元/人".
						if ("0".equals(sportDetail.getPerCost()) || sportDetail.getPerCost() == null
								|| sportDetail.getPerCost().isEmpty()) {
							sportCost.setText("免费");
						} else {
							sportCost.setText(sportDetail.getPerCost() + "元/人");
						}

						entryTime.setText(sportDetail.getSignupBegin() + " 至 \n" + sportDetail.getSignupEnd());
						contactUser.setText(sportDetail.getContactUser());
						if (sportDetail.getContactUser() == null || sportDetail.getContactUser().isEmpty()) {
							findViewById(R.id.user_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.user_view).setVisibility(View.VISIBLE);
						}
						contactMobile.setText(sportDetail.getContactMobile());
						if (sportDetail.getContactMobile() == null || sportDetail.getContactMobile().isEmpty()) {
							findViewById(R.id.mobile_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.mobile_view).setVisibility(View.VISIBLE);
						}
						// An empty description gets the "暂无" placeholder, but the check below
						// hides its row in the same case, so the placeholder is not seen.
						if (sportDetail.getActDescription() == null || sportDetail.getActDescription().isEmpty()) {
							actDescription.setText("暂无");
						} else {
							actDescription.setText(sportDetail.getActDescription());
						}
						if (sportDetail.getActDescription() == null || sportDetail.getActDescription().isEmpty()) {
							findViewById(R.id.description_view).setVisibility(View.GONE);
						} else {
							findViewById(R.id.description_view).setVisibility(View.VISIBLE);
						}

						signUpNum.setText("报名人数：（" + sportDetail.getNumberCount() + "/" + sportDetail.getMaxNum() + "）");
						// onClick chooses the dialog by this value: "0" opens the chooser and "1"
						// the complete-info dialog. Any other value makes the sign-up tap do
						// nothing.
						isNeedNew = sportDetail.getIsNeedNew();
						List<Map<String, String>> childMapList = sportDetail.getChildList();
						if (childMapList != null && childMapList.size() > 0) {
							for (int i = 0; i < childMapList.size(); i++) {
								// Members are added to childList without clearing it first; the
								// detail is requested once, in onCreate.
								ChildEntity childEntity = (ChildEntity) MapToBeanUtil.toJavaBean(new ChildEntity(), childMapList.get(i));
								childList.add(childEntity);
							}
						}

					}
					if (sportDetail == null)
						break;
					joinFlag = sportDetail.getJoinFlag();
					// "0" enables sign-up. "1" shows the signed-up state, and if review pages
					// exist it fills wondelfulList and replaces the sign-up button with the review
					// button.
					if ("0".equals(joinFlag)) {
						signUpBtn.setBackgroundResource(R.drawable.activity_course_detail_sign_up_btn);
						signUpBtn.setClickable(true);
					} else if ("1".equals(joinFlag)) {
						signUpBtn.setBackgroundResource(R.drawable.activity_course_detail_already_sign_up_btn);
						signUpBtn.setClickable(false);
						// 是否有精彩视图
						if (sportDetail.getViewMapList() != null && sportDetail.getViewMapList().size() > 0) {
							for (int i = 0; i < sportDetail.getViewMapList().size(); i++) {
								WonderfulReviewModel wonderfulReviewModel = (WonderfulReviewModel) MapToBeanUtil.toJavaBean(
										new WonderfulReviewModel(), sportDetail.getViewMapList().get(i));
								wondelfulList.add(wonderfulReviewModel);
							}
							signUpBtn.setVisibility(View.GONE);
							wonderfuReviewBtn.setVisibility(View.VISIBLE);
						}
					}
					// getNumberCount must be a decimal integer; otherwise parseInt throws a
					// NumberFormatException.
					numberCount = Integer.parseInt(sportDetail.getNumberCount());
					break;
				case 0x00CE:

					CustomToast.getInstance(getApplicationContext()).showToast("报名成功");
					int selectNum = 0;
					// selectChildIds is the comma list last built in joinSport. Each member whose
					// id is in it is marked joined, and each child among them counted; the parent
					// taking part is not counted, as in the order's count and fee. For example,
					// "7,9" matching two children gives selectNum 2.
					List<String> selectIdList = Arrays.asList(selectChildIds.split(","));
					for (int i = 0; i < childList.size(); i++) {
						if (selectIdList.contains(childList.get(i).getChildId())) {
							childList.get(i).setJoinFlag("1");
							if (!"1".equals(childList.get(i).getIdType()))
								selectNum++;
						}
					}
					// Only members whose joinFlag is "0" are kept. Those just marked "1", and any
					// with another flag, drop out of later choose dialogs.
					List<ChildEntity> tempChild = new ArrayList<ChildEntity>();
					for (int i = 0; i < childList.size(); i++) {
						if ("0".equals(childList.get(i).getJoinFlag())) {
							tempChild.add(childList.get(i));
						}
					}
					childList.clear();
					childList.addAll(tempChild);

					// childList is never null here. When no unjoined member remains, the page
					// switches to the signed-up state.
					if (childList == null || childList.size() == 0) {
						joinFlag = "1";
						signUpBtn.setBackgroundResource(R.drawable.activity_course_detail_already_sign_up_btn);
						signUpBtn.setClickable(false);
					}
					// For example, a count of 5 plus 2 newly joined children, with a max of 20,
					// shows "报名人数：（7/20）".
					numberCount = numberCount + selectNum;
					signUpNum.setText("报名人数：（" + numberCount + "/" + sportDetail.getMaxNum() + "）");
					break;
				case 0x00D3:
					// The shown count becomes the loaded count plus one; sportDetail itself is not
					// updated. The count must parse as an integer.
					int attNum = Integer.parseInt(sportDetail.getAttCount());
					Drawable drawable = getResources().getDrawable(R.drawable.activity_course_detail_is_praise_icon);
					praiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
					praiseNum.setClickable(false);
					praiseNum.setText((attNum + 1) + "");
					break;

				default:
					break;
			}
		} else {
			// On failure, message carries the text to show. Nothing is shown when it is null.
			if (message != null) {
				CustomToast.getInstance(this).showToast(message.toString());
			}

		}
	}

	/**
	 * 完善信息dialog
	 */
	private void showCompleteInfoDialog() {
		CompleteInfoDialog dialog = new CompleteInfoDialog(this, R.style.dialog_exit, new CompleteInfoDialog.CompleteInfoListener() {

			@Override
			public void refreshPriorityUI(String dialogBtn) {
				// "complete_btn" opens the child info screen under request 10010, whose result
				// onActivityResult handles; "later_btn" does nothing more.
				if (dialogBtn.equals("complete_btn")) {
					Intent intent = new Intent(SportDetailActivity.this, ChildInfoActivity.class);
					intent.putExtra("type", 0);
					startActivityForResult(intent, 10010);
				} else if (dialogBtn.equals("later_btn")) {

				}
			}
		});
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The layout attributes are read and written back unchanged; only the centred gravity is
		// new.
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	/**
	 * 选择参加运动的儿童Dialog
	 */
	private void showChooseChildDialog() {

		ChooseChildDialog dialog = new ChooseChildDialog(this, R.style.dialog_exit, "2", sportDetail.getActName(), childList,
				new ChooseChildDialog.ChooseChildListener() {

					@Override
					public void refreshPriorityUI(String dialogBtn, List<ChildEntity> selectChildEntityList) {
						/**
						 * 当前登录用户作为孩子参与
						 */
						String parentUserId = "";
						// Only the first entry with idType "1" is taken: its id becomes
						// parentUserId and it is removed from the selection, so it is sent on its
						// own rather than among childIds. When there is no such entry,
						// parentUserId stays "".
						for (int i = 0; i < selectChildEntityList.size(); i++) {
							if ("1".equals(selectChildEntityList.get(i).getIdType())) {
								parentUserId = selectChildEntityList.get(i).getChildId();
								selectChildEntityList.remove(i);
								break;
							}

						}
						if (dialogBtn.equals("next_btn")) {
							//是否收费（0为不收费，1为收费）
							if (sportDetail.getIsToll().equals("0")) {
								joinSport(selectChildEntityList, parentUserId);
							} else if (sportDetail.getIsToll().equals("1")) {
								// The order screen receives the detail, the selected children
								// without the parent entry, and the parent id.
								Intent intent = new Intent(SportDetailActivity.this, SportOrderConfirmActivity.class);
								intent.putExtra("sportDetail", sportDetail);
								intent.putExtra("childList", (Serializable) selectChildEntityList);
								intent.putExtra("parentUserId", parentUserId);
								startActivity(intent);
							}

						}
					}
				});
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	// 报名参加活动
	private void joinSport(List<ChildEntity> selectChildEntityList, String parentUserId) {

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("actId", actId);
		// Needs the logged-in user's details to be present in BodyBuildingUtil.mLoginEntity.
		map.put("signUserid", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
		if (selectChildEntityList != null) {
			// Ids are joined with commas and no leading comma; ids 7 and 9 give "7,9". The list, with
			// the parent taking part, is kept in selectChildIds so the success handler can mark
			// them. When the list is null, no childIds key is sent and selectChildIds keeps its
			// earlier value.
			StringBuffer childIds = new StringBuffer();
			for (int i = 0; i < selectChildEntityList.size(); i++) {
				if (i != 0)
					childIds.append(",");
				childIds.append(selectChildEntityList.get(i).getChildId());
			}
			// Children 7 and 9 with parent 3 give "7,9,3". With no parent the result is "7,9,",
			// and split(",") drops the trailing empty string, so the match in the success handler
			// still sees 7 and 9.
			selectChildIds = childIds.toString() + "," + parentUserId;
			map.put("childIds", childIds.toString());
		}

		// Always sent; it is "" when the logged-in user is not taking part.
		map.put("parentUserId", parentUserId);
		http.httpRequest(0x00CE, map, false, null, true, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.sign_up_btn://报名参加按钮
				// The chooser names the loaded activity, so a tap before it has loaded does nothing.
				if (sportDetail == null) {
					break;
				}
				if ("0".equals(isNeedNew)) {
					showChooseChildDialog();
				} else if ("1".equals(isNeedNew)) {
					showCompleteInfoDialog();
				}

				break;
			case R.id.wonderful_review_btn://精彩视图按钮
				// wondelfulList is filled only when the detail reply shows the user already signed
				// up. One review opens its page in PrivateRules as type 6 with its title and URL;
				// several open the review list for this activity.
				if (wondelfulList != null) {

					if (wondelfulList.size() > 0) {
						if (wondelfulList.size() == 1) {
							Intent intent = new Intent(getApplicationContext(), PrivateRules.class);
							intent.putExtra("title", wondelfulList.get(0).getTheTitle());
							intent.putExtra("type", 6);
							intent.putExtra("url", wondelfulList.get(0).getHtmlUrl());
							startActivity(intent);

						} else {
							Intent intent = new Intent(getApplicationContext(), WonderfulListActivity.class);
							intent.putExtra("fkId", sportDetail.getActId());
							startActivity(intent);
						}

					}
				}
				break;
			case R.id.praise_num:
				// The praise reply counts on the loaded activity, so a tap before it has loaded does nothing.
				if (sportDetail != null) {
					attention();
				}
				break;
			case R.id.contact_mobile:
				if (contactMobile.getText() != null && !contactMobile.getText().toString().isEmpty()) {
					// ACTION_CALL dials the number directly rather than opening the dialer, so
					// Android needs the CALL_PHONE permission for it to start.
					Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactMobile.getText()));
					startActivity(phoneIntent);
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case (10010):
				// A new child comes back under result code 10000, not yet joined. Setting isNeedNew to
				// "0" locally makes later taps open the choose dialog, and the dialog is reopened at
				// once with the new child included.
				if (resultCode == 10000 && data != null) {
					// The returned child must be Serializable, and it is ignored if the extra is
					// missing.
					ChildEntity childEntity = (ChildEntity) data.getSerializableExtra("childEntity");
					if (childList != null && childEntity != null) {
						childEntity.setJoinFlag("0");
						childList.add(childEntity);
						isNeedNew = "0";
						showChooseChildDialog();
					}

				}

				break;

			default:
				break;
		}
	}
}
