/*
 * Base fragment that turns messages posted to bHandler into calls to the onPostHandle hook, which
 * subclasses override. It keeps the latest AsyncTask given through getControlcurrentThread, so
 * that cancelling the loading dialog cancels that task. It also registers the crash manager and
 * reports resume and pause to StatService. onCreate must run before any message reaches bHandler,
 * because the handler uses mActivity and loadingDialog.
 */
package com.obdeno.childrenpalace.activity.base;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.obdeno.childrenpalace.interfaces.ControlcurrentThread;
import com.obdeno.childrenpalace.model.base.ResHeadAndBody;
import com.obdeno.childrenpalace.view.LoadingDialog;
import com.pgyersdk.crash.PgyCrashManager;

public class BaseFragment extends Fragment implements ControlcurrentThread
{

	public AsyncTask currentTask;
	protected BaseFragmentActivity mActivity;

	protected Handler bHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Messages marked with arg2 == 99 pass obj through as a successful response, unwrapped
			// and without dismissing any dialog.
			if (msg.arg2 == 99)
			{
				onPostHandle(msg.what, msg.obj, true, 0, null, null);
			}
			else
			{
				// The host activity's dialog (the one HttpManger shows) and the fragment's own are both dismissed.
				mActivity.loadingDialog.dismiss();
				loadingDialog.dismiss();
				if (msg.obj != null)
				{
					ResHeadAndBody response = (ResHeadAndBody) msg.obj;
					int retstatus = response
							.getHeader().getRetStatus();
					// Status 0 passes only the body; any other status passes the whole response,
					// with the status as errorCode.
					if (retstatus == 0)
					{
						onPostHandle(msg.what, response.getBody(), true, 0, null, null);
					}
					else
					{
						onPostHandle(msg.what, response, false, retstatus, null, null);
					}
				}
				else
				{
					// With no response object, the failure is reported with arg1 as the error
					// code.
					onPostHandle(msg.what, null, false, msg.arg1, null, null);
				}
			}
		}
	};
	public LoadingDialog loadingDialog;

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PgyCrashManager.register(getActivity());
		// The fragment is not retained across configuration changes. The cast below requires the
		// host to be a BaseFragmentActivity, otherwise a ClassCastException is thrown.
		setRetainInstance(false);
		mActivity = (BaseFragmentActivity) getActivity();

		loadingDialog = new LoadingDialog(mActivity);
		// The dialog can be dismissed with Back but not by touching outside it. Cancelling it
		// triggers the listener below.
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				Log.d("BaseActivity", "loadingDialog.setOnCancelListener");
				if (currentTask != null)
				{
					// Only the most recently registered task is cancelled, with interruption
					// allowed.
					currentTask.cancel(true);
				}
			}
		});
	}

	/**
	 * Does nothing by default. Subclasses override it to receive request results.
	 */
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message)
	{

	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onPause()
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		StatService.onPause(this);
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void getControlcurrentThread(AsyncTask task)
	{
		// Each call replaces the previous task, so earlier tasks can no longer be cancelled from
		// the dialog.
		currentTask = task;
	}
}
