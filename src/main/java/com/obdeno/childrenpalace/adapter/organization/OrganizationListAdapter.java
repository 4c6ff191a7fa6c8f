/*
 * Binds OrganizationModel rows from a list held by reference, so a caller that changes the list
 * must call notifyDataSetChanged. Each row's child views are found once, kept in a ViewHolder tag,
 * and rebound on every call.
 */
package com.obdeno.childrenpalace.adapter.organization;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.organization.OrganizationDetailActivity;
import com.obdeno.childrenpalace.model.organization.OrganizationModel;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/**
 * Adapter for the organization list. Each row shows the logo, name and address of one
 * OrganizationModel; a tap opens the organization's detail page.
 */
public class OrganizationListAdapter extends BaseAdapter {

	private Context context;
	private List<OrganizationModel> list;

	public OrganizationListAdapter(Context context, List<OrganizationModel> list) {
		this.context = context;
		this.list = list;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Final so the click listener below captures the organization at this position.
		final OrganizationModel organization = list.get(position);
		// A new row inflates the layout and caches its three child views in its tag, and a
		// recycled row reuses that tag, so findViewById runs once per row view.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_organization_list,
					parent, false);
			holder.logo = (ImageView) convertView.findViewById(R.id.org_logo);
			holder.name = (TextView) convertView.findViewById(R.id.org_name);
			holder.address = (TextView) convertView.findViewById(R.id.org_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// All three fields and the click listener are set on every call, because a recycled row
		// still holds the previous organization's values and listener.
		ViewUtil.bindView(holder.logo, organization.getOrgLogoUrl());
		holder.name.setText(organization.getOrgName());
		holder.address.setText(organization.getAddress());
		// 列表单击事件：进入机构详情
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, OrganizationDetailActivity.class);
				// Only the orgCode extra is passed to the detail screen.
				intent.putExtra("orgCode", organization.getOrgCode());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	private static class ViewHolder {
		ImageView logo;
		TextView name;
		TextView address;
	}
}
