package com.obdeno.childrenpalace.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A refreshable view T between a header and a footer label. Pulling down while T is at its start
 * (or up while at its end, as the mode allows) shows the label, "松开刷新" once the pull is deep
 * enough; releasing there calls onPullDownToRefresh (onPullUpToRefresh) and shows "正在加载..."
 * until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnPullEventListener<V extends View> {
		void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
	}

	protected final T mRefreshableView;
	private final TextView header, footer;
	private final int touchSlop, releaseDistance;
	private Mode mode = Mode.PULL_FROM_START;
	private Mode pullFrom;
	private State state = State.RESET;
	private OnRefreshListener2<T> listener;
	private float downY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		releaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
		header = label(context);
		footer = label(context);
		mRefreshableView = createRefreshableView(context, attrs);
		addView(header);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(footer);
	}

	private TextView label(Context context) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setPadding(0, releaseDistance / 4, 0, releaseDistance / 4);
		label.setVisibility(GONE);
		return label;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public void onRefreshComplete() {
		setState(State.RESET);
	}

	private void setState(State newState) {
		state = newState;
		TextView label = pullFrom == Mode.PULL_FROM_END ? footer : header;
		header.setVisibility(GONE);
		footer.setVisibility(GONE);
		if (newState != State.RESET) {
			label.setVisibility(VISIBLE);
			label.setText(newState == State.REFRESHING ? "正在加载..." : newState == State.RELEASE_TO_REFRESH ? "松开刷新"
					: pullFrom == Mode.PULL_FROM_END ? "上拉加载更多" : "下拉刷新");
		}
	}

	/** Picks the pull direction for a move of dy from the touch-down point, or null for none. */
	private Mode pullDirection(float dy) {
		if (dy > touchSlop && mode != Mode.PULL_FROM_END && isReadyForPullStart()) {
			return Mode.PULL_FROM_START;
		}
		if (dy < -touchSlop && mode != Mode.PULL_FROM_START && isReadyForPullEnd()) {
			return Mode.PULL_FROM_END;
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (state == State.REFRESHING) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			pullFrom = null;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			pullFrom = pullDirection(ev.getY() - downY);
		}
		return pullFrom != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (state == State.REFRESHING) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pullFrom = null;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (pullFrom == null) {
				pullFrom = pullDirection(ev.getY() - downY);
			}
			if (pullFrom != null) {
				float distance = Math.abs(ev.getY() - downY) / 2;
				setState(distance >= releaseDistance ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state == State.RELEASE_TO_REFRESH) {
				setState(State.REFRESHING);
				if (listener != null) {
					if (pullFrom == Mode.PULL_FROM_END) {
						listener.onPullUpToRefresh(this);
					} else {
						listener.onPullDownToRefresh(this);
					}
				}
			} else {
				setState(State.RESET);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
