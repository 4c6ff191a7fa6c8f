/*
 * Shows a paged, pull-to-refresh list of courses, which may be limited to recommended ones and to
 * a subject picked on a filter screen. Each request asks for page pnum of ten items. onPostHandle
 * appends the page to courseList and turns load-more off once a page comes back short or empty.
 * Refresh and a new filter both clear the list, reset pnum to 1 and reload. Load-more advances
 * pnum first, and the failure branch steps it back.
 */
package com.obdeno.childrenpalace.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.base.FilterActivity;
import com.obdeno.childrenpalace.adapter.course.CourseListAdapter;
import com.obdeno.childrenpalace.model.course.CourseEntity;
import com.obdeno.childrenpalace.model.course.CourseEntityList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.AnimationAdapter;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {

	/**
	 * Request code for the filter screen, matched in onActivityResult.
	 */
	private final static int SCREEN_RESULT = 102;

	private XListView courseListView;
	// 课程列表
	private List<CourseEntity> courseList;
	// 当前课程listView
	private XListView mCurrentListView;
	private CourseListAdapter courseListAdapter;
	// 每页展示的条数
	private final static int EACH_PAGE_SHOWS_THE_NUMBER = 10;
	/**
	 * One-based page number sent with each request; the page size is EACH_PAGE_SHOWS_THE_NUMBER.
	 */
	private int pnum = 1;
	// 是否推荐
	private String isRecomm = "";
	private HttpManger http;
	private String title = "";// 列表标题
	private String subjectId = "";// 科目

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_list);
		// Both extras come from the launching intent and may be null. A null or empty isRecomm is
		// left out of the request.
		isRecomm = getIntent().getStringExtra("isRecomm");
		title = getIntent().getStringExtra("title");
		http = new HttpManger(this, bHandler, this);
		initView();
		getCourseData();
	}

	private void initView() {
		courseList = new ArrayList<CourseEntity>();
		ViewUtil.bindView(findViewById(R.id.top_title), title);

		findViewById(R.id.rightButton1).setVisibility(View.VISIBLE);
		findViewById(R.id.rightButton1).setOnClickListener(this);
		courseListView = (XListView) findViewById(R.id.course_list);
		courseListView.setXListViewListener(this);
		courseListView.setPullLoadEnable(true);
		// The adapter is backed by courseList, so changes to that list show after
		// notifyDataSetChanged.
		courseListAdapter = new CourseListAdapter(this, courseList);
		courseListView.setAdapter(courseListAdapter);
		mCurrentListView = courseListView;

		setRightAdapter();
	}

	private void setRightAdapter() {
		// Wraps the list adapter in a 300 ms swing-in animation and installs it over the plain
		// adapter set just before. Change notifications still go to courseListAdapter.
		AnimationAdapter animAdapter = new SwingRightInAnimationAdapter(
				courseListAdapter, 300L);
		animAdapter.setAbsListView(mCurrentListView);
		mCurrentListView.setAdapter(animAdapter);
	}

	// 获取课程数据
	private void getCourseData() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("psize", "" + EACH_PAGE_SHOWS_THE_NUMBER);
		params.put("pnum", "" + pnum);
		// Empty filters are left out rather than sent blank.
		if (isRecomm != null && !isRecomm.isEmpty()) {
			params.put("isRecomm", isRecomm);
		}
		if (subjectId != null && !subjectId.isEmpty()) {
			params.put("subjectId", subjectId);
		}
		http.httpRequest(100601, params,
				false, CourseEntityList.class, true, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCREEN_RESULT:
			if (data != null) {
				// The chosen subject replaces the old one; a null value drops the filter. The list
				// then restarts from page 1. A null intent leaves everything as is, and resultCode
				// is not checked.
				subjectId = data.getStringExtra("subjectId");
				courseListView.setPullLoadEnable(true);
				courseList.clear();
				courseListAdapter.notifyDataSetChanged();
				pnum = 1;
				getCourseData();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPostHandle(int requestType, Object response,
			boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		if (isSuccess) {
			switch (requestType) {
			case 100601:
				CourseEntityList courseEntityList = (CourseEntityList) response;
				if (courseEntityList != null) {

					List<Map<String, String>> mCourseList = courseEntityList
							.getCourseList();
					if (mCourseList != null && mCourseList.size() > 0) {
						List<CourseEntity> mList = new ArrayList<CourseEntity>();

						for (int i = 0; i < mCourseList.size(); i++) {
							CourseEntity courseEntity = (CourseEntity) MapToBeanUtil
									.toJavaBean(new CourseEntity(), mCourseList
											.get(i));
							mList.add(courseEntity);
						}
						if (mList != null && mList.size() > 0) {
							courseList.addAll(mList);
							// A page shorter than ten is taken as the last page: 10 items keep
							// load-more on, 7 turn it off.
							if (mList.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
								courseListView.setPullLoadEnable(false);
							}
						} else {
							courseListView.setPullLoadEnable(false);
						}
					} else {
						courseListView.setPullLoadEnable(false);
					}

					// Both stop calls run whichever gesture started the request, so its spinner
					// ends.
					courseListAdapter.notifyDataSetChanged();
					courseListView.stopLoadMore();
					courseListView.stopRefresh();
				}
				break;
			}

		} else {
			if (message != null) {
				CustomToast.getInstance(this).showToast(message.toString());
			}
			// A failed load-more goes back to the page it asked for, so the next one asks for it again.
			if (pnum > 1) {
				pnum--;
			}
			courseListView.stopLoadMore();
			courseListView.stopRefresh();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rightButton1:// 筛选
			Intent intent = new Intent(this, FilterActivity.class);
			intent.putExtra("type", "1");
			intent.putExtra("subjectId", subjectId);
			startActivityForResult(intent, SCREEN_RESULT);
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Load-more is turned back on, since an earlier short page may have switched it off.
		courseListView.setPullLoadEnable(true);
		courseList.clear();
		courseListAdapter.notifyDataSetChanged();
		pnum = 1;
		getCourseData();
	}

	@Override
	public void onLoadMore() {
		// Incremented before the call; the failure branch of onPostHandle undoes it.
		pnum++;
		getCourseData();
	}
}
