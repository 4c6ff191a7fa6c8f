/*
 * Shows the children listed under one joined activity, each with a name and a sign-in label.
 * getIsSign "0" shows 未签到 in red_new and "1" shows 已签到 in blueday.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.MySportActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;

import java.util.List;

public class MySportChildAdapter extends BaseAdapter {
    /**
     * Used for the inflater and to read colour resources.
     */
    private MySportActivity mContext;
    private List<ChildEntity> list;
    private LayoutInflater mLayoutInflater;

    public MySportChildAdapter(MySportActivity context, List<ChildEntity> list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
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
        // Rows are inflated once and their two text views cached in the tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.my_sport_child_item, parent, false);
            hold = new ViewHolder();
            hold.childName = (TextView) convertView.findViewById(R.id.child_name);
            hold.isSign = (TextView) convertView.findViewById(R.id.is_sign);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        hold.childName.setText(list.get(position).getName());

        // The status is compared as "0".equals(...), so a null status matches neither branch
        // instead of throwing.
        if("0".equals(list.get(position).getIsSign())){
            hold.isSign.setTextColor(mContext.getResources().getColor(R.color.red_new));
            hold.isSign.setText("未签到");
        }else if("1".equals(list.get(position).getIsSign())){
            hold.isSign.setTextColor(mContext.getResources().getColor(R.color.blueday));
            hold.isSign.setText("已签到");
        }

        return convertView;
    }

    /**
     * Cached views of one child row.
     */
    class ViewHolder {
        TextView childName;//孩子名字
        TextView isSign;//是否签到
    }
}
