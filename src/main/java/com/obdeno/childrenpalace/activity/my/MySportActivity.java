/*
 * Lists the activities the viewed user joined or created, in two tabs, and loads them page by page
 * from the server with request 301 into an XListView. setCurrentTag highlights a tab; when the tab
 * changes, it clears sportList, resets pageNum to 1 and calls getData. onRefresh does the same
 * reset for the current tab, and onLoadMore advances pageNum. onPostHandle appends each returned
 * page to sportList, builds a new MySportAdapter for page 1 and only notifies it for later pages,
 * and stops pull-to-load when a page comes back short. When nothing was loaded at all, it shows an
 * empty view that links to the activity list.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.activity.sport.SportListActivity;
import com.obdeno.childrenpalace.adapter.my.MySportAdapter;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.my.MyActivityList;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySportActivity extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener {
	private HttpManger http;
	// 我参与的活动
	public static final int TAG_JOIN = 1;
	// 我创建的活动
	public static final int TAG_CREATE = 2;
	// 我关注的活动
	public static final int TAG_ATTENTION = 3;
	// 控制选中
	private int currentTag;
	// 关注活动 1参与，2创建
	private int actRelType = 1;
	// true:我的活动, false:他的活动
	private boolean isMySport = true;

	private TextView top_title;
	
	private ImageView rightButton;

	private ImageView image1;

	private ImageView image2;
	
	private TextView text1, text2, txt;
	
	private View listV, nothingView;
	
	private ImageView icon;

	// 每一页显示的个数
	private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;
	// 页数
	private int pageNum = 1;
	// 下拉列表
	private XListView listView;
	// 所有的活动
	private List<SportDetail> sportList = new ArrayList<SportDetail>();
	private String sex;

	private String userId;

	private MySportAdapter mMySportAdapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_sport);

		MetricsUtil.getCurrentWindowMetrics(this);
		http = new HttpManger(this, bHandler, this);
		// 跳转到我的活动：true 他的活动：false
		userId = getIntent().getExtras().getString("userId", "");
		// isMySport is true only when the userId extra equals the logged-in user's id. The default
		// "" never matches a real id.
		isMySport = userId.equals(BodyBuildingUtil.mLoginEntity.getLoginEntity()
				.getUserId());
		// When the page belongs to another user, initView calls sex.equals, so this extra must be
		// present in that case.
		sex = getIntent().getExtras().getString("sex");
		initView();
		// 选中初始标签时已请求第一页数据
		initData();
	}

	public void initView() {
		top_title = (TextView) findViewById(R.id.top_title);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		rightButton = (ImageView)findViewById(R.id.addButton);
		if (isMySport) {
			rightButton.setVisibility(View.GONE);
			top_title.setText("我的活动");
		} else {
			rightButton.setVisibility(View.GONE);
			if (sex.equals("1")) {
				top_title.setText("他的活动");
			} else {
				top_title.setText("她的活动");
			}
		}
		rightButton.setOnClickListener(this);
		findViewById(R.id.addView).setVisibility(View.VISIBLE);

		listView = (XListView) findViewById(R.id.listView);
		listView.setXListViewListener(this);
		// Re-enabled on every reset; a short or empty page turns it off again.
		listView.setPullLoadEnable(true);// 允许上拉加载

		text1 = (TextView) findViewById(R.id.text1);
		text1.setOnClickListener(this);
		text2 = (TextView) findViewById(R.id.text2);
		text2.setOnClickListener(this);
		nothingView = findViewById(R.id.my_sport_nothingView);
		listV = findViewById(R.id.my_sport_View);
		txt = (TextView) findViewById(R.id.my_sport_text);
		icon = (ImageView) findViewById(R.id.my_sport_icon);
		// A top margin of 368 is passed to MetricsUtil for scaling.
		MetricsUtil.setMargins(icon, 0, 368, 0, 0);
	}

	private void initData() {
		// 初始化标签显示我参与的活动
		setCurrentTag(TAG_JOIN);
	}

	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text1:
			// actRelType follows the tab and is handed to the adapter when page 1 is built. The
			// request itself sends currentTag.
			actRelType = TAG_JOIN;
			setCurrentTag(TAG_JOIN);

			break;
		case R.id.text2:
			actRelType = TAG_CREATE;
			setCurrentTag(TAG_CREATE);
			break;
		}
	}
	
	
	// 接口请求回调
	@Override
	protected void onPostHandle(int requestType, Object response,
			boolean isSuccess, int errorCode, Object configurationVersion,
			Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode,
				configurationVersion, message);
		if (isSuccess) {
			switch (requestType) {
			case 301:
				MyActivityList myActivityList = (MyActivityList) response;
				final List<SportDetail> list = myActivityList
						.getActivityEntityList();
				if (list != null && list.size() > 0) {
					sportList.addAll(list);

					// A page shorter than the page size is the last one. For example, 7 rows is
					// fewer than 10, so pulling up stops.
					if (list.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
						listView.setPullLoadEnable(false);
					}

					// A tab's first page builds a new adapter over the accumulated list; a later
					// page only adds its rows, so the list stays where the user scrolled.
					if (pageNum == 1) {
						mMySportAdapter = new MySportAdapter(this,
								sportList, actRelType, http, isMySport);
						listView.setAdapter(mMySportAdapter);
					} else {
						mMySportAdapter.notifyDataSetChanged();
					}
					// position indexes straight into sportList, which holds every page loaded so
					// far.
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							SportDetail sportDetail = sportList.get(position);
							Intent intent = new Intent(MySportActivity.this,
									SportDetailActivity.class);
							intent.putExtra("actId", sportDetail.getActId());
							startActivity(intent);
						}
					});

					listV.setVisibility(View.VISIBLE);
					nothingView.setVisibility(View.GONE);
				} else if (sportList.size() > 0) {// 已加载的活动之后没有更多
					listView.setPullLoadEnable(false);
				} else {
					listView.setPullLoadEnable(false);
					listV.setVisibility(View.GONE);
					nothingView.setVisibility(View.VISIBLE);
					if (currentTag == TAG_JOIN) {
						icon.setImageResource(R.drawable.nothing_icon1);
						txt.setText(getClickableSpan("这里什么也没有!\n",
								"马上去参加活动>>>"));
					} else if (currentTag == TAG_CREATE) {
						icon.setImageResource(R.drawable.nothing_icon2);
						txt.setText(getClickableSpan("这里什么也没有!\n",
								"马上去参加活动>>>"));
					} else if (currentTag == TAG_ATTENTION) {
						icon.setImageResource(R.drawable.nothing_icon4);
						txt.setText(getClickableSpan("这里什么也没有!\n",
								"马上去参加活动>>>"));
					}
					txt.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(MySportActivity.this,
									SportListActivity.class);
							intent.putExtra("attCode", "");
							intent.putExtra("title", "活动");
							startActivity(intent);
						}
					});
				}

				// Both indicators are stopped because the same response handles both refresh and
				// load-more.
				listView.stopLoadMore();
				listView.stopRefresh();
				break;
			}
		} else {
			if (message != null) {
				CustomToast.getInstance(this).showToast(
						message.toString());
			}
			// Rolls back the page that failed. If page 3 fails, pageNum returns to 2, so the next
			// onLoadMore requests page 3 again.
			if (pageNum > 1) {// 加载失败的页下次重新请求
				pageNum--;
			}
			listView.stopLoadMore();
			listView.stopRefresh();
		}
	}

	/**
	 * 设置当前选中
	 * 
	 * @param index
	 */
	private void setCurrentTag(int index) {

		// Both tabs are reset to grey first, then only the chosen one is coloured and underlined.
		text1.setTextColor(Color.parseColor("#4d4d4d"));
		text2.setTextColor(Color.parseColor("#4d4d4d"));

		image1.setVisibility(View.GONE);
		image2.setVisibility(View.GONE);
		switch (index) {
		case TAG_JOIN: // 我参与的
			text1.setTextColor(Color.parseColor("#54A9F3"));
			image1.setVisibility(View.VISIBLE);
			break;
		case TAG_CREATE: // 我创建的
			text2.setTextColor(Color.parseColor("#54A9F3"));
			image2.setVisibility(View.VISIBLE);
			break;
		}
		// Tapping the tab that is already selected only recolours it and does not reload.
		if (index != currentTag) {
			currentTag = index;
			// The list is cleared and the adapter notified before the request, so the old tab's
			// rows disappear at once.
			sportList.clear();
			if (mMySportAdapter != null) {
				mMySportAdapter.notifyDataSetChanged();
			}
			// 切换标签后从第一页重新加载
			pageNum = 1;
			listView.setPullLoadEnable(true);
			getData();
		}
	}

	private void getData() {
		Map<String, String> body = new HashMap<String, String>();
		// The tag value (1 or 2) is sent as actRelType, with a fixed page size of 10 and a 1-based
		// page number.
		body.put("actRelType", "" + currentTag);
		body.put("psize", "" + EACH_PAGE_SHOWS_THE_NUMBER);
		body.put("pageNum", "" + pageNum);
		// The response is parsed into MyActivityList and handled by the 301 case of onPostHandle.
		http.httpRequest(301, body, false, MyActivityList.class, true, false);
	}

	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRefresh() {
		// Reloads page 1 of the current tab and discards all rows loaded before.
		listView.setPullLoadEnable(true);
		sportList.clear();
		if (mMySportAdapter != null) {
			mMySportAdapter.notifyDataSetChanged();
		}
		pageNum = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// pageNum advances before the request, and onPostHandle rolls it back if the request
		// fails.
		pageNum++;
		getData();
	}

}
