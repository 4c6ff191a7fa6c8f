/*
 * Shows the user's enrolled courses under three tabs (not started, ongoing, completed) as a paged
 * list that can be refreshed by pulling down and extended by pulling up. setCurrentTag highlights
 * a tab, resets courseList and pageNum, and calls getData; onRefresh and onLoadMore change pageNum
 * in the same way before calling getData. Each reply arrives in onPostHandle, which turns the raw
 * maps into CourseDetailEntity rows and appends them to courseList. It either binds or refreshes
 * the adapter, or shows a per-tab empty page whose text opens the course list. courseList, pageNum
 * and currentTag are shared by all of these paths.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.course.CourseListActivity;
import com.obdeno.childrenpalace.adapter.my.MyCourseAdapter;
import com.obdeno.childrenpalace.model.course.CourseDetailEntity;
import com.obdeno.childrenpalace.model.course.CourseEntityList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCourseActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
	/**
	 * Tab labels and their underline images: the selected tab gets the blue color and its visible
	 * image, all others grey with the image hidden.
	 */
	private TextView top_title, txt, text1, text2, text3;
	private ImageView rightButton, image1, image2, image3, icon;
	private XListView listView;
	// 数据的获取
	private HttpManger http;
	// 适配器
	private MyCourseAdapter myCourseAdapter;
	private View listV;// 列表布局
	private View nothingView;// 无内容页面
	// 设置标签
	private int courseType = 1;
	// 帐号对应的ID;
	private String userId;
	// 当前标签，和设置标签结合使用
	private int currentTag;
	// 课程列表
	private List<CourseDetailEntity> courseList = new ArrayList<CourseDetailEntity>();
	/**
	 * A tag value is sent as courseStatus in getData and is also passed to the adapter as
	 * courseType.
	 */
	public static final int TAG_NOT_START = 1;// 未开始
	public static final int TAG_ONGOING = 2;// 进行中
	public static final int TAG_COMPLETE = 3;// 已完结;
	// 设置首页的显示的条数
	private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;
	// 当前页码
	private int pageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order below matters: setCurrentTag, reached through initData, recolors the tab views
		// and sends a request through http, so both must be ready before initData runs.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_course);
		// 屏幕适配
		MetricsUtil.getCurrentWindowMetrics(this);
		// 初始化，获取数据
		http = new HttpManger(this, bHandler, this);
		// 帐号对应的人员ID
		userId = getIntent().getStringExtra("userId");
		// 初始化控件
		initView();
		// 获取课程资料
		initData();

	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		top_title = (TextView) findViewById(R.id.top_title);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		rightButton = (ImageView) findViewById(R.id.addButton);
		rightButton.setVisibility(View.GONE);
		top_title.setText("我的课程");
		rightButton.setOnClickListener(this);
		findViewById(R.id.addView).setVisibility(View.VISIBLE);

		listView = (XListView) findViewById(R.id.listView);
		listView.setXListViewListener(this);
		// 设置是否可加载更多
		listView.setPullLoadEnable(true);
		text1 = (TextView) findViewById(R.id.text1);
		text1.setOnClickListener(this);
		text2 = (TextView) findViewById(R.id.text2);
		text2.setOnClickListener(this);
		text3 = (TextView) findViewById(R.id.text3);
		text3.setOnClickListener(this);

		nothingView = findViewById(R.id.my_sport_nothingView);
		listV = findViewById(R.id.my_sport_View);
		txt = (TextView) findViewById(R.id.my_sport_text);
		icon = (ImageView) findViewById(R.id.my_sport_icon);
		MetricsUtil.setMargins(icon, 0, 368, 0, 0);

	}

	/**
	 * 设置默认选中按钮，以及调整数据的获取方式
	 */
	private void initData() {
		// 获取数据（未开始的课程）
		setCurrentTag(MyCourseActivity.TAG_NOT_START);
	}

	@Override
	public void onClick(View view) {
		// Only the three tab labels are handled; a click on any other registered view falls to
		// default and does nothing.
		switch (view.getId()) {
		case R.id.text1:// 未开始
			setCurrentTag(MyCourseActivity.TAG_NOT_START);
			break;
		case R.id.text2:// 进行中
			setCurrentTag(MyCourseActivity.TAG_ONGOING);
			break;
		case R.id.text3:// 已完结
			setCurrentTag(MyCourseActivity.TAG_COMPLETE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		// The base handler runs first for every reply; this method then handles only request type
		// 100608 on success.
		if (isSuccess) {// 调用接口成功
			switch (requestType) {
			case 100608:// 课程列表(我的课程)

				// A null response skips all list handling but still reaches stopLoadMore and
				// stopRefresh below, so the spinners always end.
				CourseEntityList courseEntityList = (CourseEntityList) response;
				if (courseEntityList != null) {
					List<Map<String, String>> mCourseList = courseEntityList.getCourseList();
					// 判断数据是否加载完毕
					if (mCourseList != null && mCourseList.size() > 0) {
						List<CourseDetailEntity> mList = new ArrayList<CourseDetailEntity>();
						for (int i = 0; i < mCourseList.size(); i++) {
							// Each server row is a string map copied by MapToBeanUtil into a fresh
							// CourseDetailEntity, so the rows become entities in the order the
							// server sent them.
							CourseDetailEntity courseDetailEntity = (CourseDetailEntity) MapToBeanUtil.toJavaBean(new CourseDetailEntity(), mCourseList.get(i));
							mList.add(courseDetailEntity);
						}
						if (mList != null && mList.size() > 0) {
							courseList.addAll(mList);
							// Pages hold EACH_PAGE_SHOWS_THE_NUMBER (10) rows; a reply of, say, 7
							// rows can only be the last page, so loading more is switched off,
							// while a full page of 10 leaves it on. An empty page skips this whole
							// block and leaves the load-more state unchanged.
							if (mList.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
								listView.setPullLoadEnable(false);
							}
						} else {
							// 没有更多数据可加载;
							listView.setPullLoadEnable(false);
						}
					}
					// A tab's first page sets a new adapter over courseList; a later page only adds
					// its rows, so the list stays where the user scrolled.
					if (courseList != null && courseList.size() > 0) {
						if (pageNum == 1) {
							myCourseAdapter = new MyCourseAdapter(this, courseList, courseType);
							listView.setAdapter(myCourseAdapter);
						} else {
							myCourseAdapter.notifyDataSetChanged();
						}
						listV.setVisibility(View.VISIBLE);
						nothingView.setVisibility(View.GONE);
					} else {
						listV.setVisibility(View.GONE);
						nothingView.setVisibility(View.VISIBLE);
						if (currentTag == MyCourseActivity.TAG_NOT_START) {
							icon.setImageResource(R.drawable.nothing_icon1);
							txt.setText(getClickableSpan("这里什么也没有!\n", "马上去报名课程>>>"));
						} else if (currentTag == MyCourseActivity.TAG_ONGOING) {
							icon.setImageResource(R.drawable.nothing_icon2);
							txt.setText(getClickableSpan("这里什么也没有!\n", "马上去报名课程>>>"));
						} else if (currentTag == MyCourseActivity.TAG_COMPLETE) {
							icon.setImageResource(R.drawable.nothing_icon4);
							txt.setText(getClickableSpan("这里什么也没有!\n", "马上去报名课程>>>"));
						}

						// 无内容界面字体的点击处理
						txt.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 跳转到 找课程
								Intent intent = new Intent(MyCourseActivity.this, CourseListActivity.class);
								startActivity(intent);
							}
						});

					}
				}
				// Both are called so that whichever gesture started the request, the header or
				// footer spinner stops.
				listView.stopLoadMore();
				listView.stopRefresh();
				break;
			default:
				break;
			}
		} else {// 调用接口失败
			if (message != null) {
				CustomToast.getInstance(this).showToast(message.toString());
			}
			// Rolls back the increment from onLoadMore: if page 3 fails, pageNum returns to 2, so
			// the next pull-up asks for page 3 again. A failed page 1 keeps pageNum at 1.
			if (pageNum > 1) {// 加载失败的页下次重新请求
				pageNum--;
			}
			listView.stopLoadMore();
			listView.stopRefresh();
		}
	}

	/**
	 * 转换标签
	 * 
	 * @param tag
	 */
	private void setCurrentTag(int tag) {
		// 修改选中的课程类别
		this.courseType = tag;
		// 改变字体颜色
		text1.setTextColor(Color.parseColor("#4d4d4d"));
		text2.setTextColor(Color.parseColor("#4d4d4d"));
		text3.setTextColor(Color.parseColor("#4d4d4d"));
		image1.setVisibility(View.GONE);
		image2.setVisibility(View.GONE);
		image3.setVisibility(View.GONE);
		switch (tag) {
		case MyCourseActivity.TAG_NOT_START:// 未开始
			text1.setTextColor(Color.parseColor("#54A9F3"));
			image1.setVisibility(View.VISIBLE);
			break;
		case MyCourseActivity.TAG_ONGOING:// 进行中
			text2.setTextColor(Color.parseColor("#54A9F3"));
			image2.setVisibility(View.VISIBLE);
			break;
		case MyCourseActivity.TAG_COMPLETE:// 已完结
			text3.setTextColor(Color.parseColor("#54A9F3"));
			image3.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		// currentTag starts at 0, which matches no tag, so the first call from initData always
		// fetches. Tapping the tab already shown only repaints the highlight and sends no request.
		if (tag != currentTag) {
			currentTag = tag;
			// 清空数据
			courseList.clear();
			// The adapter is told at once, so the old tab's rows disappear before the new reply
			// arrives; it is null until the first non-empty reply.
			if (myCourseAdapter != null) {
				myCourseAdapter.notifyDataSetChanged();
			}
			// 新标签从第一页加载
			listView.setPullLoadEnable(true);
			pageNum = 1;
			// 获取数据
			getData();
		}
	}

	/**
	 * 获取数据
	 */
	private void getData() {
		// The body is read at call time, so callers must set currentTag and pageNum before
		// calling; for example, the second page of the ongoing tab sends courseStatus=2, psize=10,
		// pageNum=2.
		Map<String, String> body = new HashMap<String, String>();
		// 报名课程中的标签
		body.put("courseStatus", currentTag + "");
		// 条数
		body.put("psize", EACH_PAGE_SHOWS_THE_NUMBER + "");
		// 页面数
		body.put("pageNum", pageNum + "");
		// The reply is delivered to onPostHandle with request type 100608.
		http.httpRequest(100608, body, false, CourseEntityList.class, true, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRefresh() {
		// Pull-down restarts the current tab from page 1: load-more is enabled again and the old
		// rows are cleared before the new first page arrives.
		listView.setPullLoadEnable(true);
		courseList.clear();
		if (myCourseAdapter != null) {
			myCourseAdapter.notifyDataSetChanged();
		}
		pageNum = 1;
		// 获取数据
		getData();
	}

	@Override
	public void onLoadMore() {
		// 更改当前页面
		pageNum++;
		// 获取数据
		getData();
	}
}
