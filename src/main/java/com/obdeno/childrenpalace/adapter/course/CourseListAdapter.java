/*
 * Binds CourseEntity items to course rows showing picture, recommended badge, name, subject,
 * level, enrolment and cost. Tapping a row opens CourseDetailActivity with that course's id. Rows
 * are recycled through a ViewHolder tag, and every field is rebound on each getView call.
 */
package com.obdeno.childrenpalace.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.model.course.CourseEntity;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/** 课程列表适配器
 */
public class CourseListAdapter extends BaseAdapter{
	
	private Context context;
	private LayoutInflater inflater;
	private List<CourseEntity> courseEntityList;
	public CourseListAdapter(Context context,List<CourseEntity> courseEntityList){
		MetricsUtil.getCurrentWindowMetrics(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.courseEntityList = courseEntityList;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	public int getCount() {
		// Expects courseEntityList to be non-null.
		return courseEntityList.size();
	}

	@Override
	public Object getItem(int position) {
		return courseEntityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_course_list, parent, false);
			holder.courseImage = (ImageView) convertView.findViewById(R.id.course_img);
			holder.isRecommend = (ImageView) convertView.findViewById(R.id.is_recommend);
			holder.courseName = (TextView) convertView.findViewById(R.id.course_name);
			holder.subjectType = (TextView) convertView.findViewById(R.id.subject_type);
			holder.level = (TextView) convertView.findViewById(R.id.level);
			holder.enrollment = (TextView) convertView.findViewById(R.id.enrollment);
			holder.tuition = (TextView) convertView.findViewById(R.id.tuition);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		ViewUtil.bindView(holder.courseImage,courseEntityList.get(position).getPicPath());
		// "1" shows the badge and "0" hides it; any other value leaves the visibility the recycled
		// view already had.
		if("1".equals(courseEntityList.get(position).getIsRecomm())){
			holder.isRecommend.setVisibility(View.VISIBLE);
		}else if("0".equals(courseEntityList.get(position).getIsRecomm())){
			holder.isRecommend.setVisibility(View.GONE);
		}
		holder.courseName.setText(courseEntityList.get(position).getCourseName());
		holder.subjectType.setText(courseEntityList.get(position).getSubject());
		holder.level.setText(courseEntityList.get(position).getLevel());
		// Shows joined over planned places: joinNum 12 and planNum 30 give "已报名12/30".
		holder.enrollment.setText("已报名" + courseEntityList.get(position).getJoinNum() +"/"+ courseEntityList.get(position).getPlanNum());
		// The cost is prefixed with the yuan sign, so a studyCost of 200 shows "￥200".
		holder.tuition.setText("￥"+courseEntityList.get(position).getStudyCost());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,CourseDetailActivity.class);
				// The list is read when the row is tapped, so the id is whatever entry sits at
				// this position at that moment.
				intent.putExtra("courseId", courseEntityList.get(position).getCourseId());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	/**
	 * Static, so each holder holds no reference to the adapter.
	 */
	private static class ViewHolder {
		private ImageView courseImage;
		private ImageView isRecommend;
		private TextView courseName;
		private TextView subjectType;
		private TextView level;
		private TextView enrollment; 
		private TextView tuition;
	}
}
