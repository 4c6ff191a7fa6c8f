/*
 * Feeds a ListView with class-card rows, one per MyClassCard in the caller's list. getView reuses
 * a recycled row when the ListView hands one over, taking its views from the ViewHolder stored as
 * the row's tag. Only when there is no recycled row does it inflate my_class_card_item and look
 * the views up. Every call then rewrites the image, all texts and the background colour, so
 * nothing from a row's previous card remains on the reused view.
 */
package com.obdeno.childrenpalace.adapter.my;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.my.MyClassCard;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 我的上课卡Adapter
 *
 */
public class MyClassCardAdapter extends BaseAdapter {

	private Activity mContext;
	private List<MyClassCard> list;
	
	private LayoutInflater mLayoutInflater;
	
	public MyClassCardAdapter(Activity context, List<MyClassCard> list) {
		
		mContext = context;
		this.list = list;
		// The inflater is created once from the activity and reused for every new row.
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
		// The position doubles as the id, so an id follows its position, not its card, when the
		// list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder hold;

		// No recycled row: inflate without attaching to the parent (the ListView attaches it) and
		// look each view up once.
		if (convertView == null) {
			view = mLayoutInflater.inflate(R.layout.my_class_card_item, parent, false);
			hold = new ViewHolder();
			// 找到控件
			hold.bgLayout = (LinearLayout) view.findViewById(R.id.bg_layout);
			hold.courseImg = (ImageView) view.findViewById(R.id.course_img);
			hold.name = (TextView) view.findViewById(R.id.name);
			hold.cardNumber = (TextView) view.findViewById(R.id.card_number);
			hold.courseNumber = (TextView) view.findViewById(R.id.course_number);
			hold.courseName = (TextView) view.findViewById(R.id.course_name);
			hold.subject = (TextView) view.findViewById(R.id.subject);
			hold.courseLevel = (TextView) view.findViewById(R.id.course_level);
			hold.startDate = (TextView) view.findViewById(R.id.start_date);
			hold.startTime = (TextView) view.findViewById(R.id.start_time);
			hold.address = (TextView) view.findViewById(R.id.address);
			
			// Storing the holder as the tag lets later reuse of this row skip every findViewById
			// call.
			view.setTag(hold);
		} else {
			hold = (ViewHolder) view.getTag();
		}

		final MyClassCard myClassCard = list.get(position);  
        // 绑定控件
		ViewUtil.bindView(hold.courseImg, myClassCard.getPicPath());
		// Each value is appended to a fixed Chinese label; a null value is printed as the text
		// null by string concatenation.
		hold.name.setText("姓名：" + myClassCard.getName());
		hold.cardNumber.setText("学员卡号：" + myClassCard.getCardNumber());
		hold.courseNumber.setText("课程编号：" + myClassCard.getCourseNum());
		hold.courseName.setText(myClassCard.getCourseName());
		hold.subject.setText(myClassCard.getSubjectName());
		hold.courseLevel.setText(myClassCard.getLevelName());
		hold.startDate.setText("开课时间：" + myClassCard.getCourseDate());
		hold.startTime.setText("上课时间：" + myClassCard.getAttendDate());
		hold.address.setText(myClassCard.getClassAddress());
		
		// The card's own colour string is used when it is non-null and non-empty, otherwise the
		// fixed default; a non-empty string that Color.parseColor cannot read makes it throw
		// IllegalArgumentException.
		if (myClassCard.getColor() != null && !myClassCard.getColor().isEmpty()) {
			hold.bgLayout.setBackgroundColor(Color.parseColor(myClassCard.getColor()));
		} else {
			hold.bgLayout.setBackgroundColor(Color.parseColor("#54A9F3")); // 默认颜色
		}
		return view;
	}

	/**
	 * Caches one row's views; an instance lives in the row's tag for as long as the row is
	 * recycled.
	 */
	class ViewHolder {
		LinearLayout bgLayout;
		ImageView courseImg; // 课程头像
		TextView name; // 姓名
		TextView cardNumber; // 学员卡号
		TextView courseNumber; // 课程编号
		TextView courseName; // 课程名称
		TextView subject; // 科目名称
		TextView courseLevel; // 课程级别
		TextView startDate; // 开课日期
		TextView startTime; //上课时间
		TextView address; // 上课地址
	}
}
