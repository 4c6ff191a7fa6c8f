/*
 * Shows one image from a URL in a popup. The constructor at once builds and shows a separate
 * AlertDialog, dlg, and loads the image into it with Universal Image Loader. Back or Home
 * dismisses dlg.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.fix.MyValueFix;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShowImageDialog extends AlertDialog{
	private String imageUrl;
	private Context context;
	private AlertDialog dlg;

	public ShowImageDialog(Context context, String url) {
		super(context);
		this.context = context;
		this.imageUrl = url;
		showAlertDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			dismissAlertDialog();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void showAlertDialog() {
		dlg = new AlertDialog.Builder(context).create();
		// A tap outside the image closes the popup.
		dlg.setCanceledOnTouchOutside(true);
		// The window content is replaced only after show(), because AlertDialog installs its own
		// content when it is first shown.
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.dialog_show_image);

		ImageView content = (ImageView) window.findViewById(R.id.content);
		ImageLoader.getInstance().displayImage(imageUrl, content, MyValueFix.optionsDefault);
		
	}

	public void dismissAlertDialog() {
		if (dlg != null) {
			dlg.dismiss();
		}

	}
}
