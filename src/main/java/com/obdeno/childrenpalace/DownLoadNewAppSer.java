/*
 * Downloads an APK from the URL passed in the start intent, saves it under FileUtil.mSdRootPath as
 * the app name plus .apk, and then opens the system installer on it. onStartCommand starts a
 * DownloadThread that does the blocking HTTP read. That thread never touches views; it posts
 * messages to mUpdateHandler, which runs on the main thread and updates the progress notification
 * and DownloadProgressDialog there. The first message of every run sets up the notification and
 * later ones update it. Either the completion message or the error message ends the service with
 * stopSelf.
 */
package com.obdeno.childrenpalace;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.obdeno.childrenpalace.util.FileUtil;
import com.obdeno.childrenpalace.util.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DownLoadNewAppSer extends Service {

	/**
	 * Message codes for mUpdateHandler; the error code only needs to differ from the 0 to 3
	 * progress codes.
	 */
	private static final int CURRENT_NETWORK_ERROR = 10000;

	private static final int HANDLER_MESSAGE_START_DOWNLOADING = 0;

	private static final int HANDLER_MESSAGE_IS_DOWNLOADING = 1;

	private static final int HANDLER_MESSAGE_DOWNLOAD_COMPLETE = 2;

	private static final  int HANDLER_MESSAGE_INSTALL_COMPLETE = 3;

	private Context mContext = this;

	private NotificationManager mNotificationManager;
	private Notification mNotification;

	/**
	 * Written by onStartCommand on the main thread and read by the download thread when it builds
	 * the request.
	 */
	private String url;

	private boolean isStopDownload;

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
	}

	/**
	 * A new thread is started only when the previous one has finished, so a start request arriving
	 * during a download does not begin a second one. START_NOT_STICKY means the system does not
	 * restart the service after killing it.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {

		url = intent.getStringExtra("url");
		if (!thread.isAlive()) {
			thread = new DownloadThread();
			thread.start();
		}
		return START_NOT_STICKY;
	}

	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sizes arrive in KB and the math is integer: 512 of 2048 KB gives 512*100/2048 = 25 percent.
	 * An unknown length (content length -1) reaches here as -1/1024 = 0, so the bar stays at 0.
	 */
	private void setCurrentProgressInfo(int tempSize ,int totalSize) {
		RemoteViews views = mNotification.contentView;
		views.setTextViewText(R.id.download_file_tempsize, tempSize + "KB");
		views.setTextViewText(R.id.download_file_size, totalSize + "KB");
		// 文件大小未知时不计算百分比
		int percent = totalSize > 0 ? tempSize * 100 / totalSize : 0;
		views.setProgressBar(R.id.download_file_progressBar, 100, percent, false);
		mNotificationManager.notify(R.string.app_name, mNotification);
	}

	/**
	 * The ongoing flag keeps the user from swiping the notification away during the download.
	 * Every notify and cancel in this class uses R.string.app_name as the id, so each call
	 * replaces this one notification.
	 */
	private void setUpNotification() {
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE); 
		mNotification = new Notification(R.drawable.icon_app, "正在下载", System.currentTimeMillis()); 
		mNotification.flags = Notification.FLAG_ONGOING_EVENT;
		RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.update_download_apk_progressbar); 
		mNotification.contentView = rv; 
		Intent intent = new Intent(); 
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		PendingIntent contentIntent = PendingIntent.getActivity(DownLoadNewAppSer.this, R.string.app_name, intent,    
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); 
		mNotification.contentIntent = contentIntent; 
		mNotificationManager.notify(R.string.app_name, mNotification);
	}

	/**
	 * Reuses the same notification id, switches it to auto-cancel, drops the custom progress
	 * layout and points the tap action at the installer for the downloaded file. The path must
	 * match the one startDownload writes.
	 */
	private void setUpOkNotification() {
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		mNotification.contentView = null;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(FileUtil.mSdRootPath, getString(R.string.app_name) + ".apk")), "application/vnd.android.package-archive");
		PendingIntent contentIntent = PendingIntent.getActivity(DownLoadNewAppSer.this, R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		mNotification.contentIntent = contentIntent;
		mNotification = Notification.Builder.recoverBuilder(mContext, mNotification).setContentTitle("下载完成").setContentText("文件已下载完毕").setContentIntent(contentIntent).build();
		mNotificationManager.notify(R.string.app_name, mNotification);
	}

	public class DownloadThread extends Thread {
		public void run() {
			super.run();
			startDownload();
		}
	}

	/**
	 * Created but not started, so the first onStartCommand finds it not alive and starts a fresh
	 * thread.
	 */
	private DownloadThread thread = new DownloadThread();

	private void startDownload() {
		Log.d("update", "------test--test-----");
		long length;// The length of downloading file
		// Sent before any progress message. Messages from one thread to one handler are handled in
		// order, so the notification exists before setCurrentProgressInfo uses it.
		Message msg = mUpdateHandler.obtainMessage();
		msg.what = HANDLER_MESSAGE_START_DOWNLOADING;
		msg.arg1 = 0;
		mUpdateHandler.sendMessage(msg);
		HttpClient client = new DefaultHttpClient();
		HttpParams my_httpParams = client.getParams();
		// 60 s (1000*60 ms) each for connecting, for waiting on socket reads and for obtaining a
		// pooled connection.
		HttpConnectionParams.setConnectionTimeout(my_httpParams,  1000*60);
		HttpConnectionParams.setSoTimeout(my_httpParams,  1000*60);
		ConnManagerParams.setTimeout(my_httpParams, 1000*60);
		HttpGet get = new HttpGet(url);
		try {
			HttpResponse httpresponse = client.execute(get);
			// Any non-200 status is turned into an IOException so that it takes the same error
			// path as a network failure.
			if (httpresponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				throw new IOException(httpresponse.getStatusLine().toString());
			}
			HttpEntity entity = httpresponse.getEntity();
			// getContentLength returns -1 when the server sends no length.
			length = entity.getContentLength();
			Log.d("DownLoadNewAppSer", "length is "+length);
			InputStream is = entity.getContent();
			FileOutputStream fileOutputStream = null;
			if (is != null) {

				File file = new File(FileUtil.mSdRootPath, getString(R.string.app_name) + ".apk");
				fileOutputStream = new FileOutputStream(file);
				byte[] buf = new byte[2048];
				int ch = -1;
				int count = 0;
				long startTime = System.currentTimeMillis();
				// Reads in 2048-byte chunks and checks connectivity before writing each chunk;
				// losing the network posts the error message and ends the thread.
				while ((ch = is.read(buf)) != -1) {
					if(NetworkUtils.checkNetwork(mContext)){
						long endTime = System.currentTimeMillis();
						fileOutputStream.write(buf, 0, ch);
						count += ch;
						if (!isStopDownload) {
							// Throttles progress updates to at most about one per second. count is
							// in bytes while arg1 and arg2 are in KB, so after 3,145,728 bytes
							// arg1 is 3072.
							if (endTime - startTime > 1000) {
								msg = mUpdateHandler.obtainMessage();
								msg.what = HANDLER_MESSAGE_IS_DOWNLOADING;
								msg.arg1 = count/1024;
								msg.arg2 = (int) (length/1024);
								mUpdateHandler.sendMessage(msg);
								startTime = endTime;
							}
							isStopDownload = false;
						}
					}else{
						msg = mUpdateHandler.obtainMessage();
						msg.what = CURRENT_NETWORK_ERROR;
						mUpdateHandler.sendMessage(msg);
						return;
					}
				}
			}
			fileOutputStream.flush();
			if (fileOutputStream != null) {
				fileOutputStream.close();
			}
			if (!isStopDownload) {
				msg = mUpdateHandler.obtainMessage();
				msg.what = HANDLER_MESSAGE_DOWNLOAD_COMPLETE;
				mUpdateHandler.sendMessage(msg);
				isStopDownload = false;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} catch (ClientProtocolException e) {
			// Both ClientProtocolException and IOException post the error code, which closes the
			// notification and the dialog.
			e.printStackTrace();
			mUpdateHandler.sendEmptyMessage(CURRENT_NETWORK_ERROR);
		} catch (IOException e) {
			e.printStackTrace();
			mUpdateHandler.sendEmptyMessage(CURRENT_NETWORK_ERROR);
		}
	}

	/**
	 * Created while the service object is built on the main thread, so handleMessage runs there
	 * and may touch notifications, the dialog and activities.
	 */
	private Handler mUpdateHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CURRENT_NETWORK_ERROR:
				// Interrupts the worker, removes the notification, closes the dialog and stops the
				// service.
				if(thread != null){
					thread.interrupt();
				}
				mNotificationManager.cancel(R.string.app_name);
				DownloadProgressDialog.getInstance().closseProgressDialog();
				stopSelf();	
				break;

			case HANDLER_MESSAGE_START_DOWNLOADING:


				setUpNotification();

				break;

			case HANDLER_MESSAGE_IS_DOWNLOADING:
				setCurrentProgressInfo(msg.arg1, msg.arg2);
				DownloadProgressDialog.getInstance().updateProgress(msg.arg1, msg.arg2);
				break;

			case HANDLER_MESSAGE_DOWNLOAD_COMPLETE:

				setUpOkNotification();
				DownloadProgressDialog.getInstance().closseProgressDialog();
				stopSelf();
				Toast.makeText(mContext, "下载完成!",Toast.LENGTH_SHORT).show();
				// Opens the installer directly as well as through the notification.
				// FLAG_ACTIVITY_NEW_TASK is needed because a service has no activity task to start
				// into.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(new File(FileUtil.mSdRootPath, getString(R.string.app_name) + ".apk")), "application/vnd.android.package-archive");
				startActivity(intent);
				break;

			}
		};
	};
}
