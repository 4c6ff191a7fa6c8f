/*
 * Lists the activities the user joined, one row per SportDetail, each with its picture, name,
 * address, start time, a sign-in badge and a nested list of the children attached to it. On each
 * bind the row's child data, stored as string maps, is turned into ChildEntity objects and handed
 * to a new MySportChildAdapter. Tapping the badge opens the QR capture screen.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.MySportActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ActivitySplitAnimationUtil;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.Utils;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.zxing.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我参与的活动
 */
public class MySportAdapter extends BaseAdapter {

    /**
     * Typed as MySportActivity rather than Context because MySportChildAdapter requires that type.
     */
    MySportActivity mContext;
    private List<SportDetail> list;
    LayoutInflater mLayoutInflater;
    /**
     * Relation type chosen by the host; getView compares it with MySportActivity.TAG_JOIN.
     */
    private int actRelType;
    private boolean isMySport;
    private HttpManger http;

    public MySportAdapter(MySportActivity context, List<SportDetail> list, int actRelType, HttpManger http, boolean isMySport) {
        this.mContext = context;
        this.http = http;
        this.list = list;
        this.actRelType = actRelType;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.isMySport = isMySport;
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
        // The first inflation looks up every child view and caches them in the tag; recycled rows
        // skip the lookups.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.my_sport_item, parent, false);
            hold = new ViewHolder();
            hold.head = (ImageView) convertView.findViewById(R.id.head);
            hold.actName = (TextView) convertView.findViewById(R.id.actName);
            hold.timeRange = (TextView) convertView.findViewById(R.id.timeRange);
            hold.actAddress = (TextView) convertView.findViewById(R.id.actAddress);
            hold.signStatus = (TextView) convertView.findViewById(R.id.signStatus);
            hold.memberList = (ListView) convertView.findViewById(R.id.member_list);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        final SportDetail myActivity = list.get(position);

        // A fresh list on each bind: with a null or empty map list the nested adapter gets zero
        // rows, which clears any children left over from a recycled row.
        List<ChildEntity> childList = new ArrayList<ChildEntity>();
        List<Map<String, String>> mList = myActivity.getChildList();
        if(mList != null && mList.size() > 0){
            for(int i = 0;i < mList.size();i++){
                // Each map fills a new ChildEntity through MapToBeanUtil, so two maps give two
                // entries in the same order.
                ChildEntity childEntity = (ChildEntity) MapToBeanUtil.toJavaBean(new ChildEntity(), mList.get(i));
                childList.add(childEntity);
            }
        }
        final MySportChildAdapter mySportChildAdapter = new MySportChildAdapter(mContext, childList);
        hold.memberList.setAdapter(mySportChildAdapter);
        // Sized after setAdapter so it works from this row's children.
        Utils.setListViewHeightBasedOnChildren(hold.memberList);

        ViewUtil.bindView(hold.head, myActivity.getActSmallPicPath());
        hold.actName.setText(myActivity.getActName());
        // Labels are built as 地址：address and 时间：start date; only the start date is shown, not an
        // end time.
        hold.actAddress.setText("地址：" + myActivity.getActAddress());
        hold.timeRange.setText("时间：" + myActivity.getStartDate());
        // Sign status "0" shows the signed badge and cannot be tapped; "1" shows the unsigned
        // badge and can be tapped.
        if("0".equals(myActivity.getSignStatus())){
            hold.signStatus.setBackgroundResource(R.drawable.activity_my_sport_already_sign);
            hold.signStatus.setClickable(false);
        }else if("1".equals(myActivity.getSignStatus())){
            hold.signStatus.setBackgroundResource(R.drawable.activity_my_sport_no_sign);
            hold.signStatus.setClickable(true);
        }
        hold.signStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调起二维码
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // The title 二维码 and type 88 go to the capture screen as extras, and the screen is
                // started through ActivitySplitAnimationUtil rather than a plain startActivity.
                intent.putExtra("title", "二维码");
                intent.putExtra("type", 88);
                ActivitySplitAnimationUtil.startActivity(mContext, intent);
            }
        });
        // Setting the listener makes the badge clickable again, so an already signed-in badge is
        // made inert once more.
        if("0".equals(myActivity.getSignStatus())){
            hold.signStatus.setClickable(false);
        }

        if (actRelType == MySportActivity.TAG_JOIN) {

        }

        return convertView;
    }

    /**
     * Child views of one activity row, looked up once per inflation.
     */
    class ViewHolder {
        ImageView head;
        TextView actName;//"标题",
        TextView timeRange;//     "时间",
        TextView actAddress;//"地址",
        TextView signStatus;//"签到状态"；
        ListView memberList;
    }
}
