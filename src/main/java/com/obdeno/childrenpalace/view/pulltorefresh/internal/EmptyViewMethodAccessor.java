/*
 * Two methods, public and internal, for replacing the empty view.
 */
package com.obdeno.childrenpalace.view.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	void setEmptyView(View newEmptyView);
	
	void setEmptyViewInternal(View newEmptyView);
}
