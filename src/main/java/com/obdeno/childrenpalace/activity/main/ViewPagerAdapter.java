package com.obdeno.childrenpalace.activity.main;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdeno.childrenpalace.adapter.MyViewPagerAdapter;

import java.util.List;

/**
 * The home banner's pager: MyViewPagerAdapter made endless, so the banner can keep advancing
 * (page p shows image p % size). A left page stays attached: the same image may be needed again
 * right away, and instantiateItem moves it.
 */
public class ViewPagerAdapter extends MyViewPagerAdapter {

	public ViewPagerAdapter(List<ImageView> views) {
		super(views);
	}

	@Override
	public int getCount() {
		return views.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
