/*
 * A nearly empty activity that shows a non-cancelable download progress dialog. onCreate stores
 * the instance in a static field, and the download service reaches it through getInstance to
 * update and close it. Until an instance has run onCreate, getInstance returns the one built at
 * class load, whose dialog is null.
 */
package com.obdeno.childrenpalace;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdeno.childrenpalace.activity.base.BaseActivity;

public class DownloadProgressDialog extends BaseActivity {
	private static DownloadProgressDialog s_downDownloadProgressDialog = new DownloadProgressDialog();
	private Context context;
	private Dialog m_pDialog;
	private TextView textPercent ,textDetail;
	private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LinearLayout(DownloadProgressDialog.this));
		s_downDownloadProgressDialog = this;
		context = this;
		showDialog();
	}
	public static DownloadProgressDialog getInstance(){
		return s_downDownloadProgressDialog;
	}

	/**
	 * Dismisses a dialog already on screen before building a new one, so only one is visible.
	 */
	public void showDialog() {
		if ((m_pDialog != null) && m_pDialog.isShowing()) {
			m_pDialog.dismiss();
		}
		m_pDialog=new Dialog(context,R.style.dialog);
		m_pDialog.setContentView(R.layout.updateprogressdialog);
		m_pDialog.setCancelable(false);
		textPercent = (TextView) m_pDialog.findViewById(R.id.progress_percent);
		textDetail = (TextView) m_pDialog.findViewById(R.id.progress_detail);
		progressBar = (ProgressBar) m_pDialog.findViewById(R.id.progress_bar);
		if(m_pDialog!=null&&!m_pDialog.isShowing())
			m_pDialog.show();
	}

	public void updateProgress(int downloadedSize , int total) {
		// Example: 768 of 1024 KB shows 75% and (768KB/1024KB), while a total of 0 shows 0%.
		if ((m_pDialog != null) && m_pDialog.isShowing()) {
			// 文件大小未知时不计算百分比
			int percent = total > 0 ? downloadedSize*100/total : 0;
			textPercent.setText(percent + "%");
			progressBar.setProgress(percent);
			textDetail.setText("(" + downloadedSize + "KB/" + total + "KB)");
		}

	}

	/**
	 * Also finishes the host activity, since it exists only to hold the dialog.
	 */
	public void closseProgressDialog() {
		if ((m_pDialog != null) && m_pDialog.isShowing()) {
			m_pDialog.dismiss();
		}
		DownloadProgressDialog.this.finish();
	}
}
