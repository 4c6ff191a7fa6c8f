/*
 * Contract a wheel view uses to get its item count, build or reuse item views and empty filler
 * views, and watch for data changes.
 */
package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮视图的适配器
 */
public interface WheelViewAdapter {

	public int getItemsCount();

	public View getItem(int index, View convertView, ViewGroup parent);

	public View getEmptyItem(View convertView, ViewGroup parent);

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);
}
