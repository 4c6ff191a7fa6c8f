package com.obdeno.childrenpalace.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's list: an XListView under another name (NewXListView.IXListViewListener is the
 * inherited XListView.IXListViewListener).
 */
public class NewXListView extends XListView {

	public NewXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
