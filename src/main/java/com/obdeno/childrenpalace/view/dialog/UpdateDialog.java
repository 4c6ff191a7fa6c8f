package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obdeno.childrenpalace.DownLoadNewAppSer;
import com.obdeno.childrenpalace.DownloadProgressDialog;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.login.UpdateApp;

/**
 * Tells of a new app version and its remark. "立即更新" starts DownLoadNewAppSer on the download
 * path and the DownloadProgressDialog screen, then closes. "以后再说" closes; when upgradeFlag is
 * "1" (a forced update) it is hidden and the dialog cannot be cancelled. The type and the listener
 * argument are kept as the caller passes them; the dialog reads neither.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
	private final UpdateApp updateApp;
	private final boolean forced;

	public UpdateDialog(Context context, int type, Object listener, UpdateApp updateApp) {
		super(context);
		this.updateApp = updateApp;
		forced = "1".equals(updateApp.getUpgradeFlag());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.up_dialog);
		((TextView) findViewById(R.id.update_version)).setText("发现新版本 " + updateApp.getVersionName());
		((TextView) findViewById(R.id.update_remark)).setText(updateApp.getRemark());
		findViewById(R.id.update_now).setOnClickListener(this);
		findViewById(R.id.update_later).setOnClickListener(this);
		if (forced) {
			findViewById(R.id.update_later).setVisibility(View.GONE);
			setCancelable(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.update_now) {
			Context context = getContext();
			context.startService(new Intent(context, DownLoadNewAppSer.class).putExtra("url",
					updateApp.getDownloadpath()));
			context.startActivity(new Intent(context, DownloadProgressDialog.class));
		}
		dismiss();
	}
}
