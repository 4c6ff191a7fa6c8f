/*
 * Uploads a child image with a user id, module name and file name as a multipart POST on a
 * background thread and reports the outcome to an Android Handler. execute copies its arguments
 * into the object it was called on and submits it to a one-thread executor. run always passes the
 * image through zoomBitmap, which downsamples it into a temporary JPEG of at most about 200 KB,
 * and posts that copy. The Handler receives what 10000 with a parsed UploadImgResult when the
 * server accepts it, otherwise 10001.
 */
package com.obdeno.childrenpalace.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.obdeno.childrenpalace.model.course.UploadImgResult;
import com.obdeno.childrenpalace.util.FileUtil;

import internal.org.apache.http.entity.mime.MultipartEntity;
import internal.org.apache.http.entity.mime.content.ContentBody;
import internal.org.apache.http.entity.mime.content.FileBody;
import internal.org.apache.http.entity.mime.content.StringBody;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpSubmitFormChildImage extends Thread {
	
	private Handler handler;
	private String url;
	private String filePath = "";
	private String imageFileName = "";
	private String userid = "";
	private String width = "";
	private String height = "";
	private String modulename = "";
	private Context context;
	
	private static HttpSubmitFormChildImage httpSubmitForm = null;
	
	private HttpSubmitFormChildImage(){
		
	}
	
	public HttpSubmitFormChildImage(Handler handler, String url, String filePath,
			String imageFileName, String userid, String modulename, Context context){
		this.handler = handler;
		this.url = url;
		this.filePath = filePath;
		this.imageFileName = imageFileName;
		this.userid = userid;
		this.modulename = modulename;
		this.context = context;
	}
	
	public static HttpSubmitFormChildImage getInstance() {
		if (httpSubmitForm == null)
			httpSubmitForm = new HttpSubmitFormChildImage();
		return httpSubmitForm;
	}
	
	/**
	 * The static field is always null after quit, so a fresh instance is stored for getInstance
	 * while the arguments go to this object. A new single-thread pool runs this object once, and
	 * shutdown lets that upload finish before the pool's thread ends.
	 */
	public synchronized void execute(Handler handler, String url,
			String filePath, String imageFileName, String userid, String modulename){
		
		if(httpSubmitForm!=null){
			httpSubmitForm.quit();
		}
		
		if(httpSubmitForm==null){
			httpSubmitForm=new HttpSubmitFormChildImage();
			this.handler = handler;
			this.url = url;
			this.filePath = filePath;
			this.imageFileName = imageFileName;
			this.userid = userid;
			this.modulename = modulename;
		}
		
		ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
		mExecutorService.submit(this);
		mExecutorService.shutdown();
		notify();
	}
	
	public void quit() {
		interrupted();
		httpSubmitForm = null;
	}
	
	@Override
	public void run() {

		super.run();
		String path = null;
		int messWhat = 10001;
		UploadImgResult responseBody = null;

		try {

			HttpPost post = new HttpPost(url);
			// Unlike the general form uploader, every image is recompressed; if decoding fails,
			// path is an empty string and is still used for the file part.
			path = zoomBitmap(filePath);
			ContentBody bin = new FileBody(new File(path));
			
			StringBody useridb = new StringBody(userid);
			StringBody moduleb = new StringBody(modulename);
			// No method in this class assigns width or height, so these parts carry their initial
			// empty strings.
			StringBody width = new StringBody(this.width);
			StringBody height = new StringBody(this.height);
			StringBody imageFileName = new StringBody(this.imageFileName);

			MultipartEntity me = new MultipartEntity();
			me.addPart("image", bin);
			me.addPart("userid", useridb);
			me.addPart("modulename", moduleb);
			me.addPart("width", width);
			me.addPart("height", height);
			me.addPart("imageFileName", imageFileName);
			post.setEntity(me);

			HttpResponse response = new DefaultHttpClient().execute(post);
			// Success needs HTTP 200 and header.retStatus of 0; optInt returns 0 for a missing
			// key, so an absent retStatus also counts as success.
			if (response.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(response.getEntity());

				JSONObject json = new JSONObject(strResult);
				JSONObject headerJsonObject = json.getJSONObject("header");
				if (headerJsonObject.optInt("retStatus") == 0) {
					messWhat = 10000;
					Gson gson = new Gson();
					responseBody = gson.fromJson(json.optString("body"),
							UploadImgResult.class);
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
		// A message is sent after failures too: obj is the parsed UploadImgResult or null, and
		// filePath is the temporary JPEG path.
		Message message = new Message();
		message.what = messWhat;
		message.obj = responseBody;
		Bundle data = new Bundle();
		data.putString("filePath", path);
		message.setData(data);
		handler.sendMessage(message);
	}
	
	/**
	 * Deletes the files in the directory that are older than one minute
	 * 
	 * @param dir: the directory to clean up
	 * @return Returns the number of files deleted
	 */
	public long deleteExpireFile(File dir) {

		long deleteFileCount = 0;
		if (dir.exists()) {
			File[] listFile = dir.listFiles();
			// A null listing, when dir is not a readable directory, and an empty one both return
			// 0.
			if (listFile == null || listFile.length <= 0) {
				return deleteFileCount;
			}

			long now = new Date().getTime();
			long oneMinuteMillis = 1000 * 60;
			for (File file : listFile) {
				// Only plain files older than a minute are deleted; failed deletes are not
				// counted.
				if (file.isFile()) {
					long fileAge = now - file.lastModified();
					if (fileAge > oneMinuteMillis) {
						if (file.delete()) {
							deleteFileCount++;
						}
					}
				}
			}
		}
		return deleteFileCount;
	}
	
	/**
	 * Returns the absolute path of a downsampled JPEG copy of the image at path, or an empty
	 * string when it cannot be decoded.
	 */
	public String zoomBitmap(String path) {
		
		// Old temporaries in the upload directory are purged before each new UUID-named file is
		// created.
		File diskFile = new File(FileUtil.getStorageDirectory(), "upload");
		diskFile.mkdirs();
		deleteExpireFile(diskFile);
		
		String id = UUID.randomUUID().toString();
		String temppath = new File(diskFile, id + ".jpg").getAbsolutePath();

		BitmapFactory.Options options = new BitmapFactory.Options(); 
		options.inJustDecodeBounds = true;
		options.inSampleSize = 2;
		
		int originalWidth = options.outWidth;
		int originalHeight = options.outHeight;
		int xRatio, yRatio;
		float imagew = 100.0f;
		float imageh = 100.0f;

		if (!(imagew > 0))
			imagew = 720.0f;
		if (!(imageh > 0))
			imageh = 1280.0f;

		yRatio = (int) Math.ceil(originalHeight / imageh);
		xRatio = (int) Math.ceil(originalWidth / imagew);

		if (yRatio > 1 || xRatio > 1) {
			if (yRatio > xRatio) {
				options.inSampleSize = yRatio;
			} else
				options.inSampleSize = xRatio;
		}

		options.inJustDecodeBounds = false; 
		
		Log.e("test", "path="+path);
		
		Bitmap bm = null;
		
		try {
			// The stream is closed after the bounds-only decode and reopened below because that
			// decode consumed it.
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(path)));
			BitmapFactory.Options op = new BitmapFactory.Options();
			op.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(bis, null, op);
			bis.close();
			final int IMAGE_MAX_WIDTH = 720;
			final int IMAGE_MAX_HEIGHT = 1280;
			int scale = 0;
			int imgWidth = 0;
			int imgHeight = 0;
			if (imgWidth <= 0)
				imgWidth = IMAGE_MAX_WIDTH;
			if (imgHeight <= 0)
				imgHeight = IMAGE_MAX_HEIGHT;
			// halve the size until both dimensions fit
			while ((op.outWidth >> scale) > imgWidth || (op.outHeight >> scale) > imgHeight) {
				scale++;
			}
			bis = new BufferedInputStream(new FileInputStream(new File(path)));
			// Example: a 2000 by 1500 image needs scale 2, because 2000>>1 is 1000, over 720,
			// while 2000>>2 is 500 and 1500>>2 is 375; so the decode samples every fourth pixel.
			op.inSampleSize = (int) Math.pow(2.0D, scale);
			op.inJustDecodeBounds = false;
			bm = BitmapFactory.decodeStream(bis, null, op);

		} catch (Exception e) {
			Log.e("FileUtil", e.getMessage());
		}
		
		File tempFile = new File(temppath);
		OutputStream stream = null;

		if (bm == null) {

			temppath = "";

		} else {

			try {
				tempFile.createNewFile();
				
				stream = new FileOutputStream(tempFile);
				compressImage(bm, stream);
				stream.flush();
				stream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (bm != null && !bm.isRecycled()) {
				bm.recycle();
			}
			
			System.gc();
		}

		return temppath;
	}
	
	/**
	 * Drops JPEG quality by 10 per pass while the encoded size in whole kilobytes exceeds 200,
	 * then writes to outStream at the quality the loop ended on.
	 */
	private void compressImage(Bitmap image, OutputStream outStream) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;
		while (baos.toByteArray().length / 1024 > 200) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}
		baos.reset();
		image.compress(Bitmap.CompressFormat.JPEG, options, outStream);
	}
}
