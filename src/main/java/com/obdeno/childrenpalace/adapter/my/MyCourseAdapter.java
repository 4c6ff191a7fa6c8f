/*
 * Feeds a ListView with the user's courses, one row per CourseDetailEntity, under a course type
 * chosen when the adapter is built. getView recycles rows through a ViewHolder kept in the view's
 * tag, fills picture, name, date range, address and member, and sets a click handler that opens
 * CourseDetailActivity for the course shown.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.my.MyCourseActivity;
import com.obdeno.childrenpalace.model.course.CourseDetailEntity;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 我的课程
 *
 */
public class MyCourseAdapter extends BaseAdapter {

	private Activity mContext;
	private List<CourseDetailEntity> list;
	/**
	 * Compared with MyCourseActivity's TAG_NOT_START, TAG_ONGOING and TAG_COMPLETE in getView; the
	 * values themselves come from that activity.
	 */
	private int courseType; // 1未开课，2已开课，3已结课

	private LayoutInflater mLayoutInflater;

	public MyCourseAdapter(Activity context, List<CourseDetailEntity> list, int courseType) {

		mContext = context;
		this.list = list;
		this.courseType = courseType;
		// Built once from the activity, since every row inflates from it.
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is returned as the id, so ids are not tied to particular courses.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder hold;

		// Inflates and looks views up only for a new row; recycled rows reuse the holder from
		// their tag.
		if (convertView == null) {
			view = mLayoutInflater.inflate(R.layout.my_course_item, parent, false);
			hold = new ViewHolder();
			// 找到控件
			hold.courseImg = (ImageView) view.findViewById(R.id.course_img);
			hold.courseName = (TextView) view.findViewById(R.id.course_name);
			hold.courseTime = (TextView) view.findViewById(R.id.course_time);
			hold.courseAddress = (TextView) view.findViewById(R.id.course_address);
			hold.courseMember = (TextView) view.findViewById(R.id.course_member);

			view.setTag(hold);
		} else {
			hold = (ViewHolder) view.getTag();
		}

		final CourseDetailEntity courseDetailEntity = list.get(position);
		// 绑定控件
		ViewUtil.bindView(hold.courseImg, courseDetailEntity.getPicPath());
		hold.courseName.setText(courseDetailEntity.getCourseName());
		// Start and end are joined with a hyphen after the label, so start S and end E show as
		// 时间：S-E.
		hold.courseTime.setText("时间：" + courseDetailEntity.getCourseStartDate() + "-" + courseDetailEntity.getCourseEndDate());
		hold.courseAddress.setText(courseDetailEntity.getClassAddress());
		hold.courseMember.setText("成员：" + courseDetailEntity.getName());

		if (this.courseType == MyCourseActivity.TAG_NOT_START) {
		}

		if (this.courseType == MyCourseActivity.TAG_ONGOING) {
		}

		if (this.courseType == MyCourseActivity.TAG_COMPLETE) {
		}

		// 点击事件
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转课程详情页
				Intent intent = new Intent(mContext, CourseDetailActivity.class);
				// The detail screen receives the course id under the key courseId.
				intent.putExtra("courseId", courseDetailEntity.getCourseId());
				// Starting from an Activity context means the new screen joins the current task
				// without any extra flag.
				mContext.startActivity(intent);
			}
		});
		return view;
	}

	/**
	 * Views of one row, found once when the row is inflated.
	 */
	class ViewHolder {

		ImageView courseImg; // 课程头像
		TextView courseName; // 课程名称
		TextView courseTime;  // 课程时间
		TextView courseAddress; // 课程地址
		TextView courseMember; // 课程成员
	}
}
