/*
 * Shows the details of one order passed in through the intent as "orderList", with its pay types
 * as "payTypeList". The order is wrapped in a one-item list and shown through MyOrderFormAdapter
 * with its last argument set to true, sharing this screen's HttpManger. Header fields show the
 * status label, order number, time and total. A success of request 6001, 6002 or 11314 closes the
 * screen.
 */
package com.obdeno.childrenpalace.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.my.MyOrderFormAdapter;
import com.obdeno.childrenpalace.model.my.MyOrder;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 */
public class MyOrderFormDetailActivity extends BaseActivity {
	private TextView topTitle;
	// 订单状态
	private TextView state;
	// 订单总价格
	private TextView price;
	// 运费
	private TextView freight;
	// 收货人
	private TextView consignee;
	// 地址
	private TextView address;
	// 电话
	private TextView photo;
	// 订单图片
	private ImageView orderIcon;
	// 订单名称
	private TextView orderName;
	// 订单编号
	private TextView orderNum;
	// 提交订单时间
	private TextView orderTime;
	// 商品列表
	private ListView listView;

	private HttpManger http;
	// 单个订单
	private MyOrder order;
	private MyOrderFormAdapter adapter;
	private List<MyOrder> mOrderList;
	private List<PayType> payTypeList;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_order_detail);
		http = new HttpManger(this, bHandler, this);

		// 按取出来的内容
		order = (MyOrder) getIntent().getSerializableExtra("orderList");
		// The order must be read before findViews, because findViews already calls setOrderStatus
		// with the order's status.
		payTypeList = (List<PayType>) getIntent().getSerializableExtra("payTypeList");
		findViews();
		// 数据绑定
		bindView();
	}

	/**
	 * 数据绑定
	 */
	private void bindView() {
		// The adapter expects a list, so the single order is placed in a one-item list.
		mOrderList = new ArrayList<MyOrder>();
		mOrderList.add(order);
		adapter = new MyOrderFormAdapter(this, mOrderList, http, payTypeList, true);
		listView.setAdapter(adapter);

		orderNum.setText("订单号:" + order.getBookNumber());// 订单号码
		orderTime.setText("成交时间:" + order.getBookDate());// 成交时间

		// A null or empty total is shown as "--" instead of an amount.
		if (order.getTotalAmount() != null && !order.getTotalAmount().equals("")) {
			price.setText("订单金额(含运费):" + order.getTotalAmount() + " 元");// 获取金额
		} else {
			price.setText("订单金额(含运费):" + "--");// 获取金额
		}
	}

	private void findViews() {
		topTitle = (TextView) findViewById(R.id.top_title);
		topTitle.setText("订单详情");

		// 订单状态
		state = (TextView) findViewById(R.id.order_detail_top_state);
		// state is looked up on the line above, so setOrderStatus can write to it here.
		setOrderStatus(order.getBookStatus());
		// 总价格
		price = (TextView) findViewById(R.id.order_detail_top_price);
		// 运费
		freight = (TextView) findViewById(R.id.order_detail_top_yunprice);
		// 收货人
		consignee = (TextView) findViewById(R.id.order_detail_top_Consignee);
		// 地址
		address = (TextView) findViewById(R.id.order_detail_top_address);
		// 电话
		photo = (TextView) findViewById(R.id.order_detail_top_photo);
		// 订单的图标
		orderIcon = (ImageView) findViewById(R.id.order_detail_title_icon);
		// 订单的标题
		orderName = (TextView) findViewById(R.id.order_detail_title_name);

		listView = (ListView) findViewById(R.id.order_detail_listview);

		// 订单编号
		orderNum = (TextView) findViewById(R.id.order_detail_order_num);
		// 提交订单的时间
		orderTime = (TextView) findViewById(R.id.order_detail_ordet_time);
	}

	/**
	 * 设置订单状态名称
	 * 
	 * @param bookStatus
	 */
	private void setOrderStatus(String bookStatus) {
		// Codes "1" to "6" are replaced by their labels; any other code is shown as received.
		if ("1".equals(bookStatus)) {
			bookStatus = "待付款";
		} else if ("2".equals(bookStatus)) {
			bookStatus = "已付款";
		} else if ("3".equals(bookStatus)) {
			bookStatus = "发货完成等待收货确认";
		} else if ("4".equals(bookStatus)) {
			bookStatus = "交易成功";
		} else if ("5".equals(bookStatus)) {
			bookStatus = "交易关闭";
		} else if ("6".equals(bookStatus)) {
			bookStatus = "已退货";
		}
		state.setText(bookStatus);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (isSuccess) {// 调用接口成功
			switch (requestType) {
			// On success of any of these three requests the screen closes and returns to the
			// previous one; if that is MyOrderFormActivity, its onRestart reloads the list.
			case 6001:
				finish();
				break;
			case 6002:
				finish();
				break;
			case 11314:
				finish();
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
}
