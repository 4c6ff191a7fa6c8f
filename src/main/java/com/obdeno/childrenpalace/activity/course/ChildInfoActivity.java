/*
 * Android screen that creates a child's profile or edits an existing one. The intent's "type"
 * extra picks the mode: 1 fills the form from a ChildEntity passed in the intent, and 0 starts
 * with an empty entity. Clicks open the birthday, grade and area pickers and a head-image screen,
 * and their results are kept in fields such as sex, province, city, district and picPath. On save,
 * check() validates the form, the values are copied into childEntity, and request 100604 (create)
 * or 100605 (modify) is sent through HttpManger. onPostHandle then returns the entity to the
 * caller with result code 10000 or 10001 and finishes.
 */
package com.obdeno.childrenpalace.activity.course;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.images.ChildHeadImagesMainActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.course.CreateChildResult;
import com.obdeno.childrenpalace.model.course.UploadImgResult;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.GradeWheelView;
import com.obdeno.childrenpalace.view.dialog.CustomDatePickerDialog;
import com.obdeno.childrenpalace.view.dialog.SelectAreaDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Description:新增修改孩子信息
 * 
 */
public class ChildInfoActivity extends BaseActivity implements View.OnClickListener {
	// 孩子姓名
	private EditText name;
	// 孩子性别
	private String sex = "1";
	// 选中男生
	private RadioButton manRb;
	// 选中女生
	private RadioButton womanRb;
	// 生日
	private TextView birthday;
	// 年级
	private TextView grade;
	// 卡号
	private TextView cardNumber;
	// 展开其它个人信息
	private ImageView extendInfoBtn;
	// 是否展开个人信息
	private boolean isExpand = false;
	// 选择地区
	private TextView area;
	// 学校
	private EditText school;
	// 身份证号
	private EditText identityCard;
	// 保存
	private ImageView submitBtn;
	// 取消
	private ImageView cancelBtn;
	// 扩展信息layout
	private LinearLayout extendInfoLayout;
	// 添加孩子 or 编辑孩子信息 0:表示增加孩子信息;1:表示编辑孩子信息
	private int type = 0;
	// 终端用户选择的省
	private String province = "";
	// 终端用户选择的市
	private String city = "";
	// 终端用户选择的区
	private String district = "";
	// 孩子信息
	private ChildEntity childEntity;
	// 孩子ID
	private String childId = "";

	// 孩子头像
	private ImageView childImg;
	// 孩子头像图片地址
	private String picPath = "";
	// 返回全路径图片地址
	private String allPicPath = "";
	// 是否更新孩子图片
	private boolean isUpdateImg = false;
	
	/**
	 * Request client built in onCreate; onPostHandle below handles the request types 100604 and
	 * 100605 sent through it.
	 */
	private HttpManger http;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_child_info);
		http = new HttpManger(this, bHandler, this);
		// A missing extra defaults to 0, so the screen opens in add mode.
		type = getIntent().getIntExtra("type", 0);
		// initView must run before initChildInfo, because initChildInfo writes into the views that
		// initView looks up.
		initView();
		if (type == 1) {// 编辑孩子信息
			initChildInfo();
		} else if (type == 0) {// 添加孩子信息
			// Add mode gets a fresh entity so that the save step has an object to fill.
			childEntity = new ChildEntity();
		}
	}

	/**
	 * Description:展示孩子的信息
	 * 
	 */
	private void initChildInfo() {
		// 获取孩子信息
		childEntity = (ChildEntity) getIntent().getSerializableExtra(
				"childEntity");
		// childId is kept separately and copied back into the entity on save; in add mode it stays
		// "" until the create response supplies an id.
		childId = childEntity.getChildId();
		name.setText(childEntity.getName());
		// picPath keeps the stored path for this child; the image is bound only when that path is
		// non-empty.
		picPath = childEntity.getPicPath();
		if (picPath != null && !picPath.isEmpty()) {
			ViewUtil.bindView(childImg, childEntity.getPicPath());
		}
		// Sex codes are "1" and "2". Checking a button fires the group listener set in initView,
		// which updates the sex field. Any other code leaves no button checked and sex at its
		// default "1".
		if ("1".equals(childEntity.getSex())) {
			manRb.setChecked(true);
		} else if ("2".equals(childEntity.getSex())) {
			womanRb.setChecked(true);
		}
		birthday.setText(childEntity.getBirthDate());
		grade.setText(childEntity.getGrade());
		cardNumber.setText(childEntity.getCardNumber());
		// The saved area is kept for submitting until the area dialog picks another one.
		province = childEntity.getProvince();
		city = childEntity.getCity();
		district = childEntity.getDistrict();
		// The label joins all three parts, unlike the area dialog, which drops the province when
		// it equals the city.
		area.setText(childEntity.getProvince() + childEntity.getCity()
				+ childEntity.getDistrict());
		school.setText(childEntity.getSchName());
		identityCard.setText(childEntity.getIDNumber());
	}

	/**
	 * Description:初始化布局
	 * 
	 */
	private void initView() {
		ViewUtil.bindView(findViewById(R.id.top_title), "我的子女");
		// 姓名与头像
		name = (EditText) findViewById(R.id.name);
		childImg = (ImageView) findViewById(R.id.child_img);
		childImg.setOnClickListener(this);
		// 性别选择
		RadioGroup sexRg = (RadioGroup) findViewById(R.id.sex_rg);
		manRb = (RadioButton) findViewById(R.id.man_rb);
		womanRb = (RadioButton) findViewById(R.id.woman_rb);
		// Maps the checked button to the sex code that is sent on save.
		sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == manRb.getId()) {
					sex = "1";
				} else if (checkedId == womanRb.getId()) {
					sex = "2";
				}
			}
		});
		birthday = (TextView) findViewById(R.id.birthday);
		birthday.setOnClickListener(this);
		grade = (TextView) findViewById(R.id.grade);
		grade.setOnClickListener(this);
		// The card number is not clickable. It is copied into the entity on save but is not among
		// the request parameters.
		cardNumber = (TextView) findViewById(R.id.card_number);
		extendInfoBtn = (ImageView) findViewById(R.id.extend_info_btn);
		extendInfoBtn.setOnClickListener(this);
		extendInfoLayout = (LinearLayout) findViewById(R.id.extend_info_layout);
		area = (TextView) findViewById(R.id.area);
		area.setOnClickListener(this);
		school = (EditText) findViewById(R.id.school);
		identityCard = (EditText) findViewById(R.id.identity_card);
		submitBtn = (ImageView) findViewById(R.id.submit_btn);
		submitBtn.setOnClickListener(this);
		cancelBtn = (ImageView) findViewById(R.id.cancel_btn);
		cancelBtn.setOnClickListener(this);
	}

	/**
	 * Description:创建孩子接口调用
	 * 
	 */
	private void createChildInfo() {
		// In add mode picPath is the short path from an upload, or "" if no image was chosen.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("name", name.getText().toString());
		params.put("sex", sex);
		params.put("birthDate", birthday.getText().toString());
		params.put("IDNumber", identityCard.getText().toString());
		params.put("province", province);
		params.put("city", city);
		params.put("district", district);
		params.put("schName", school.getText().toString());
		params.put("grade", grade.getText().toString());
		params.put("picPath", picPath);	
		// The response is parsed as CreateChildResult so that onPostHandle can read the new
		// child's id.
		http.httpRequest(100604, params, false, CreateChildResult.class, true, false);
	}

	/**
	 * Description:修改孩子信息
	 * 
	 */
	private void modifyChildInfo(String childId) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("childId", childId);
		params.put("name", name.getText().toString());
		params.put("sex", sex);
		params.put("birthDate", birthday.getText().toString());
		params.put("IDNumber", identityCard.getText().toString());
		params.put("province", province);
		params.put("city", city);
		params.put("district", district);
		params.put("schName", school.getText().toString());
		params.put("grade", grade.getText().toString());
		// An edit sends picPath only if a new image was uploaded on this screen; otherwise it
		// sends "".
		if (isUpdateImg) {
			params.put("picPath", picPath);
		} else {
			params.put("picPath", "");
		}
		// No result class is given, because onPostHandle does not read the response for 100605.
		http.httpRequest(100605, params, false, null, true, false);
	}

	/**
	 * Description:请求回调函数
	 * 
	 */
	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		if (isSuccess) {
			// The launching intent is reused as the result, so it carries the original extras plus
			// the updated childEntity and type.
			Intent intent = getIntent();
			switch (requestType) {
			case 100604://增加子女
				CreateChildResult createChildResult = (CreateChildResult) response;
				if (createChildResult != null) {
					// A null result keeps the childId set at save time, which is "" in add mode.
					childEntity.setChildId(createChildResult.getChildId());
				}
				CustomToast.getInstance(this).showToast("新增子女信息成功");
				intent.putExtra("childEntity", childEntity);
				intent.putExtra("type", type);
				// The caller tells the two outcomes apart by result code: 10000 for added and
				// 10001 for edited.
				setResult(10000, intent);
				finish();
				break;
			case 100605://修改子女信息
				CustomToast.getInstance(this).showToast("编辑子女信息成功");
				intent.putExtra("childEntity", childEntity);
				intent.putExtra("type", type);
				setResult(10001, intent);
				finish();
				break;
			default:
				break;
			}
		} else {
			// Failures show a toast only when message is non-null; otherwise nothing is shown.
			if(message!=null){
				CustomToast.getInstance(this).showToast(message.toString());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.birthday:// 生日
			showBirthdayDialog();
			break;
		case R.id.child_img:// 头像设置
			// Request code 1000 is matched in onActivityResult. The picker receives the logged-in
			// user's id.
			Intent headImgIntent = new Intent(this,
					ChildHeadImagesMainActivity.class);
			headImgIntent
					.putExtra("userId", BodyBuildingUtil.mLoginEntity
							.getLoginEntity().getUserId());
			startActivityForResult(headImgIntent, 1000);
			break;
		case R.id.grade:// 年级
			showGradeDialog();
			break;
		case R.id.extend_info_btn:// 扩展信息
			// isExpand tracks the visible state; each click flips the section's visibility and
			// swaps the button image to match.
			if (isExpand) {
				isExpand = false;
				extendInfoLayout.setVisibility(View.GONE);
				extendInfoBtn
						.setBackgroundResource(R.drawable.activity_child_info_expand_extend_info_btn);
			} else {
				isExpand = true;
				extendInfoLayout.setVisibility(View.VISIBLE);
				extendInfoBtn
						.setBackgroundResource(R.drawable.activity_child_info_retract_extend_info_btn);
			}
			break;
		case R.id.area:// 城市选择
			showSelectAreaDialog();
			break;
		case R.id.submit_btn:// 保存
			if (check()) {
				// The form is copied into childEntity before the request is sent, so the entity
				// holds the edits even if the request fails.
				childEntity.setChildId(childId);
				childEntity.setName(name.getText().toString());
				childEntity.setSex(sex);
				childEntity.setBirthDate(birthday.getText().toString());
				childEntity.setIDNumber(identityCard.getText().toString());
				childEntity.setBirthDate(birthday.getText().toString());
				childEntity.setCardNumber(cardNumber.getText().toString());
				childEntity.setProvince(province);
				childEntity.setCity(city);
				childEntity.setDistrict(district);
				childEntity.setSchName(school.getText().toString());
				childEntity.setGrade(grade.getText().toString());
				// The entity keeps the full image path for display, while the request sends the
				// short picPath.
				if (isUpdateImg) {
					childEntity.setPicPath(allPicPath);
				}
				// Type selects the request: 0 creates a child, and 1 modifies the child with this
				// id.
				if (type == 0) {// 新增孩子
					createChildInfo();
				} else if (type == 1) {// 编辑孩子
					modifyChildInfo(childEntity.getChildId());
				}
			}

			break;
		case R.id.cancel_btn:// 取消
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1000:
			// resultCode is not checked. Returning without data, or without an upload result,
			// leaves the image and its paths unchanged.
			if (data != null) {
				UploadImgResult uploadImgResult = (UploadImgResult) data
						.getSerializableExtra("uploadImgResult");
				if (uploadImgResult != null) {
					ViewUtil.bindView(childImg,
							uploadImgResult.getAllPicPath());
					picPath = uploadImgResult.getPicPath();
					allPicPath = uploadImgResult.getAllPicPath();
					// isUpdateImg makes save store allPicPath in the entity and makes modify send
					// the new picPath.
					isUpdateImg = true;
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Description:地区选择
	 */
	private void showSelectAreaDialog() {
		SelectAreaDialog selectAreaDialog = new SelectAreaDialog(this,
				R.style.dialog_exit,
				new SelectAreaDialog.SelectAreaListener() {
					@Override
					public void refreshPriorityUI(String clickBtn,
							String provinceName, String cityName,
							String districtName) {
						// Only the confirm button updates the values. For example, provinceName
						// "A", cityName "A" and districtName "B" display "AB", but all three
						// values are still stored separately for the request.
						if (clickBtn.equals("btn_confirm")) {
							province = provinceName;
							city = cityName;
							district = districtName;
							if (provinceName.equals(cityName)) {
								area.setText(cityName + districtName);
							} else {
								area.setText(provinceName + cityName
										+ districtName);
							}
						}
					}
				});
		selectAreaDialog.show();
		// The window attributes are changed after show(), which stretches the dialog to the full
		// display width.
		WindowManager windowManager = getWindowManager(); // 窗口的管理器
		Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams lp = selectAreaDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		lp.width = display.getWidth(); // 设置宽度
		selectAreaDialog.getWindow().setAttributes(lp);
	}

	/**
	 * Description:提交前用户数据的合理性、完整性验证
	 * 
	 */
	private boolean check() {
		// Fields are checked in order: name, then birthday, then grade. The first empty one shows
		// its toast and check() returns false. School, ID number and area are optional.
		boolean result = false;
		String childName = name.getText().toString();
		if (childName != null && !childName.isEmpty()) {
			String childBirth = birthday.getText().toString();
			if (childBirth != null && !childBirth.isEmpty()) {
				String childGrade = grade.getText().toString();
				if (childGrade != null && !childGrade.isEmpty()) {
					result = true;
				} else {
					CustomToast.getInstance(this).showToast("子女年级不能为空!");
				}
			} else {
				CustomToast.getInstance(this).showToast("子女出生年月不能为空!");
			}
		} else {
			CustomToast.getInstance(this).showToast("子女姓名不能为空!");
		}
		return result;
	}

	/**
	 * 显示年级选择的控件
	 */
	private void showGradeDialog() {
		LayoutInflater factory = LayoutInflater.from(getApplicationContext());
		final View outerView = factory.inflate(R.layout.grade_wheel_view, null);
		final GradeWheelView wv = (GradeWheelView) outerView
				.findViewById(R.id.grade_wheel_view);
		// The wheel lists the grade string array and preselects the item at index 3.
		String[] grades = getResources().getStringArray(R.array.grade);
		wv.setOffset(2);
		wv.setItems(Arrays.asList(grades));
		wv.setSelection(3);
		// grade is updated from the wheel listener, not from the dialog's button.
		wv.setOnWheelViewListener(new GradeWheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				grade.setText(item);
			}
		});
		// The OK button has no listener and only closes the dialog.
		new AlertDialog.Builder(this).setTitle("请选择年级").setView(outerView)
				.setPositiveButton("OK", null).show();
	}

	/**
	 * 显示生日选择的控件
	 */
	private void showBirthdayDialog() {
		// The picker opens on the current year, month and day.
		Calendar c = Calendar.getInstance();
		new CustomDatePickerDialog(this, 0,
				new CustomDatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker startDatePicker,
							int startYear, int startMonthOfYear,
							int startDayOfMonth) {
						// DatePicker months are zero-based, hence the +1. There is no zero
						// padding, so month index 0 with day 7 gives "<year>-1-7".
						birthday.setText(String.format("%d-%d-%d",
								startYear, startMonthOfYear + 1,
								startDayOfMonth));

					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
						.get(Calendar.DAY_OF_MONTH), true).show();
	}
}
