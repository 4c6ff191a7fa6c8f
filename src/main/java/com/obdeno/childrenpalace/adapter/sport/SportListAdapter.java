/*
 * Binds a list of Sport records to list rows, reusing each inflated row through a ViewHolder kept
 * in the row's tag. Each bind fills the image, name, purpose and start date, and sets the
 * recommend badge, free icon and coloured status label from string flags. Tapping a row opens
 * SportDetailActivity for that record's actId. The adapter keeps the caller's list itself rather
 * than a copy, so later changes to that list show once the adapter is notified.
 */
package com.obdeno.childrenpalace.adapter.sport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.model.sport.Sport;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

public class SportListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<Sport> sportList;

	public SportListAdapter(Context context, List<Sport> sportList) {
		MetricsUtil.getCurrentWindowMetrics(context);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.sportList = sportList;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	public int getCount() {
		return this.sportList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.sportList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row slot rather than the record
		// when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated only when no recycled view is offered; otherwise the holder stored by
		// setTag is reused, which avoids repeating every findViewById lookup.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = this.inflater.inflate(R.layout.item_sport_list, parent, false);
			viewHolder.sportImage = (ImageView) convertView.findViewById(R.id.sport_img);
			viewHolder.isRecommend = (ImageView) convertView.findViewById(R.id.is_recommend);
			viewHolder.isFree = (ImageView) convertView.findViewById(R.id.is_free);
			viewHolder.sportName = (TextView) convertView.findViewById(R.id.sport_name);
			viewHolder.purpose = (TextView) convertView.findViewById(R.id.purpose);
			viewHolder.status = (TextView) convertView.findViewById(R.id.status);
			viewHolder.sportTime = (TextView) convertView.findViewById(R.id.sport_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		//绑定活动图片
		ViewUtil.bindView(viewHolder.sportImage,sportList.get(position).getActSmallPicPath());
		// Only "0" (hide) and "1" (show) change the badge, and equals is called on the literal, so
		// a null flag falls through without throwing and leaves the badge as it was.
		if("0".equals(sportList.get(position).getIsRecommend())){
			viewHolder.isRecommend.setVisibility(View.GONE);
		}else if("1".equals(sportList.get(position).getIsRecommend())){
			viewHolder.isRecommend.setVisibility(View.VISIBLE);
		}
		

		viewHolder.sportName.setText(sportList.get(position).getActName());
		// Here "0" shows the free icon and "1" hides it with INVISIBLE, which keeps the icon's
		// space in the layout, unlike GONE for the badge above.
		if("0".equals(sportList.get(position).getIsToll())){
			viewHolder.isFree.setVisibility(View.VISIBLE);
		}else if("1".equals(sportList.get(position).getIsToll())){
			viewHolder.isFree.setVisibility(View.INVISIBLE);
		}
		viewHolder.purpose.setText(sportList.get(position).getActPurpose());
		
		// Status "0", "1", and "2" or "3" pick one of three labels, each with its own colour
		// parsed from a hex string; any other code keeps the label's previous text and colour.
		if("0".equals(sportList.get(position).getStatus())){
			viewHolder.status.setText("招募中");
			viewHolder.status.setTextColor(Color.parseColor("#00b36d"));
		}else if("1".equals(sportList.get(position).getStatus())){
			viewHolder.status.setText("进行中");
			viewHolder.status.setTextColor(Color.parseColor("#10b5c8"));
		}else if("2".equals(sportList.get(position).getStatus()) || "3".equals(sportList.get(position).getStatus())){
			viewHolder.status.setText("已结束");
			viewHolder.status.setTextColor(Color.parseColor("#de1111"));
		}
		viewHolder.sportTime.setText(sportList.get(position).getStartDate());
		
		// A new listener is attached on every bind. It captures the final position and reads the
		// list only when tapped, so it opens whatever record sits at that position at click time.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Sport sport=sportList.get(position);
				Intent intent=new Intent(context,SportDetailActivity.class);
				intent.putExtra("actId", sport.getActId());
				// The detail screen receives the record's actId plus isShowHtml set to false.
				intent.putExtra("isShowHtml", false);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Holds the child views of one inflated row, looked up once and reused on each rebind.
	 */
	private static class ViewHolder {
		private ImageView sportImage;
		private ImageView isRecommend;
		private ImageView isFree;
		private TextView sportName;
		private TextView purpose;
		private TextView status;
		private TextView sportTime;
		
	}
}
