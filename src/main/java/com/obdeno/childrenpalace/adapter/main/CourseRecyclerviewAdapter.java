/*
 * Supplies rows for a RecyclerView of recommended courses, one per RecomendCourseEntity in the
 * caller's list. New holders are inflated from main_course_list_item and take the listener stored
 * in mItemClickListener at that moment. Binding forces each row to the screen width and fills
 * picture, name, subject and counts from the entity at that position. Taps are forwarded with the
 * row position, so the listener must be set before holders are created.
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
import com.obdeno.childrenpalace.model.find.RecomendCourseEntity;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 精品课程RecyclerView适配器
 */
public class CourseRecyclerviewAdapter extends RecyclerView.Adapter<CourseRecyclerviewAdapter.MyViewHolder>{
    /**
     * The caller's list is kept by reference; changes to it only appear after the adapter is
     * notified.
     */
    private List<RecomendCourseEntity> courseEntityList;
    /**
     * Only its resources are read, to get the display width during binding.
     */
    private Activity context;
  
    public CourseRecyclerviewAdapter(List<RecomendCourseEntity> courseEntityList, Activity context){  
        this.courseEntityList = courseEntityList;  
        this.context = context;
    }  
  
    //创建新View，被LayoutManager所调用  
    @Override  
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {  
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_course_list_item, viewGroup, false);  
        // The listener is fixed per holder when the holder is created, so holders built before
        // setOnItemClickListener keep null and ignore taps.
        return new MyViewHolder(view, mItemClickListener);  
    }  
  
    //将数据与界面进行绑定的操作  
    @Override  
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
    	DisplayMetrics dm = context.getResources().getDisplayMetrics();
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.WRAP_CONTENT);
    	// Pixel width overrides MATCH_PARENT: on a 720-pixel-wide display every row is made 720
    	// pixels wide, whatever the parent's width.
    	params.width = dm.widthPixels;
    	
    	viewHolder.rootView.setLayoutParams(params);
		ViewUtil.bindView(viewHolder.courseImage, courseEntityList.get(position).getBigPicPath());
		viewHolder.courseName.setText(courseEntityList.get(position).getCourseName());
        viewHolder.subject.setText(courseEntityList.get(position).getSubjectName());
        // The enrolment count is followed by the text 位成员已报名, so a count of 12 shows as 12位成员已报名.
        viewHolder.joinNum.setText(courseEntityList.get(position).getJoinNum() + "位成员已报名");
        viewHolder.attNum.setText(courseEntityList.get(position).getAttNum());
        
    }  
  
  
    public static interface MyItemClickListener {  
        void onItemClick(View view, int postion);  
    }  
    private  MyItemClickListener mItemClickListener;  
    public void setOnItemClickListener(MyItemClickListener listener) {  
        this.mItemClickListener = listener;  
    }  
  
    /**
     * Holds the row's views, found once per inflated item, and turns taps on the whole item into
     * listener calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{  
        private LinearLayout rootView;
        private ImageView courseImage;
        private TextView courseName;
        private TextView subject;
        private TextView joinNum;
        private TextView attNum;
        private MyItemClickListener mListener;
  
        public MyViewHolder(View itemView, MyItemClickListener mListener) {  
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(R.id.root_view);
            courseImage = (ImageView) itemView.findViewById(R.id.course_image);
            courseName = (TextView) itemView.findViewById(R.id.course_name);
            subject = (TextView) itemView.findViewById(R.id.subject);
            joinNum = (TextView) itemView.findViewById(R.id.join_num);
            attNum = (TextView) itemView.findViewById(R.id.att_num);
            this.mListener = mListener;  
            itemView.setOnClickListener(this);  
        }  
  
        @Override  
        public void onClick(View view) {  
            if(mListener != null){  
                // The position is read at tap time, so it indexes courseEntityList as it currently
                // stands.
                mListener.onItemClick(view, getPosition());  
            }  
        }  
    }  
  
    @Override  
    public int getItemCount() {  
        // A null list throws here; an empty list gives an empty RecyclerView.
        return courseEntityList.size();  
    }  
	
}
