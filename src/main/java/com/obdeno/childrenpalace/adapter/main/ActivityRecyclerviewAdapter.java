/*
 * Supplies rows for a RecyclerView of recommended activities, one row per RecomendActivityEntity
 * in the caller's list. onCreateViewHolder inflates main_activity_list_item and passes whatever
 * listener mItemClickListener holds at that moment into the new MyViewHolder. onBindViewHolder
 * then stretches the row to the screen width and fills the image and texts from the entity at that
 * position. A tap on a row goes through MyViewHolder.onClick to that listener with the row's
 * position, so setOnItemClickListener has to be called before the first holders are created.
 */
package com.obdeno.childrenpalace.adapter.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.find.RecomendActivityEntity;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 精品活动RecyclerView适配器
 */
public class ActivityRecyclerviewAdapter extends RecyclerView.Adapter<ActivityRecyclerviewAdapter.MyViewHolder>{
    /**
     * The caller's list is kept by reference, not copied; after changing it the caller must notify
     * the adapter so that getItemCount and binding see the new contents.
     */
    private List<RecomendActivityEntity> activityEntityList;
    /**
     * Used on every bind to read the display metrics from its resources.
     */
    private Activity context;  
  
    public ActivityRecyclerviewAdapter(List<RecomendActivityEntity> activityEntityList, Activity context){  
        this.activityEntityList = activityEntityList;  
        this.context = context;    
    }  
  
    //创建新View，被LayoutManager所调用  
    @Override  
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {  
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_activity_list_item, viewGroup, false);  
        // Each holder captures the listener once, here; a later setOnItemClickListener call does
        // not reach holders already built, which keep null or the older listener.
        return new MyViewHolder(view, mItemClickListener);  
    }  
  
    //将数据与界面进行绑定的操作  
    @Override  
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
    	DisplayMetrics dm = context.getResources().getDisplayMetrics();
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.WRAP_CONTENT);
    	// A fixed pixel width replaces MATCH_PARENT, so each row spans the whole display whatever
    	// its parent's width; for example, on a 1080-pixel-wide screen every row is 1080 pixels
    	// wide, while the height still wraps content.
    	params.width = dm.widthPixels;
    	
    	viewHolder.rootView.setLayoutParams(params);
		ViewUtil.bindView(viewHolder.activityImage, activityEntityList.get(position).getBigPicPath());
        
		// The numbers get Chinese month and day suffixes, so month 3 and day 15 show as 3月 and
		// 15日.
		viewHolder.month.setText(activityEntityList.get(position).getMonth() + "月");
		viewHolder.day.setText(activityEntityList.get(position).getDay() + "日");
        viewHolder.activityName.setText(activityEntityList.get(position).getActName());
        viewHolder.joinNum.setText(activityEntityList.get(position).getNumberCount() + "位成员");
        viewHolder.attNum.setText(activityEntityList.get(position).getAttCount());
    }  
  
  
    public static interface MyItemClickListener {  
        void onItemClick(View view, int postion);  
    }  
    private  MyItemClickListener mItemClickListener;  
    public void setOnItemClickListener(MyItemClickListener listener) {  
        this.mItemClickListener = listener;  
    }  
  
    /**
     * Finds the row's views once, when the holder is created, so binding only sets values, and
     * makes the whole item view clickable.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{  
        private LinearLayout rootView;
        private ImageView activityImage;
        private TextView month;
        private TextView day;
        private TextView activityName; // 名称
        private TextView subject;
        private TextView joinNum; // 参与人次
        private TextView attNum;
        private MyItemClickListener mListener;
  
        public MyViewHolder(View itemView, MyItemClickListener mListener) {  
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(R.id.root_view);
            activityImage = (ImageView) itemView.findViewById(R.id.activity_image);
            month = (TextView) itemView.findViewById(R.id.month);
            day = (TextView) itemView.findViewById(R.id.day);
            activityName = (TextView) itemView.findViewById(R.id.activity_name);
            subject = (TextView) itemView.findViewById(R.id.subject);
            joinNum = (TextView) itemView.findViewById(R.id.join_num);
            attNum = (TextView) itemView.findViewById(R.id.att_num);
            this.mListener = mListener;  
            itemView.setOnClickListener(this);  
        }  
  
        @Override  
        public void onClick(View view) {
            if(mListener != null){  
                // getPosition gives the holder's position at the time of the tap, which is the
                // index into activityEntityList the listener should use.
                mListener.onItemClick(view, getPosition());  
            }  
        }  
    }  
  
    @Override  
    public int getItemCount() {  
        // A null list makes this throw; an empty list simply shows no rows.
        return activityEntityList.size();  
    }  
	
}
