/*
 * Pull event listener for a PullToRefreshBase of any View type; it takes a Context, and
 * onPullEvent is final, so subclasses cannot change how pull events are handled.
 */
package com.obdeno.childrenpalace.view.pulltorefresh.extras;

import android.content.Context;
import android.view.View;

import com.obdeno.childrenpalace.view.pulltorefresh.PullToRefreshBase;

public class SoundPullEventListener<V extends View> implements PullToRefreshBase.OnPullEventListener<V> {
	
	public SoundPullEventListener(Context context) {
	}
	
	@Override
	public final void onPullEvent(PullToRefreshBase<V> refreshView, PullToRefreshBase.State event, PullToRefreshBase.Mode direction) {
		
	}
	
	public void addSoundEvent(PullToRefreshBase.State state, int resId) {
		
	}
	
	public void clearSounds() {	
	}
}
