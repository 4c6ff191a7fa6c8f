/*
 * Binds system message records to list rows, reusing each row through a ViewHolder stored in its
 * tag, and shows an unread marker, sender name, message text and formatted time. update swaps in a
 * new list, while loadMore and setData change the held list in place. Each of the three then
 * notifies the attached view to redraw.
 */
package com.obdeno.childrenpalace.adapter.sysmsg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.sysmsg.SysMessageDetailActivity;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.childrenpalace.util.DateUtil;

import java.util.List;

public class SysMsgAdapter extends BaseAdapter {
	
	private Activity activity;
	/**
	 * The list is held by reference and is mutated by loadMore and setData, so it must support
	 * addAll and clear; the caller's own list changes with it.
	 */
	List<SystemMessageBaen> msgs;
	LayoutInflater inflater;
	public SysMsgAdapter(Activity activity, List<SystemMessageBaen> msgs) {
		super();
		this.activity = activity;
		this.msgs = msgs;
		this.inflater = LayoutInflater.from(activity);
	}

	public void update(List<SystemMessageBaen> msgs) {
		// After this call, loadMore and setData modify the list passed here.
		this.msgs = msgs;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return msgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_sysmessage, parent,
					false);
			viewHolder = new ViewHolder();
			viewHolder.ivHasReaded = (ImageView) convertView
					.findViewById(R.id.hasReaded);
			viewHolder.ivHeadIcon = (ImageView) convertView
					.findViewById(R.id.headIcon);
			viewHolder.tvNickName = (TextView) convertView
					.findViewById(R.id.nickName);
			viewHolder.tvMessage = (TextView) convertView
					.findViewById(R.id.message);
			viewHolder.vNext = convertView.findViewById(R.id.next);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final SystemMessageBaen msgItem = msgs.get(position);//系统消息实体
		// Only "1" hides the unread marker; any other value, including null, shows it.
		if ("1".equals(msgItem.isRead)) {
			viewHolder.ivHasReaded.setVisibility(View.GONE);
		} else {
			viewHolder.ivHasReaded.setVisibility(View.VISIBLE);
		}
		viewHolder.tvNickName.setText(msgItem.userName);
		viewHolder.tvMessage.setText(msgItem.message);
		// The time is formatted as year-month-day hour:minute.
		viewHolder.time.setText(DateUtil.formatDate(msgItem.showdate,"yyyy-MM-dd HH:mm"));

		return convertView;
	}
	
	private void toNext(SystemMessageBaen msgItem) {
		Intent intent=new Intent(activity,SysMessageDetailActivity.class);
		// The whole message goes in as the msgItem extra, which compiles only because
		// SystemMessageBaen matches one of putExtra's Serializable or Parcelable overloads.
		intent.putExtra("msgItem", msgItem);
		activity.startActivity(intent);
	}
	public void loadMore(List<SystemMessageBaen> msgs) {
		// New messages are appended after the existing rows, keeping the current order.
		this.msgs.addAll(msgs);
		notifyDataSetChanged();
	}

	public void setData(List<SystemMessageBaen> msgs) {
		// The list is cleared before copying, so passing the held list itself would leave it
		// empty.
		this.msgs.clear();
		this.msgs.addAll(msgs);
		notifyDataSetChanged();
	}
	
	/**
	 * Caches the child views of one inflated row so each rebind skips the lookups.
	 */
	class ViewHolder {
		ImageView ivHasReaded, ivHeadIcon;
		TextView tvNickName, tvMessage, time;
		View vNext;
	}
}
