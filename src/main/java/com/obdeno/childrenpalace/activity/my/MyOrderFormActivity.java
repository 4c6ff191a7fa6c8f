/*
 * Lists the user's orders under three tabs (all, unpaid, paid), using the order time of the last
 * row as the cursor for the next page instead of a page number. One adapter is built over the
 * mOrder and mPayTypeList lists, which are then only changed in place and followed by
 * notifyDataSetChanged. Tab switches, pull-down, returning to the screen and a success of request
 * 6001, 6002 or 11314 all clear mOrder and fetch the first page with an empty date. Pull-up
 * appends the next page after the last row. The back key and back button use fromMine to either
 * just close or open Find2Activity first.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.adapter.my.MyOrderFormAdapter;
import com.obdeno.childrenpalace.model.my.MyOrder;
import com.obdeno.childrenpalace.model.my.MyOrderFormEntityList;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.pulltorefresh.PullToRefreshBase;
import com.obdeno.childrenpalace.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单界面
 */
public class MyOrderFormActivity extends BaseActivity implements View.OnClickListener {
	private TextView topTitle;// 控件
	private MyOrderFormAdapter adapter;// 适配器
	private PullToRefreshListView listView;// 数据列表
	private HttpManger http;// 网络请求
	private List<MyOrder> mOrder;// 订单信息
	private List<PayType> mPayTypeList;// 订单的支付方式
	/**
	 * Tag values are sent as showFlag: 0 all, 1 unpaid, 2 paid.
	 */
	public static final int TAG_NO = 1;
	public static final int TAG_ALL = 0;
	public static final int TAG_PAYMENT = 2;
	/**
	 * -1 matches no tag, so the first setCurrentTag(TAG_ALL) from findViews passes the repeat
	 * check and fetches.
	 */
	private int currentTag = -1;
	private TextView tvAll, tvNoPayment, tvPayment;
	private ImageView image1, image2, image3;
	/**
	 * Time of the last accepted tab switch, used for the 500 ms guard in setCurrentTag; 0 means
	 * none has been accepted yet.
	 */
	private long lastClickTime = 0;
	private View viewTitle;
	/**
	 * Only "0" and "1" are acted on by the back handlers; the intent extra read in onCreate
	 * replaces this default.
	 */
	private String fromMine = "0";

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.my_order_form);
		// 屏幕适配
		MetricsUtil.getCurrentWindowMetrics(this);
		http = new HttpManger(this, bHandler, this);

		fromMine = getIntent().getStringExtra("fromMine");

		findViews();
		// 设置下拉刷新
		initListener();
	}

	/**
	 * Pull-down clears the list and sends an empty date for the first page; pull-up sends the
	 * createDate of the last loaded order so the server returns what follows it.
	 */
	private void initListener() {
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mOrder.clear();
				// 进行网络请求
				getData("");
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// With no rows loaded there is no cursor, so pull-up sends no request.
				if (mOrder != null && mOrder.size() > 0) {
					// 获得最后一个信息的时间
					getData(mOrder.get(mOrder.size() - 1).getCreateDate());
				}
			}
		});
	}

	private void findViews() {
		findViewById(R.id.back).setOnClickListener(this);
		topTitle = (TextView) findViewById(R.id.top_title);
		topTitle.setText("我的订单");

		tvAll = (TextView) findViewById(R.id.my_order_form_all);
		tvNoPayment = (TextView) findViewById(R.id.my_order_form_not_payment);
		tvPayment = (TextView) findViewById(R.id.my_order_form_payment);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		listView = (PullToRefreshListView) findViewById(R.id.my_order_form_listView);
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		tvAll.setOnClickListener(this);
		tvNoPayment.setOnClickListener(this);
		tvPayment.setOnClickListener(this);

		// The lists must exist before the adapter, which is given these same instances; the final
		// setCurrentTag needs both the adapter and http.
		mOrder = new ArrayList<MyOrder>();// 订单信息
		mPayTypeList = new ArrayList<PayType>();// 支付方式
		// 设置适配器
		adapter = new MyOrderFormAdapter(this, mOrder, http, mPayTypeList, false);
		listView.setAdapter(adapter);
		// 设置当前标签
		setCurrentTag(MyOrderFormActivity.TAG_ALL);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// 清除原有数据
		mOrder.clear();
		// onCreate has fetched the first page already; every return to this screen clears the
		// list and refetches the first page for the current tab.
		getData("");
	}

	/**
	 * 转换标签
	 * 
	 * @param tag
	 */
	private void setCurrentTag(int tag) {
		// A tap on the tab already selected does nothing, not even the time check.
		if (tag == currentTag) {
			return;
		}
		long currentTime = System.currentTimeMillis();
		// Example: an accepted switch at 1000 ms and a tap at 1300 ms gives 300 < 500, so a toast
		// is shown and the tab stays; a tap at 1600 ms is accepted. Rejected taps do not move
		// lastClickTime.
		if (lastClickTime != 0 && (currentTime - lastClickTime) < 500) {
			CustomToast.getInstance(getApplicationContext()).showToast("请勿在短时间内多次请求");
		} else {
			lastClickTime = currentTime;
			tvAll.setTextColor(getResources().getColor(R.color.text4));
			tvNoPayment.setTextColor(getResources().getColor(R.color.text4));
			tvPayment.setTextColor(getResources().getColor(R.color.text4));
			image1.setVisibility(View.GONE);
			image2.setVisibility(View.GONE);
			image3.setVisibility(View.GONE);
			switch (tag) {
			case TAG_ALL:
				tvAll.setTextColor(Color.parseColor("#54A9F3"));
				image1.setVisibility(View.VISIBLE);
				break;
			case TAG_NO:
				tvNoPayment.setTextColor(Color.parseColor("#54A9F3"));
				image2.setVisibility(View.VISIBLE);
				break;
			case TAG_PAYMENT:
				tvPayment.setTextColor(Color.parseColor("#54A9F3"));
				image3.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			// 清除原有数据
			mOrder.clear();
			currentTag = tag;
			getData("");
		}
	}

	/**
	 * 下拉请求
	 */
	private void getData(String date) {
		// 0 全部 1 未付款 2 已付款
		Map<String, String> body = new HashMap<String, String>();
		// An empty createDate asks for the first page; a non-empty one asks for the orders after
		// that time, 10 per page.
		body.put("showFlag", currentTag + "");
		body.put("createDate", date);
		body.put("psize", "10");
		http.httpRequest(6000, body, false, MyOrderFormEntityList.class, true, false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (isSuccess) {// 调用接口成功
			switch (requestType) {
			case 6000:// 全部订单，未付款订单
				MyOrderFormEntityList list = (MyOrderFormEntityList) response;
				List<MyOrder> order = list.getMyOrderList();
				List<PayType> payTypeList = list.getPayTypeList();
				// An empty page adds nothing and keeps the previous pay types.
				if (order != null && order.size() > 0) {
					mOrder.addAll(order);
					if (mPayTypeList != null) {
						// Pay types are replaced rather than appended, so only the list from the
						// latest non-empty page is kept.
						mPayTypeList.clear();
					}
					mPayTypeList.addAll(payTypeList);
				}
				// The adapter is refreshed and the pull indicator released on each 6000 success,
				// even when no rows came back.
				adapter.notifyDataSetChanged();
				listView.onRefreshComplete();// 刷新完成;
				break;
			// getData sends only 6000; for 6001, 6002 and 11314 a success clears the list and
			// reloads the first page of the current tab so the rows match the server.
			case 6001:
				mOrder.clear();
				getData("");
				break;
			case 6002:
				mOrder.clear();
				getData("");
				break;
			case 11314:
				// 重新请求刷新界面
				mOrder.clear();
				getData("");
				break;

			default:
				break;
			}
		} else {// 调用接口失败
			if (message != null) {
				CustomToast.getInstance(this).showToast(message.toString());
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key follows the same fromMine rule as the back button in onClick.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("0".equals(fromMine)) {
				finish();
			} else if ("1".equals(fromMine)) {
				Intent intent = new Intent(MyOrderFormActivity.this, Find2Activity.class);
				startActivity(intent);
				finish();
			}
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			if ("0".equals(fromMine)) {
				finish();
			} else if ("1".equals(fromMine)) {
				Intent intent = new Intent(MyOrderFormActivity.this, Find2Activity.class);
				startActivity(intent);
				finish();
			}
			break;
		case R.id.my_order_form_all:
			setCurrentTag(MyOrderFormActivity.TAG_ALL);
			break;
		case R.id.my_order_form_not_payment:
			setCurrentTag(MyOrderFormActivity.TAG_NO);
			break;
		case R.id.my_order_form_payment:
			setCurrentTag(MyOrderFormActivity.TAG_PAYMENT);
			break;
		default:
			break;
		}
	}
}
