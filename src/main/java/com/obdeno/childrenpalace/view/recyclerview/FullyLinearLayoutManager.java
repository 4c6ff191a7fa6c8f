package com.obdeno.childrenpalace.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a RecyclerView with wrap_content size inside a list row or scroll view:
 * its auto-measure (on by default) lays out every item to find that size.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

	public FullyLinearLayoutManager(Context context) {
		super(context);
	}
}
