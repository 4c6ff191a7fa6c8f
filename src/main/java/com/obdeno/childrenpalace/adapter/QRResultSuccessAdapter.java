/*
 * Binds ChildEntity items to qr_result_item rows, showing each child's picture and name; rows are
 * recycled through a ViewHold stored as the view's tag.
 */
package com.obdeno.childrenpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/** 二维码识别 成功列表适配器
 */
public class QRResultSuccessAdapter  extends BaseAdapter{
	/**
	 * Reset at the start of each getView call, so it only refers to the row being bound during
	 * that call.
	 */
	private ViewHold hold;
	Context context;
	private String returnType;
	private List <ChildEntity> childList;
	LayoutInflater mLayoutInflater; 
	
	public QRResultSuccessAdapter(Context context,
			String returnType,List <ChildEntity> childList) {
		super();
		this.context = context;
		this.returnType = returnType;
		this.childList = childList;
		mLayoutInflater= LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Expects childList to be non-null; the adapter has no null guard.
		return childList.size();
	}

	@Override
	public Object getItem(int position) {
		return childList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		hold = null;
		if (convertView == null) {
			hold = new ViewHold();
			convertView = mLayoutInflater.inflate(R.layout.qr_result_item,
					null);
			hold.sportName = (TextView) convertView
					.findViewById(R.id.sportName);
			hold.userHead = (ImageView) convertView
					.findViewById(R.id.userHead);
			hold.select = (ImageView) convertView
					.findViewById(R.id.select);
			hold.line = (TextView) convertView
					.findViewById(R.id.line);
			convertView.setTag(hold);
		} else {
			// A recycled row keeps its holder in the tag, so the child views are not looked up
			// again.
			hold = (ViewHold) convertView.getTag();
		}

		// Both views are rebound on every call, otherwise a recycled row would still show the
		// previous child's picture and name.
		ViewUtil.bindView(hold.userHead, childList.get(position).getChildPicPath());
		hold.sportName.setText(childList.get(position).getName());
		
		return convertView;
	}

	class ViewHold {
		TextView sportName,line;
		ImageView userHead,select;

	}
}
