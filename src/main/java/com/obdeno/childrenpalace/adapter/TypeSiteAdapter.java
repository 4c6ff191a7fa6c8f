/*
 * Lists FilterTypeModel entries with a check mark and stores the user's choice in each model's
 * visible flag. A row click either makes that row the only selected entry (radio mode) or toggles
 * it with a limit of three (multi mode). notifyDataSetChanged then redraws every row's check from
 * the flags. Callers read the result through getFilterTypeModelList.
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
import com.obdeno.childrenpalace.model.FilterTypeModel;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.List;

/**
 * 筛选分类listview适配器
 */
public class TypeSiteAdapter extends BaseAdapter {
	private Context mContext;
	private List<FilterTypeModel> filterTypeModelList;
	private LayoutInflater inflater;
	/**
	 * Chosen by the caller in the constructor: true for single choice, false for up to three
	 * choices.
	 */
	private boolean isRadio = true;

	public TypeSiteAdapter(Context context,List<FilterTypeModel> filterTypeModelList,boolean isRadio) {
		super();
		mContext = context;
		this.filterTypeModelList = filterTypeModelList;
		this.isRadio = isRadio;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Returns the same list the click handlers edit, so it reflects the current selection.
	 */
	public List<FilterTypeModel> getFilterTypeModelList() {
		return filterTypeModelList;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return filterTypeModelList != null ? filterTypeModelList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return filterTypeModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Final copy so the click listener below can capture the row's position.
		final int mPosition = position;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_type_site, parent,false);
			holder.checkView = (ImageView) convertView.findViewById(R.id.check);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name = (TextView) convertView.findViewById(R.id.name);
		holder.name.setText( filterTypeModelList.get(position).getSubjectName());

		// The check drawable follows the model's flag, so a recycled row always shows its current
		// item's state.
		if(filterTypeModelList.get(position).isVisible()){
			holder.checkView
			.setBackgroundResource(R.drawable.sport_type_site_check);
		}else{
			holder.checkView.setBackgroundResource(R.drawable.sport_type_site);
			}	
		// A new listener is set on every bind so it acts on this position, not the one the
		// recycled view last showed.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Radio mode leaves exactly one flag set: tapping row 2 of 4 sets index 2 true and
				// indices 0, 1 and 3 false, even if row 2 was already selected.
				if(isRadio){
					for (int i = 0; i < filterTypeModelList.size(); i++) {
						if (i == mPosition) {
							filterTypeModelList.get(i).setVisible(true);
						} else {
							filterTypeModelList.get(i).setVisible(false);
						}
					}
				}else{
					// Counting starts at 1, so selectedCount is the number selected plus one. With 3
					// selected, selectedCount is 4 and only unselecting is allowed. With 2 selected,
					// selectedCount is 3 and a third can be added.
					int selectedCount = 1;
					for (int i = 0; i < filterTypeModelList.size(); i++) {
						if (filterTypeModelList.get(i).isVisible()) {
							selectedCount +=1;
						} 
					}
					if(selectedCount > 3){
						// At the limit a selected row can still be unselected; tapping an
						// unselected row only shows a toast and changes nothing.
						if(filterTypeModelList.get(mPosition).isVisible()){
							filterTypeModelList.get(mPosition).setVisible(
									filterTypeModelList.get(mPosition).isVisible()?false:true);
						}else{
							CustomToast.getInstance(mContext).showToast(
									"不能再选择更多了");
						}
					}else{
						// Below the limit the tap toggles the row either way.
						filterTypeModelList.get(mPosition).setVisible(
								filterTypeModelList.get(mPosition).isVisible()?false:true);
					}
				}
				

				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	public static class ViewHolder {
		private ImageView checkView;
		private TextView name;
	}

}
