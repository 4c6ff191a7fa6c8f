/*
 * Fills the nested goods rows of one order: each PayOrder line shows the order's shared picture,
 * its name, extended name, original price and count. getView recycles rows through a ViewHolder
 * tag and reads the list by position.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.fix.MyValueFix;
import com.obdeno.childrenpalace.model.my.PayOrder;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**订单商品列表Adapter*/
public class MyOrderFormOperationAdapter extends BaseAdapter {

    private Context mcontext;
    /**
     * Goods of one order, kept as passed in; a null list fails on the first getCount.
     */
    private List<PayOrder> list;
    private LayoutInflater mLayoutInflater;
    /**
     * One picture URL for the whole order, so every goods row shows the same image.
     */
    private String imgUrl;
    private String bookSource;


    public MyOrderFormOperationAdapter(Context mcontext, List<PayOrder> list, String imgurl, String bookSource) {
        super();
        MetricsUtil.getCurrentWindowMetrics(mcontext);
        this.mcontext = mcontext;
        this.list = list;
        this.imgUrl = imgurl;
        this.bookSource = bookSource;
        // The inflater is created once here and reused for every row.
        mLayoutInflater = LayoutInflater.from(this.mcontext);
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

        ViewHolder hold = null;

        if (convertView == null) {
            // Inflated with the parent for its layout params but not attached, because the
            // ListView adds the row itself.
            convertView = mLayoutInflater.inflate(R.layout.my_order_form_goods_item, parent, false);
            hold = new ViewHolder();
            hold.headImg = (ImageView) convertView.findViewById(R.id.item_order_form_icon);
            hold.orderName = (TextView) convertView.findViewById(R.id.item_my_order_form_name);
            hold.orderContent = (TextView) convertView.findViewById(R.id.item_my_order_forn_content);
            hold.orderOldPrice = (TextView) convertView.findViewById(R.id.item_my_order_form_price);
            hold.orderCount = (TextView) convertView.findViewById(R.id.item_my_order_form_count);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        // Uses the shared default display options; the loader fills the image view when the
        // picture is ready.
        ImageLoader.getInstance().displayImage(imgUrl, hold.headImg, MyValueFix.optionsDefault);
        hold.orderName.setText(list.get(position).getGoodName());
        hold.orderContent.setText(list.get(position).getGoodNameExt());
        //原价
        hold.orderOldPrice.setText("￥"+list.get(position).getOldPrice());
        // The count reads like x2 for two goods, and the price is the old price rather than the
        // paid one.
        hold.orderCount.setText("x"+list.get(position).getGoodCount());

        return convertView;
    }

    /**
     * Child views of one goods row, looked up once per inflation.
     */
    class ViewHolder {
        private ImageView headImg;
        private TextView orderName;
        private TextView orderContent;
        private TextView orderOldPrice;
        private TextView orderCount;
    }
}
