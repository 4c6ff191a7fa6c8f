/*
 * Image view that acts as a checkbox. Each tap flips the checked flag and swaps between two fixed
 * drawables. When a listener is set, the tap also reports the new state along with the view
 * itself. Both constructors start unchecked and install the same tap handler, so the drawable
 * matches the flag from construction on.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;

/**
 * 自定义瀑布流选择
 */
public class WaterFallCheckBox extends ImageView{

    /**
     * Holds the shown state. Only setChecked writes it, and it always updates the image at the
     * same time.
     */
    boolean checked = false;
    int checkedImg;
    int uncheckImg;

    OnCheckChangeListener onCheckChangeListener;

    public boolean isChecked() {
        return checked;
    }

    public OnCheckChangeListener getOnCheckChangeListener() {
        return onCheckChangeListener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Sets the flag and picks the matching drawable. It does not call the listener, so changes
     * made from code are silent and only taps are reported.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
        if (checked) {
            this.setImageResource(R.drawable.waterfall_chen_f);
        } else {
            this.setImageResource(R.drawable.waterfall_chen_n);
        }
    }

    public WaterFallCheckBox(Context context) {
        super(context);

        setChecked(false);
        // Without a listener a tap just toggles. With one, the state flips first and onChange then
        // gets the new value, so the listener sees a view whose isChecked already matches.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckChangeListener == null) {
                    setChecked(checked ? false : true);
                } else if (onCheckChangeListener != null) {
                    if (!isChecked()) {
                        setChecked(true);
                        onCheckChangeListener.onChange(WaterFallCheckBox.this, true);
                    } else {
                        setChecked(false);
                        onCheckChangeListener.onChange(WaterFallCheckBox.this, false);
                    }
                }
            }
        });
    }

    public WaterFallCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        setChecked(false);
        // Same tap handling as the single-argument constructor; this one is used when the view is
        // inflated from layout XML.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckChangeListener == null) {
                    setChecked(checked ? false : true);
                } else if (onCheckChangeListener != null) {
                    if (!isChecked()) {
                        setChecked(true);
                        onCheckChangeListener.onChange(WaterFallCheckBox.this, true);
                    } else {
                        setChecked(false);
                        onCheckChangeListener.onChange(WaterFallCheckBox.this, false);
                    }
                }
            }
        });
    }

    /**
     * checkbox状态改变
     */
    public interface OnCheckChangeListener {
        /**
         * Receives the tapped view and its state after the tap.
         */
        public void onChange(View v, boolean isChecked);
    }
}
