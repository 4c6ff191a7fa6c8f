package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Wheel of text items built on NumberPicker. The listener hears the index and text of each new
 * selection.
 */
public class GradeWheelView extends NumberPicker {
	public interface OnWheelViewListener {
		void onSelected(int selectedIndex, String item);
	}

	private List<String> items;

	public GradeWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setWrapSelectorWheel(false);
	}

	/**
	 * NumberPicker always shows one item on either side of the selection, so the offset (items
	 * shown above and below) is not applied.
	 */
	public void setOffset(int offset) {
	}

	public void setItems(List<String> items) {
		this.items = items;
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(items.size() - 1);
		setDisplayedValues(items.toArray(new String[0]));
	}

	public void setSelection(int index) {
		setValue(index);
	}

	public void setOnWheelViewListener(final OnWheelViewListener listener) {
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				listener.onSelected(newVal, items.get(newVal));
			}
		});
	}
}
