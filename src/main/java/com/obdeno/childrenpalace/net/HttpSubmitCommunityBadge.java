/*
 * Uploads one image together with form fields as a multipart POST and reports the outcome to a
 * Handler. The full constructor or execute stores the URL, the file path and the field values. run
 * then shrinks the image through zoomBitmap, which first purges old temp files with
 * deleteExpireFile and re-encodes the image through compressImage. It posts the result and sends
 * message 10000 on success or 10001 otherwise. A static instance, handed out by getInstance and
 * cleared by quit, is shared across callers.
 */
package com.obdeno.childrenpalace.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.util.FileUtil;

import internal.org.apache.http.entity.mime.MultipartEntity;
import internal.org.apache.http.entity.mime.content.ContentBody;
import internal.org.apache.http.entity.mime.content.FileBody;
import internal.org.apache.http.entity.mime.content.StringBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络连接接口
 * 对网络层的一个简单封装
 */
public class HttpSubmitCommunityBadge extends Thread {
	/**
	 * Created lazily by getInstance and cleared by quit, while execute replaces it with a new
	 * instance on every call.
	 */
	private static HttpSubmitCommunityBadge httpSubmitForm = null;
	private String url;
	private Handler handler;
	/**
	 * The source image path, which run passes to zoomBitmap to produce the file that is actually
	 * uploaded.
	 */
	private String material;
	/**
	 * Sent twice, as both the clubId part and the imageFileName part.
	 */
	private String fkid;
	private String userid;
	private String module;
	private Context mContext;
	/**
	 * When true, run shows the loading dialog before uploading; only the public constructor sets
	 * it, so instances from getInstance leave it false.
	 */
	private boolean isLoading;

	public static HttpSubmitCommunityBadge getInstance() {
		if (httpSubmitForm == null) {
			httpSubmitForm = new HttpSubmitCommunityBadge();
		}
		return httpSubmitForm;
	}

	private HttpSubmitCommunityBadge() {
	}
	/**
	 * Fills every field run reads, including the context and the loading flag; with isloading
	 * true, context must be a BaseActivity because run casts it.
	 */
	public HttpSubmitCommunityBadge(Context context,Handler handler, String url,
			String filepath, String fkid, String userid, String module,boolean isloading) {
		this.mContext = context;
		this.handler = handler;
		this.url = url;
		this.material = filepath;
		this.fkid = fkid;
		this.userid = userid;
		this.module = module;
		this.isLoading = isloading;
	}

	/**
	 * Stores the upload parameters on this object and runs it once on a new single-thread
	 * executor. Because quit nulls the shared instance first, the second null check always passes,
	 * so the fields are always assigned. mContext and isLoading are not touched here and keep
	 * their constructor values.
	 */
	public synchronized void execute(Handler handler, String url,
			String filepath, String fkid, String userid, String uploadtype,
			String module, String picType, String picgrade) {
		if (httpSubmitForm != null) {
			httpSubmitForm.quit();
		}
		if (httpSubmitForm == null) {
			httpSubmitForm = new HttpSubmitCommunityBadge();
			this.handler = handler;
			this.url = url;
			this.material = filepath;
			this.fkid = fkid;
			this.userid = userid;
			this.module = module;
		}
		ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
		// Submitting this as a Runnable invokes run on the pool thread, and calling shutdown right
		// after lets that task finish while the executor accepts no more.
		mExecutorService.submit(this);
		mExecutorService.shutdown();
		// Legal only because the synchronized method holds this object's lock; without the lock,
		// notify throws IllegalMonitorStateException.
		notify();
	}

	public void quit() {
		// Thread.interrupted clears the calling thread's interrupt status and returns it, and the
		// result is discarded here.
		interrupted();
		// Clearing the static makes the next getInstance or execute build a fresh instance.
		httpSubmitForm = null;
	}

	@Override
	public void run() {
		// The dialog must be shown on the UI thread, hence runOnUiThread, and the cast throws
		// ClassCastException unless mContext is a BaseActivity.
		if (isLoading) {
			((BaseActivity)mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((BaseActivity)mContext).loadingDialog.show();
				}
			});
		}
		// Thread.run does nothing here because this object was built without a target Runnable.
		super.run();
		// Defaults to failure; only the success branch changes it, so a JSONException, whose
		// handler sets nothing, still reports 10001.
		int messWhat = 10001;
		Object obj = null;
		try {
			HttpPost post = new HttpPost(url);
			// 压缩上传文件
			int[] wh = new int[2];
			// zoomBitmap writes the decoded width and height into wh and returns the path of the
			// re-encoded temp file.
			String path = zoomBitmap(mContext, material, wh);
			// 设置传递截图
			ContentBody bin = new FileBody(new File(path));
			StringBody stringcontent = new StringBody(fkid);
			StringBody stringuserid = new StringBody(userid);
			StringBody stringmodule = new StringBody(module);
			MultipartEntity me = new MultipartEntity();
			me.addPart("image", bin);
			me.addPart("clubId", stringcontent);
			me.addPart("userid", stringuserid);
			me.addPart("modulename", stringmodule);
			me.addPart("imageFileName", stringcontent);

			post.setEntity(me);

			HttpResponse response;
			response = new DefaultHttpClient().execute(post);

			// Success needs HTTP 200 and header.retStatus equal to 0; optInt gives 0 when
			// retStatus is absent, so that also counts as success, while a missing header throws
			// JSONException.
			if (response.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(response.getEntity());
				JSONObject json = new JSONObject(strResult);
				JSONObject jheader = json.getJSONObject("header");
				if (jheader.optInt("retStatus") == 0) {
					messWhat = 10000;
				} else {
					messWhat = 10001;
				}
			} else {
				messWhat = 10001;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			messWhat = 10001;
			e.printStackTrace();
		} catch (IOException e) {
			messWhat = 10001;
			e.printStackTrace();
		}
		handler.obtainMessage(messWhat);
		 // A fresh Message carries the result code in what and a null obj, and receivers tell
		 // success from failure by 10000 versus 10001.
		 Message msg = new Message();
		 msg.what = messWhat;
		 msg.obj = obj;
		 handler.sendMessage(msg);
	}

	/**
	 * 删除过期的图片
	 * 
	 * @param directory
	 *            目录
	 * @return 删除的数量
	 */
	public long deleteExpireFile(File directory) {
		// Deletes plain files modified more than 60 seconds before now, leaves subdirectories
		// alone and counts successful deletions; a missing or empty directory returns 0. Example:
		// with now at 100000 ms, a file modified at 30000 ms is 70000 ms old and is removed, while
		// one modified at 50000 ms is kept.
		long deleteFileCount = 0;
		if (directory.exists()) {
			File[] allFiles = directory.listFiles();
			if (allFiles != null && allFiles.length > 0) {
				long now = new Date().getTime();
				for (File file : allFiles) {
					if (file.isFile()) {
						long lastModifiedTime = file.lastModified();
						if (now - lastModifiedTime > 60 * 1000) {
							if (file.delete()) {
								deleteFileCount++;
							}
						}
					}
				}
			}
		}
		return deleteFileCount;
	}

	/**
	 * Returns the absolute path of a downscaled JPEG copy named by the current millisecond time,
	 * or an empty string if the source cannot be decoded; old temp files are purged first.
	 */
	public String zoomBitmap(Context context, String path, int[] wh) {
		Bitmap bm = null;
		File file = null;
		OutputStream outStream = null;
		File directory = new File(FileUtil.getStorageDirectory(), "upload");
		directory.mkdirs();
		deleteExpireFile(directory);
		String temppath = new File(directory, System.currentTimeMillis()
				+ ".jpg").getAbsolutePath();

		BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
		// This first pass reads only the dimensions into outWidth and outHeight and allocates no
		// pixels.
		bitmapFactoryOptions.inJustDecodeBounds = true;
		bitmapFactoryOptions.inSampleSize = 2;
		BitmapFactory.decodeFile(path, bitmapFactoryOptions);
		int outWidth = bitmapFactoryOptions.outWidth;
		int outHeight = bitmapFactoryOptions.outHeight;

		// 宽或高超过默认尺寸时按比例加大采样率
		float imagew = 480f;
		float imageh = 800f;// 默认压缩裁剪图片宽高
		// The ratios round up, and the larger one becomes the sample size. For example, reported
		// bounds of 1920 by 2560 give ceil(3.2)=4 and ceil(4.0)=4, so inSampleSize is 4. If both
		// ratios are 1 or less, the earlier value of 2 is kept, and BitmapFactory rounds the
		// sample size down to a power of two.
		int yRatio = (int) Math.ceil(outHeight / imageh);
		int xRatio = (int) Math.ceil(outWidth / imagew);
		if (yRatio > 1 || xRatio > 1) {
			if (yRatio > xRatio) {
				bitmapFactoryOptions.inSampleSize = yRatio;
			} else {
				bitmapFactoryOptions.inSampleSize = xRatio;
			}
		}
		// Turning bounds-only mode off makes the next decode build the real Bitmap at the chosen
		// sample size.
		bitmapFactoryOptions.inJustDecodeBounds = false;

		Log.d("", "path=" + path);
		bm = BitmapFactory.decodeFile(path, bitmapFactoryOptions);
		file = new File(temppath);

		// A null Bitmap means decoding failed, so no file is written even though temppath was
		// already built.
		if (bm == null) {
			return "";
		} else {
			wh[0] = bm.getWidth();
			wh[1] = bm.getHeight();
			try {
				file.createNewFile();
				outStream = new FileOutputStream(file);
				compressImage(bm, outStream);
				outStream.flush();
				outStream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Recycling frees the pixel memory once the file is written, and the Bitmap is not
			// used after this point.
			if (bm != null && !bm.isRecycled()) {
				bm.recycle();
			}
			System.gc();
			return temppath;
		}
	}

	/**
	 * Writes image to outStream as a JPEG, lowering the quality in steps of 10 until the in-memory
	 * encoding is no larger than 200 KB. Trace: if quality 100 gives 300 KB, the loop encodes at
	 * 100 again and sets quality to 90. If 90 then gives 180 KB, the loop exits with quality
	 * already at 80, and the stream receives the quality-80 encoding. If the first encoding fits,
	 * quality 100 is written.
	 */
	private void compressImage(Bitmap image, OutputStream outStream) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		int options = 100;

		// 逐步降低质量，直到大小不超过200KB
		while (baos.toByteArray().length / 1024 > 200) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}
		baos.reset();
		image.compress(Bitmap.CompressFormat.JPEG, options, outStream);
	}
}
