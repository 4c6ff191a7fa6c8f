/*
 * Renders the user's orders as list rows and turns row taps into navigation or server requests.
 * getView fills a recycled row from the MyOrder at that position: an icon chosen by book source,
 * the name, total and item count, a state label and up to two buttons chosen by book status, and a
 * nested goods list built by MyOrderFormOperationAdapter. The click handlers read the status again
 * at click time to choose a close, cancel or delete request sent through the shared HttpManger, or
 * open the payment, order detail, activity or course screen. The isFromDetail flag hides the state
 * label and stops the order body from opening the detail screen.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormDetailActivity;
import com.obdeno.childrenpalace.activity.payment.VenuesPaymentActivity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.model.my.MyOrder;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.Utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单Adapter
 */
public class MyOrderFormAdapter extends BaseAdapter {

    /**
     * Context used both to inflate rows and to start every screen a row links to, so it must be
     * able to launch activities.
     */
    private Context mcontext;
    /**
     * Backing orders; the constructor keeps the caller's list itself, not a copy, and the row
     * count and every click read it by position.
     */
    private List<MyOrder> list;
    /**
     * Request helper used for the close, cancel and delete calls; the adapter only sends them and
     * reads no result.
     */
    private HttpManger http;
    /**
     * When true, rows hide their state label and tapping the order body does nothing.
     */
    private boolean isFromDetail;
    /**
     * Passed unchanged as an extra to the payment and detail screens.
     */
    private List<PayType> payTypeList;

    public MyOrderFormAdapter(Context mcontext, List<MyOrder> list, HttpManger http, List<PayType> payTypeList, boolean isFromDetail) {
        super();

        MetricsUtil.getCurrentWindowMetrics(mcontext);
        this.mcontext = mcontext;
        this.list = list;
        this.http = http;
        this.isFromDetail = isFromDetail;
        this.payTypeList = payTypeList;
        MetricsUtil.getCurrentWindowMetrics(this.mcontext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are recycled: the first inflation finds each child view once and stores them in a
        // ViewHolder tag, and later calls reuse it, so every field set below must be set again for
        // each position.
        ViewHolder hold = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.my_order_form_item, parent, false);
            hold = new ViewHolder();
            hold.titleIcon = (ImageView) convertView.findViewById(R.id.item_my_order_title_icon);
            hold.titleName = (TextView) convertView.findViewById(R.id.item_my_order_title_name);
            hold.NameIcon = (ImageView) convertView.findViewById(R.id.item_my_order_title_name_icon);
            hold.titleState = (TextView) convertView.findViewById(R.id.item_my_order_title_state);
            hold.orderNewPrice = (TextView) convertView.findViewById(R.id.item_my_order_form_payed_price);
            hold.orderAmount = (TextView) convertView.findViewById(R.id.item_my_order_form_amount);
            hold.orderListView = (ListView) convertView.findViewById(R.id.item_my_order_title_listview);
            hold.btn1 = (Button) convertView.findViewById(R.id.item_my_order_form_btn1);
            hold.btn2 = (Button) convertView.findViewById(R.id.item_my_order_form_btn2);
            hold.orderView = convertView.findViewById(R.id.order_view);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        //1活动 3课程
        if(list.get(position).getBookSource().equals("1")){
            hold.titleIcon.setBackgroundResource(R.drawable.order_sport_icon);
        }else if(list.get(position).getBookSource().equals("3")){
            hold.titleIcon.setBackgroundResource(R.drawable.order_course_icon);
        }else{
            // Any other book source, such as "2" or "4", gets this fallback icon.
            hold.titleIcon.setBackgroundResource(R.drawable.pop_place_n);
        }
        hold.titleName.setText(list.get(position).getFkName());
        // The total is concatenated as received after the currency sign, so a total of 25.5 shows
        // as ￥25.5, and 3 goods show as 共3件.
        hold.orderNewPrice.setText("￥"+list.get(position).getTotalAmount());
        hold.orderAmount.setText("共" + list.get(position).getGoodCount() + "件");

        if(isFromDetail){
            hold.titleState.setVisibility(View.GONE);
        }else{
            hold.titleState.setVisibility(View.VISIBLE);
        }

        // Each status sets the label text and the visibility of both buttons, so a recycled row
        // drops the previous order's buttons: "1" shows pay and close, "2" and "8" show cancel
        // only, "5" shows delete only, and "3", "4", "6" and "9" show no buttons.
        if(list.get(position).getBookStatus().equals("1")){
            hold.titleState.setText("待付款");
            hold.btn1.setVisibility(View.VISIBLE);
            hold.btn2.setVisibility(View.VISIBLE);
            hold.btn1.setText("去付款");
            hold.btn2.setText("关闭订单");
        }else if(list.get(position).getBookStatus().equals("2")){
            hold.titleState.setText("已付款");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.VISIBLE);
            hold.btn2.setText("取消订单");
        }else if(list.get(position).getBookStatus().equals("3")){
            hold.titleState.setText("发货完成等待收货确认");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.GONE);
        }else if(list.get(position).getBookStatus().equals("4")){
            hold.titleState.setText("交易成功");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.GONE);
            hold.btn2.setText("删除订单");
        }else if(list.get(position).getBookStatus().equals("5")){
            hold.titleState.setText("交易关闭");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.VISIBLE);
            hold.btn2.setText("删除订单");
        }else if(list.get(position).getBookStatus().equals("6")){
            hold.titleState.setText("已退货");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.GONE);
        }else if(list.get(position).getBookStatus().equals("8")){
            hold.titleState.setText("线下交易");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.VISIBLE);
            hold.btn2.setText("取消订单");
        }else if(list.get(position).getBookStatus().equals("9")){
            hold.titleState.setText("交易成功");
            hold.btn1.setVisibility(View.GONE);
            hold.btn2.setVisibility(View.GONE);
            hold.btn2.setText("删除订单");
        }

        // A new child adapter is built on every bind, so the nested list shows this order's goods
        // together with the order's small picture and book source.
        final MyOrderFormOperationAdapter operationAdapter = new MyOrderFormOperationAdapter(mcontext, list.get(position).getPayOrderMxList(), list.get(position).getSmallPicPath(), list.get(position).getBookSource());
        hold.orderListView.setAdapter(operationAdapter);
        // Runs after setAdapter so it works from this order's goods.
        Utils.setListViewHeightBasedOnChildren(hold.orderListView);

        // Listeners are attached again on every bind, so the final position captured here matches
        // the order now held by this recycled row.
        hold.NameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                turnToDetail(position);

            }
        });

        hold.titleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                turnToDetail(position);

            }
        });

        // The whole order and the pay types travel as Serializable extras. The pay type list's
        // cast throws ClassCastException if its runtime type does not implement Serializable.
        hold.orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Does nothing when isFromDetail is set.
                if(!isFromDetail){
                    Intent intent = new Intent(mcontext, MyOrderFormDetailActivity.class);
                    intent.putExtra("orderList", list.get(position));
                    intent.putExtra("payTypeList", (Serializable)payTypeList);
                    mcontext.startActivity(intent);
                }

            }
        });

        // Pay is visible only for status "1"; it hands the total, the book number and the seconds
        // left from getRemainingTime to the payment screen.
        hold.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //支付
                Intent intent = new Intent(mcontext, VenuesPaymentActivity.class);
                intent.putExtra("totalAmount", list.get(position).getTotalAmount());
                intent.putExtra("bookNumber", list.get(position).getBookNumber());
                intent.putExtra("remainingTime", getRemainingTime(list.get(position).getBookDate()));
                getRemainingTime(list.get(position).getBookDate());
                intent.putExtra("payTypeList", (Serializable)payTypeList);
                mcontext.startActivity(intent);
            }
        });

        hold.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The status is read again at click time, using the same mapping as the labels:
                // "1" closes, "2" and "8" cancel, "4", "5" and "9" delete, and "3" and "6" send
                // nothing.
                if(list.get(position).getBookStatus().equals("1")){
                    //关闭订单
                    closeOrderForm(list.get(position));
                }else if(list.get(position).getBookStatus().equals("2")){
                    //取消订单
                    canleOrderForm(list.get(position));
                }else if(list.get(position).getBookStatus().equals("3")){
                }else if(list.get(position).getBookStatus().equals("4")){
                    deleteOrderForm(list.get(position));
                }else if(list.get(position).getBookStatus().equals("5")){
                    deleteOrderForm(list.get(position));
                }else if(list.get(position).getBookStatus().equals("6")){
                }else if(list.get(position).getBookStatus().equals("8")){
                    //取消订单
                    canleOrderForm(list.get(position));
                }else if(list.get(position).getBookStatus().equals("9")){
                    deleteOrderForm(list.get(position));
                }
            }
        });

        return convertView;
    }

    /**
     * Parses the order time as yyyy-MM-dd HH:mm:ss in the device's default time zone and counts
     * down from five minutes. Elapsed milliseconds are truncated to whole seconds, so an order
     * placed 119,999 ms ago gives 300 - 119 = 181, and one placed 400 s ago gives -100.
     */
    private int getRemainingTime(String createTimeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(createTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long createTime = date.getTime();
        //下单后5分钟内剩余的秒数
        int remainingTime = (int) (5 * 60 - (System.currentTimeMillis() - createTime) / 1000);
        return remainingTime;
    }

    /**
     * Only book source "1" (SportDetailActivity, source id as actId) and "3"
     * (CourseDetailActivity, source id as courseId) open a page; sources "2", "4", "5", "6" and
     * any other value do nothing.
     */
    private void turnToDetail(int position){
        if(list.get(position).getBookSource().equals("2")||list.get(position).getBookSource().equals("4")){


        }else if(list.get(position).getBookSource().equals("1")){
            Intent it = new Intent(mcontext,SportDetailActivity.class);
            it.putExtra("actId", list.get(position).getSourceId());
            mcontext.startActivity(it);

        }else if(list.get(position).getBookSource().equals("3")){
            Intent it = new Intent(mcontext,CourseDetailActivity.class);
            it.putExtra("courseId", list.get(position).getSourceId());
            mcontext.startActivity(it);

        }else if(list.get(position).getBookSource().equals("6")){


        }else if(list.get(position).getBookSource().equals("5")){


        }
    }

    /**
     * Holds one row's child views, found once per inflated row and kept as that row's tag.
     */
    class ViewHolder {
        private ImageView titleIcon;
        private TextView titleName;
        private ImageView NameIcon;
        private TextView titleState;
        private TextView orderNewPrice;
        private TextView orderAmount;
        private ListView orderListView;
        private Button btn1;
        private Button btn2;
        private View orderView;
    }

    /**
     * 取消订单
     */
    private void canleOrderForm(MyOrder order){
        // Cancel sends the book source and book number with cancelType "1" as request 11314.
        final Map<String, String> body = new HashMap<String, String>();
        body.put("bookSource", order.getBookSource());
        body.put("bookNumber", order.getBookNumber());
        body.put("cancelType", "1");
        http.httpRequest(11314, body, false, null, true, false);
    }

    /**
     * 关闭订单
     */
    private void closeOrderForm(MyOrder order){
        // Close identifies the order by book id rather than by book number; the ""+ concatenation
        // turns each value into a string.
        final Map<String, String> body = new HashMap<String, String>();
        body.put("bookId", ""+order.getBookId());
        body.put("bookSource", ""+order.getBookSource());
        http.httpRequest(6001, body, false, null, true, false);
    }

    /**
     * 删除订单
     */
    private void deleteOrderForm(MyOrder order){
        // Delete sends only the book id, as request 6002.
        final Map<String, String> body = new HashMap<String, String>();
        body.put("bookId", ""+order.getBookId());
        http.httpRequest(6002, body, false, null, true, false);
    }
}
