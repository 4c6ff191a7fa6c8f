/*
 * Shows a paged, pull-to-refresh list of review entries for the id passed in the launching Intent.
 * getWonderfulData requests the current page. onPostHandle turns each returned map into a
 * WonderfulReviewModel, appends it to the list given to the adapter, and turns off load-more once
 * a page comes back short or empty. onRefresh clears that list and restarts at page 1. onLoadMore
 * advances pageNum before requesting, so pageNum names the page last asked for.
 */
package com.obdeno.childrenpalace.activity.wonderful;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.wonderful.WonderfulListAdapter;
import com.obdeno.childrenpalace.model.wondelful.WonderfulReviewListModel;
import com.obdeno.childrenpalace.model.wondelful.WonderfulReviewModel;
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

public class WonderfulListActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener
{
	private static final int SCREEN_RESULT = 101;
	private HttpManger http; 
	
	private XListView wonderfulListView; // 列表view
	/**
	 * Set in initView to the same view as wonderfulListView; setRightAdapter uses it when
	 * installing the animation wrapper.
	 */
	private XListView mWonderfulListView;
	private WonderfulListAdapter wonderfulListAdapter;
	private int pageNum = 1;
	private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;// 每页显示的数目
	/**
	 * Read from the Intent extra; if the extra is absent it is null, and getWonderfulData then
	 * leaves the key out of the request.
	 */
	private String fkId= "";
	/**
	 * Handed to WonderfulListAdapter in initView; this activity only changes it in place (clear,
	 * addAll) and then calls notifyDataSetChanged.
	 */
	private List<WonderfulReviewModel> wonderfulReviewModelList = new ArrayList<WonderfulReviewModel>();
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_list);
		// onPostHandle below handles request type 120001, the type getWonderfulData sends.
		http = new HttpManger(this, this.bHandler, this);
		fkId = getIntent().getStringExtra("fkId");
		initView();
		// The first request goes out with pageNum still 1.
		getWonderfulData();
	}

	private void initView()
	{
		ViewUtil.bindView(findViewById(R.id.top_title), "精彩回顾");
		wonderfulListView = (XListView) findViewById(R.id.course_list);
		wonderfulListView.setXListViewListener(this);
		wonderfulListView.setPullLoadEnable(true);
		wonderfulListAdapter = new WonderfulListAdapter(this, wonderfulReviewModelList);
		wonderfulListView.setAdapter(wonderfulListAdapter);
		mWonderfulListView = wonderfulListView;
		// Must run after the plain adapter is set: the adapter installed last, an animation
		// wrapper around wonderfulListAdapter, replaces the one set just above.
		setRightAdapter();
	}
	
	private void setRightAdapter() {
		AnimationAdapter animAdapter = new SwingRightInAnimationAdapter(
				wonderfulListAdapter, 300L);
		animAdapter.setAbsListView(mWonderfulListView);
		mWonderfulListView.setAdapter(animAdapter);
	}
	
	public void getWonderfulData() {
		HashMap<String, String> map = new HashMap<String, String>();
		if (fkId != null) {
			
			map.put("fkId", fkId);
		}
		// Page size and number go as strings; the second load-more after a refresh sends psize
		// "10" and pageNum "3".
		map.put("psize", EACH_PAGE_SHOWS_THE_NUMBER + "");
		map.put("pageNum", pageNum + "");

		http.httpRequest(120001, map, false,
				WonderfulReviewListModel.class, true, false);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	}

	@Override
	protected void onPostHandle(int requestType, Object response,
			boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		if (isSuccess)
		{
			switch (requestType) {
			case 120001:
				WonderfulReviewListModel wonderfulReviewListModel = (WonderfulReviewListModel) response;
				if (wonderfulReviewListModel != null) {
					List<Map<String,String>> viewMapList = wonderfulReviewListModel.getViewMapList();
					
					// A missing or empty page means nothing is left, so load-more is turned off in
					// the else branch.
					if (viewMapList != null && viewMapList.size() > 0) {
						List<WonderfulReviewModel> mList = new ArrayList<WonderfulReviewModel>();
						for (int i = 0; i < viewMapList.size(); i++) {
							WonderfulReviewModel wonderfulReviewModel = (WonderfulReviewModel) MapToBeanUtil
									.toJavaBean(new WonderfulReviewModel(),
											viewMapList.get(i));
							mList.add(wonderfulReviewModel);
						}
						if (mList != null && mList.size() > 0) {
							wonderfulReviewModelList.addAll(mList);
							// A short page is the last one: 7 rows against a page size of 10
							// disables load-more. A full page of 10 keeps it on even if it was the
							// last, and the next, empty reply disables it instead.
							if (mList.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
								wonderfulListView.setPullLoadEnable(false);
							}
						} else {
							wonderfulListView.setPullLoadEnable(false);
						}
					} else {
						wonderfulListView.setPullLoadEnable(false);
					}
					
				}
				// Both indicators are stopped, because this response, even a null one, may answer
				// either a refresh or a load-more.
				wonderfulListAdapter.notifyDataSetChanged();
				wonderfulListView.stopLoadMore();
				wonderfulListView.stopRefresh();
				break;
		}
		}else {
			if (message !=null) {
				
				CustomToast.getInstance(this).showToast(message.toString());
			}
			// A failed load-more goes back to the page it asked for, so the next one asks for it again.
			if (pageNum > 1) {
				pageNum--;
			}
			wonderfulListView.stopLoadMore();
			wonderfulListView.stopRefresh();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void onRefresh() {
		// Re-enabled because an earlier short page may have turned load-more off.
		wonderfulListView.setPullLoadEnable(true);
		// Cleared before the request so page 1 is added to an empty list instead of after stale
		// rows.
		wonderfulReviewModelList.clear();
		wonderfulListAdapter.notifyDataSetChanged();
		pageNum = 1;
		getWonderfulData();
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request; the failure branch of onPostHandle steps it back.
		pageNum++;
		getWonderfulData();
	}
}
