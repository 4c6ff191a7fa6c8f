/*
 * Supplies rows for a RecyclerView of teachers, one per TeacherModel in the caller's list, each
 * showing only the teacher's picture. Holders are inflated from main_teacher_list_item and keep
 * the listener stored at creation time, and taps are forwarded with the row position.
 */
package com.obdeno.childrenpalace.adapter.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.teacher.TeacherModel;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 教师RecyclerView适配器
 */
public class TeacherRecyclerviewAdapter extends RecyclerView.Adapter<TeacherRecyclerviewAdapter.MyViewHolder>{
    /**
     * The caller's list is held by reference; after changing it the caller must notify the
     * adapter.
     */
    private List<TeacherModel> teacherModelList;
    private Activity context;
  
    public TeacherRecyclerviewAdapter(List<TeacherModel> teacherModelList, Activity context){  
        this.teacherModelList = teacherModelList;  
        this.context = context;
    }  
  
    //创建新View，被LayoutManager所调用  
    @Override  
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {  
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_teacher_list_item, viewGroup, false);  
        // Captures the current listener; call setOnItemClickListener before the RecyclerView
        // creates holders, or those holders keep null.
        return new MyViewHolder(view, mItemClickListener);  
    }  
  
    //将数据与界面进行绑定的操作  
    @Override  
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
		// Only the picture is bound and no layout params are set, so the row keeps the size
		// declared in main_teacher_list_item.
		ViewUtil.bindView(viewHolder.teacherHead, teacherModelList.get(position).getPicPath());
        
    }  
  
  
    public static interface MyItemClickListener {  
        void onItemClick(View view, int postion);  
    }  
    private  MyItemClickListener mItemClickListener;  
    /**
     * Affects only holders created after this call.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {  
        this.mItemClickListener = listener;  
    }  
  
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{  
        private LinearLayout rootView;
        private ImageView teacherHead;
        private MyItemClickListener mListener;
  
        public MyViewHolder(View itemView, MyItemClickListener mListener) {  
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(R.id.root_view);
            teacherHead = (ImageView) itemView.findViewById(R.id.teacher_head);
            this.mListener = mListener;  
            itemView.setOnClickListener(this);  
        }  
  
        @Override  
        public void onClick(View view) {  
            if(mListener != null){  
                // With no listener set, a tap does nothing; otherwise the holder's current
                // position is passed along.
                mListener.onItemClick(view, getPosition());  
            }  
        }  
    }  
  
    @Override  
    public int getItemCount() {  
        // A null list throws here; an empty list shows nothing.
        return teacherModelList.size();  
    }  
	
}
