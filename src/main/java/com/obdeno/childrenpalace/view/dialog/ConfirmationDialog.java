/*
 * Fragment-based confirmation dialog whose title, message, button texts and listeners are stored
 * in fields by the constructors and setters. onCreateView then applies them to an inflated layout.
 * The button mode picks between a single positive button and a negative/positive pair. Setters
 * therefore have to be called before the view is created, since later changes do not reach the
 * views shown. Click handlers are attached only for listeners that were non-null at that point, so
 * onClick can call them directly.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;

@SuppressLint("ValidFragment")
public class ConfirmationDialog extends DialogFragment implements View.OnClickListener {

	/**
	 * 只有一个确定按钮
	 */
	public static final int ONLY_POSITIVE_BTN = 1;

	/**
	 * 确定和取消两个按钮
	 */
	public static final int NEGA_POSI_BTN = 2;

	/**
	 * Layout inflated in onCreateView. It is protected, so a subclass can point it at another
	 * layout before the view is built.
	 */
	protected int mBackgroundID = R.layout.confirmation_dialog2;

	private int mButtonCount = NEGA_POSI_BTN;
	private CharSequence mTitle;
	private CharSequence mMessage;

	private OnPositiveClickListener mOnPositiveClickListener = null;
	private OnNegativeClickListener mOnNegativeClickListener = null;

	/**
	 * Caller-chosen identifier, stored as given; nothing in this class reads it.
	 */
	public int mTag = 0;

	private TextView messageTitle,mMessageTv,mOnlyPositiveTv,mPositiveTv,mNegativeTv;
	private LinearLayout mTwoBtnLayout;
	private CharSequence mPositiveText;
	private CharSequence mNegativeText;

	public interface OnPositiveClickListener {
		void onPositiveClick(View v);
	}

	public interface OnNegativeClickListener {
		void onNegativeClick(View v);
	}

	public ConfirmationDialog(int tag, CharSequence message, int buttonCount) {
		mTag = tag;
		mMessage = message;
		mButtonCount = buttonCount;
	}

	public ConfirmationDialog(int tag, CharSequence message) {
		this(tag, message, NEGA_POSI_BTN);
	}

	public ConfirmationDialog(int tag, int buttonCount) {
		this(tag, null, buttonCount);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		final View view = inflater.inflate(mBackgroundID, container);

		messageTitle = (TextView) view.findViewById(R.id.messageTitle);
		mMessageTv = (TextView) view.findViewById(R.id.messageTv);
		mOnlyPositiveTv = (TextView) view.findViewById(R.id.onlyPositiveTv);
		mPositiveTv = (TextView) view.findViewById(R.id.positiveTv);
		mNegativeTv = (TextView) view.findViewById(R.id.negativeTv);
		mTwoBtnLayout = (LinearLayout) view.findViewById(R.id.twoBtnLayout);

		// Values other than the two constants match neither case, leaving both button areas as the
		// layout declares them.
		switch (mButtonCount) {
		case ONLY_POSITIVE_BTN:
			mOnlyPositiveTv.setVisibility(View.VISIBLE);
			mTwoBtnLayout.setVisibility(View.GONE);
			if (mOnPositiveClickListener != null)
				mOnlyPositiveTv.setOnClickListener(this);
			
			if (mPositiveText != null)
				mOnlyPositiveTv.setText(mPositiveText);
			break;
		case NEGA_POSI_BTN:
			mOnlyPositiveTv.setVisibility(View.GONE);
			mTwoBtnLayout.setVisibility(View.VISIBLE);
			if (mOnPositiveClickListener != null)
				mPositiveTv.setOnClickListener(this);

			if (mOnNegativeClickListener != null)
				mNegativeTv.setOnClickListener(this);
			
			if (mPositiveText != null)
				mPositiveTv.setText(mPositiveText);
			
			if (mNegativeText != null)
				mNegativeTv.setText(mNegativeText);

			break;
		}

		// A color of 0 is fully transparent, so only the inflated layout's own background shows
		// around the content.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// A missing title hides the title view, while a missing message leaves the layout's own
		// text in place.
		if (mTitle != null)
			messageTitle.setText(mTitle);
		else
			messageTitle.setVisibility(View.GONE);
		if (mMessage != null)
			mMessageTv.setText(mMessage);

		return view;

	}

	public void setButtonCount(int buttonCount) {
		this.mButtonCount = buttonCount;
	}

	@Deprecated
	public void setTitle(CharSequence title) {
		mTitle = title;
	}

	public void setMessage(CharSequence title, CharSequence message) {
		this.mMessage = message;
		mTitle = title;
	}

	public void setOnPositiveClickListener(CharSequence text, OnPositiveClickListener onPositiveClickListener) {
		mOnPositiveClickListener = onPositiveClickListener;
		mPositiveText = text;
	}

	public void setOnNegativeClickListener(CharSequence text, OnNegativeClickListener onNegativeClickListener) {
		mOnNegativeClickListener = onNegativeClickListener;
		mNegativeText = text;
	}
	

	@Override
	public void onClick(View v) {
		// Only the single-button path dismisses before calling back. In the two-button mode,
		// dismissal is left to the listener.
		switch (v.getId()) {
		case R.id.onlyPositiveTv:
			dismiss();
			mOnPositiveClickListener.onPositiveClick(v);
			break;
		case R.id.negativeTv:
			mOnNegativeClickListener.onNegativeClick(v);
			break;
		case R.id.positiveTv:
			mOnPositiveClickListener.onPositiveClick(v);
			break;
		}

	}
}
