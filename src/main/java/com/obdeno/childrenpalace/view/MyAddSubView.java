/*
 * Quantity stepper built from two buttons around an editable number field, inflated from a layout
 * and sized through MetricsUtil. Clicks step the shared num counter and write it into the field;
 * every non-empty text change then parses the field, stores the value in num when it is not
 * negative and reports it to the listener. A listener must be set before the user edits or clicks,
 * because the text watcher calls it unconditionally.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;

/**
 * 自定义加减控件
 */
public class MyAddSubView extends LinearLayout {
	Context mycontext;
	LayoutInflater inflater;
	private View view;
	private EditText edt;
	private Button btnAdd, btnDel;
	private AddSubViewListener listener;
	int num = 0;

	public MyAddSubView(Context context) {
		super(context);
		mycontext = context;
		init();
	}

	public MyAddSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mycontext = context;
		init();
	}

	public MyAddSubView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mycontext = context;
		init();
	}

	public void init() {
		MetricsUtil.getCurrentWindowMetrics(mycontext);
		inflater = (LayoutInflater) mycontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout's children to this view and returns this
		// view, so the lookups below search those children.
		view = inflater.inflate(R.layout.add_sub_view, this);
		btnDel = (Button) view.findViewById(R.id.btn_addsubview_del);
		btnAdd = (Button) view.findViewById(R.id.btn_addsubview_add);
		edt = (EditText) view.findViewById(R.id.edt_addsubview);

		// 设置布局
		MetricsUtil.setLayoutParams(btnDel, 81, 75);
		MetricsUtil.setLayoutParams(btnAdd, 81, 75);
		MetricsUtil.setLayoutParams(edt, 81, 75);

		// Set before setViewListener attaches the text watcher, so this starting value is not
		// reported to the listener.
		setEDTtext("1");
		// The click handler reads these tags, not the button names: tag "+" steps down and tag "-"
		// steps up, so btnDel lowers the count and btnAdd raises it.
		btnDel.setTag("+");
		btnAdd.setTag("-");

		setViewListener();

	}

	/**
	 * 隐藏加号键
	 */
	public void hideAddButton() {
		btnAdd.setVisibility(Button.INVISIBLE);
	}

	public void setEDTtext(String num) {
		edt.setText(num);
	}

	public String getEDTtext() {
		return edt.getText().toString();
	}

	private void setViewListener() {
		btnDel.setOnClickListener(new OnButtonClickListener());
		btnAdd.setOnClickListener(new OnButtonClickListener());
		edt.addTextChangedListener(new OnTextChangeListener());
	}

	public interface AddSubViewListener {
		public void returnEdtNumber(int num);
	};

	public void setAddSubViewListener(AddSubViewListener listener) {
		this.listener = listener;
	}

	/**
	 * edittext文字发生改变
	 */
	class OnTextChangeListener implements TextWatcher {
		public void afterTextChanged(Editable s) {
			String numString = s.toString();
			int numInt;
			if (numString != null && !numString.equals("")) {
				// Integer.parseInt throws on text that is not a decimal int, such as a value
				// beyond Integer.MAX_VALUE.
				numInt = Integer.parseInt(numString);
				if (numInt >= 0) {
					edt.setSelection(edt.getText().toString().length());
					num = numInt;
				}
				// Reached for any non-empty number, including a negative one that left num
				// unchanged.
				listener.returnEdtNumber(Integer.parseInt(edt.getText()
						.toString()));
			} else {
				// Clearing the field resets num to 0 without notifying the listener.
				num = 0;
			}

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

	/**
	 * +、-监听器
	 */
	class OnButtonClickListener implements View.OnClickListener {

		public void onClick(View v) {
			String numString = edt.getText().toString();

			if (numString != null && !numString.equals("")) {

				if (v.getTag().equals("-")) {
					num += 1;
					if (num < 0) {
						num -= 1;
					} else {
						edt.setText(String.valueOf(num));
					}
				} else if (v.getTag().equals("+")) {
					// The count never goes below 0: from 0 it becomes -1, is restored to 0, and
					// the field is left as it was.
					num -= 1;
					if (num < 0) {
						num += 1;
					} else {
						// setText fires afterTextChanged, which reparses the field, updates num
						// and reports the new value to the listener.
						edt.setText(String.valueOf(num));
					}
				}
			} else {
				num = 0;
				// An empty field is filled with "0", which also passes through the text watcher
				// and reports 0.
				edt.setText("0");
			}

		}
	}
}
