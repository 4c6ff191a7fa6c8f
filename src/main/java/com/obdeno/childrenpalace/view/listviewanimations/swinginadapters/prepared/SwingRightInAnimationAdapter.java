package com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.prepared;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.AnimationAdapter;

/**
 * Rows slide in from the right edge over animationDelayMillis.
 */
public class SwingRightInAnimationAdapter extends AnimationAdapter {
	private final long animationDelayMillis;

	public SwingRightInAnimationAdapter(BaseAdapter baseAdapter, long animationDelayMillis) {
		super(baseAdapter);
		this.animationDelayMillis = animationDelayMillis;
	}

	@Override
	protected Animator getAnimator(ViewGroup parent, View view) {
		return ObjectAnimator.ofFloat(view, "translationX", parent.getWidth(), 0).setDuration(animationDelayMillis);
	}
}
