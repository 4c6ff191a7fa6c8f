/*
 * Shows review entries in a list, one row per entry with image, title, description and creation
 * date. Rows are reused through a holder stored in the view tag. Tapping a row opens the
 * PrivateRules screen, passing the entry's title, a type of 6 and the entry's page URL as extras.
 */
package com.obdeno.childrenpalace.adapter.wonderful;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.PrivateRules;
import com.obdeno.childrenpalace.model.wondelful.WonderfulReviewModel;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * 精彩回顾列表状态适配器
 */
public class WonderfulListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * The list is held by reference; each bind and each click reads the entry at its position from
	 * this list at that moment.
	 */
	private List<WonderfulReviewModel> wonderfulReviewModelList;

	public WonderfulListAdapter(Context context,
			List<WonderfulReviewModel> wonderfulReviewModelList) {
		MetricsUtil.getCurrentWindowMetrics(context);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.wonderfulReviewModelList = wonderfulReviewModelList;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	public int getCount() {
		return wonderfulReviewModelList.size();
	}

	@Override
	public Object getItem(int position) {
		return wonderfulReviewModelList.get(position );
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			// Inflation and view lookup happen only for a new row; a recycled row reuses the
			// holder from its tag.
			convertView = inflater.inflate(R.layout.item_wonderful_list, parent, false);
			holder.wonderfulImage = (ImageView) convertView.findViewById(R.id.wonderful_img);
			holder.wonderfulName = (TextView) convertView.findViewById(R.id.wonderful_name);
			holder.description = (TextView) convertView.findViewById(R.id.description);
			holder.createTime = (TextView) convertView.findViewById(R.id.create_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image is loaded from the entry's picture path on every bind, so a recycled row is
		// given the new entry's image.
		ViewUtil.bindView(holder.wonderfulImage, wonderfulReviewModelList.get(position).getPicPath());

		holder.wonderfulName.setText(wonderfulReviewModelList.get(position).getTheTitle());
		holder.description.setText(wonderfulReviewModelList.get(position).getDescription());
		holder.createTime.setText(wonderfulReviewModelList.get(position).getCreateDate());
		// The click reads the list again when tapped, so it uses whatever entry is at this
		// position then, not a copy taken at bind time.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// (精彩回顾)点击跳转该条目的详情
				Intent intent = new Intent(context, PrivateRules.class);
				// 该条目的标题
				intent.putExtra("title", wonderfulReviewModelList.get(position).getTheTitle());
				// type（6：（精彩回顾））
				intent.putExtra("type", 6);
				// html_url :该条目的网址
				intent.putExtra("url", wonderfulReviewModelList.get(position).getHtmlUrl());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	private static class ViewHolder {
		private ImageView wonderfulImage;
		private TextView wonderfulName;
		private TextView description;
		private TextView createTime;
	}
}
