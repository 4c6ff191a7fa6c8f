/*
 * Lists the user's lecture cards in two tabs, valid and history, with pull-to-refresh and paged
 * load-more. setCurrentTag highlights the chosen tab and, only when the tab changes, clears
 * cardList and requests page 1. getData sends the tab, page size and pageNum as request 100609.
 * onPostHandle converts each returned map into a MyClassCard, appends it to cardList and turns off
 * load-more once a page comes back short. pageNum is advanced by onLoadMore, reset by refresh and
 * tab change, and rolled back on failure.
 */
package com.obdeno.childrenpalace.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.my.MyClassCardAdapter;
import com.obdeno.childrenpalace.model.my.MyClassCard;
import com.obdeno.childrenpalace.model.my.MyClassCardList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 功 能：我的听课证<br>
 */
public class MyClassCardActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
	public static final int TAG_VALID = 1;
	public static final int TAG_HISTORY = 2;
	/**
	 * Sent as psize. A page with fewer rows than this is taken as the last one.
	 */
	private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;//每页返回的条目数量
	private TextView top_title;
	private ImageView rightButton;
	private HttpManger http;
	private XListView listView;
	private String userId;//用户ID
	private TextView text1,text2;/* 有效课程 历史课程两个按钮 */
	private ImageView image1,image2;
	private View nothingView;
	private View listV;
	private TextView txt;
	private ImageView icon;
    /**
     * Starts at 0, which matches neither tag, so the first setCurrentTag call from initData always
     * loads data. It is also what getData sends as courseStatus.
     */
    private int currentTag; // 当前显示课程列表的标志，用以避免重复展示数据
    private int courseType = 1;
	private MyClassCardAdapter myClassCardAdapter;
	/**
	 * 当前页码
	 */
	private int pageNum = 1;
	/**
	 * Accumulates every page of the current tab. It is cleared in place on refresh and tab change
	 * and never reassigned, and the adapter is built over it.
	 */
	private List<MyClassCard> cardList = new ArrayList<MyClassCard>(); //数据源

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_class_card);
		MetricsUtil.getCurrentWindowMetrics(MyClassCardActivity.this);
		http = new HttpManger(this, this.bHandler, this);
		// getExtras is dereferenced directly, so callers must pass an extras bundle. A missing
		// userId key falls back to an empty string.
		userId = getIntent().getExtras().getString("userId","");
		initView();
		initData();
	}

	public void initView() {
		top_title = (TextView) findViewById(R.id.top_title);//标题栏
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		rightButton = (ImageView) findViewById(R.id.addButton);
		rightButton.setVisibility(View.GONE);
		top_title.setText("我的听课证");
		rightButton.setOnClickListener(this);
		findViewById(R.id.addView).setVisibility(View.VISIBLE);
		listView = (XListView)findViewById(R.id.listView);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);//设置支持上拉加载

		text1 = (TextView)findViewById(R.id.text1);
		text1.setOnClickListener(this);
		text2 = (TextView)findViewById(R.id.text2);
		text2.setOnClickListener(this);

		nothingView = findViewById(R.id.my_sport_nothingView);
		listV = findViewById(R.id.my_sport_View);
		txt = (TextView) findViewById(R.id.my_sport_text);
		icon = (ImageView) findViewById(R.id.my_sport_icon);
		MetricsUtil.setMargins(icon, 0, 368, 0, 0);
	}

	/**
	 * 如果显示第一种列表数据（课程类别：有效课程）传入1，显示第2种数据（课程类别：历史课程）传入2；
	 */
	private void initData() {
		setCurrentTag(TAG_VALID);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.text1:// 有效课程
				setCurrentTag(TAG_VALID);
				break;
			case R.id.text2:// 历史课程
				setCurrentTag(TAG_HISTORY);
					break;
			default:
				break;
		}
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (isSuccess) {
			switch (requestType) {
				case 100609://获取我的听课证列表
					MyClassCardList myClassCardList = (MyClassCardList) response;
					List<Map<String, String>> mList = myClassCardList.getMyLectureCardList();
					// A null page leaves the list, the empty view and paging untouched. An empty page
					// ends paging, and shows the empty view when no card has been loaded.
					if (mList != null) {
						List<MyClassCard> list = new ArrayList<MyClassCard>();
						MyClassCard myClassCard;
						for (int i = 0; i < mList.size(); i++) {
							myClassCard = (MyClassCard) MapToBeanUtil.toJavaBean(new MyClassCard(), mList.get(i));
							list.add(myClassCard);
						}
						if(list != null && list.size() > 0){
							cardList.addAll(list);
							// For example, with a page size of 10, a page of 7 cards means the end
							// was reached. A full page of 10 keeps load-more on, and if the next
							// page is empty the else branch below turns it off.
							if(list.size()<EACH_PAGE_SHOWS_THE_NUMBER){//数据已经全部加载完毕，没有更多的数据可以加载
								listView.setPullLoadEnable(false);//取消上拉加载更多功能
							}
							// The adapter is built over cardList once; a later page only adds its
							// rows, so the list stays where the user scrolled.
							if (myClassCardAdapter == null) {
								myClassCardAdapter = new MyClassCardAdapter(this,cardList);
								listView.setAdapter(myClassCardAdapter);
							} else {
								myClassCardAdapter.notifyDataSetChanged();
							}
							listV.setVisibility(View.VISIBLE);
							nothingView.setVisibility(View.GONE);
						}else{//没有任何数据
							listView.setPullLoadEnable(false);//取消上拉加载更多功能
							listV.setVisibility(cardList.isEmpty() ? View.GONE : View.VISIBLE);
							nothingView.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
						}
					}
					// Both indicators are stopped whichever gesture started the request, including
					// when the page was null.
					listView.stopLoadMore();
					listView.stopRefresh();
					break;
				default:
					break;
			}
		} else {
			if (message != null) {
				CustomToast.getInstance(this).showToast(message.toString());
			}
			// onLoadMore advanced pageNum before requesting, so a failed load steps it back. If
			// page 3 fails, pageNum returns to 2 and the next load-more asks for 3 again. Page 1
			// is never decremented.
			if (pageNum > 1) {// 加载失败的页下次重新请求
				pageNum--;
			}
			listView.stopLoadMore();
			listView.stopRefresh();
		}
	}

    /**
     * 设置显示课程列表的标志
     * @param tag
     */
	private void setCurrentTag(int tag) {
        courseType = tag;
		// Both tabs are reset to the normal colour with the indicator hidden, then the chosen one
		// is highlighted. This runs even when the tab is unchanged.
		text1.setTextColor(Color.parseColor("#4d4d4d"));
		text2.setTextColor(Color.parseColor("#4d4d4d"));
		image1.setVisibility(View.GONE);
		image2.setVisibility(View.GONE);
		switch (tag) {
			case TAG_VALID:
				text1.setTextColor(Color.parseColor("#54A9F3"));
				image1.setVisibility(View.VISIBLE);
				break;
			case TAG_HISTORY:
				text2.setTextColor(Color.parseColor("#54A9F3"));
				image2.setVisibility(View.VISIBLE);
				break;
		}
		// Tapping the already active tab only redraws the highlight, without clearing or
		// refetching.
		if (tag != currentTag) { //显示的按钮变了
			currentTag = tag;
			// The adapter is told right away so the old tab's rows disappear before the new page
			// arrives.
			cardList.clear();
			if (myClassCardAdapter != null) {
				myClassCardAdapter.notifyDataSetChanged();
			}
			listView.setPullLoadEnable(true);//设置支持上拉加载
			pageNum = 1;
			getData();
		}
	}

	private void getData() {
		Map<String, String> body = new HashMap<String, String>();
		// currentTag is also the server's course status, so TAG_VALID and TAG_HISTORY must keep
		// the values 1 and 2.
		body.put("courseStatus", currentTag + "");//课程类别：1：有效课程；2：历史课程
		body.put("psize", EACH_PAGE_SHOWS_THE_NUMBER + "");//每页搜索结果数量
		body.put("pageNum", pageNum + "");//页码
		http.httpRequest(100609, body, false, MyClassCardList.class, true, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Refresh restarts from page 1 of the current tab and re-enables load-more that a short
		// page may have turned off.
		listView.setPullLoadEnable(true);//设置支持上拉加载
		cardList.clear();
		if (myClassCardAdapter != null) {
			myClassCardAdapter.notifyDataSetChanged();
		}
		pageNum = 1;
		getData();
	}

	/**
	 * 加载
	 */
	@Override
	public void onLoadMore() {
		// Incremented before the request; onPostHandle undoes this if the request fails.
		pageNum++;
		getData();
	}
}
