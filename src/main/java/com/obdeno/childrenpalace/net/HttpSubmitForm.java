/*
 * Uploads one image plus form fields as a multipart POST on a background thread and reports the
 * result to an Android Handler. Callers normally take the shared object from getInstance and call
 * an execute overload. That overload copies the arguments into the object it was called on and
 * submits it to a one-thread executor, so run does the network work off the caller's thread.
 * Unless the picture type is "07", run first has zoomBitmap shrink and recompress the image into a
 * temporary JPEG. The Handler gets what 10000 with the parsed ChatUploadImg on success and 10001
 * otherwise.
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
import com.obdeno.childrenpalace.model.ChatUploadImg;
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
import java.nio.charset.Charset;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpSubmitForm extends Thread {

    private Handler handler;
    private String url;
    private String filepath;
    private String fkid;
    private String userid;
    private String uploadtype;
    private String module;
    private String picType;
    private Context context;
    /**
     * These start empty so run still has a value for each form part when the constructor or the
     * nine-argument execute leaves them unset.
     */
    private String groupId = "";
    private String groupName = "";
    private String width = "";
    private String height = "";
    private String userType = "";

    /**
     * Shared instance handed out by getInstance; quit sets it to null and each execute then stores
     * a new object here.
     */
    private static HttpSubmitForm httpSubmitForm = null;

    private HttpSubmitForm() {
    }

    public HttpSubmitForm(Handler handler, String url, String filepath,
                          String fkid, String userid, String uploadtype, String module, String picType, Context context) {
        this.handler = handler;
        this.url = url;
        this.filepath = filepath;
        this.fkid = fkid;
        this.userid = userid;
        this.uploadtype = uploadtype;
        this.module = module;
        this.picType = picType;
        this.context = context;
    }

    public static HttpSubmitForm getInstance() {
        if (httpSubmitForm == null)
            httpSubmitForm = new HttpSubmitForm();
        return httpSubmitForm;
    }

    /**
     * Because quit always leaves the static field null, the block below always runs: it stores a
     * fresh instance for later getInstance calls, while the arguments go to this object. A new
     * single-thread pool is made per call, and shutdown lets the submitted upload finish before
     * that pool's thread ends.
     */
    public synchronized void execute(Handler handler, String url,
                                     String filepath, String fkid, String userid, String uploadtype, String module, String picType, String picgrade, String groupId, String groupName,
                                     String width, String height, String userType) {

        if (httpSubmitForm != null) {
            httpSubmitForm.quit();
        }

        if (httpSubmitForm == null) {
            httpSubmitForm = new HttpSubmitForm();
            this.handler = handler;
            this.url = url;
            this.filepath = filepath;
            this.fkid = fkid;
            this.userid = userid;
            this.uploadtype = uploadtype;
            this.module = module;
            this.picType = picType;
            this.groupId = groupId;
            this.groupName = groupName;
            this.width = width;
            this.height = height;
            this.userType = userType;
        }
        ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
        mExecutorService.submit(this);
        mExecutorService.shutdown();
        notify();
    }

    /**
     * Same flow without the group, size and user-type arguments, so those fields keep whatever
     * this object already held, which is empty on an instance from getInstance.
     */
    public synchronized void execute(Handler handler, String url,
                                     String filepath, String fkid, String userid, String uploadtype, String module, String picType, String picgrade) {

        if (httpSubmitForm != null) {
            httpSubmitForm.quit();
        }

        if (httpSubmitForm == null) {
            httpSubmitForm = new HttpSubmitForm();
            this.handler = handler;
            this.url = url;
            this.filepath = filepath;
            this.fkid = fkid;
            this.userid = userid;
            this.uploadtype = uploadtype;
            this.module = module;
            this.picType = picType;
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
        ChatUploadImg responseBody = null;

        try {

            HttpPost post = new HttpPost(url);

            ContentBody bin;

            // Type "07" uploads the file untouched and leaves path null, so the Handler's filePath
            // entry is null; other types upload the recompressed copy.
            if (this.picType.equals("07")) {
                bin = new FileBody(new File(filepath));
            } else {
                path = zoomBitmap(context, fkid, filepath);
                bin = new FileBody(new File(path));
            }

            StringBody fkidb = new StringBody(fkid);
            StringBody useridb = new StringBody(userid);
            StringBody uploadtypeb = new StringBody(uploadtype);
            StringBody moduleb = new StringBody(module);
            StringBody picType = new StringBody(this.picType);
            StringBody groupId = new StringBody(this.groupId);
            // Only the group name is encoded explicitly as UTF-8, so non-ASCII names survive; the
            // other parts use StringBody's default charset.
            StringBody groupName = new StringBody(this.groupName, Charset.forName("utf-8"));
            StringBody width = new StringBody(this.width);
            StringBody height = new StringBody(this.height);
            StringBody userType = new StringBody(this.userType);

            MultipartEntity me = new MultipartEntity();
            me.addPart("image", bin);
            me.addPart("fkid", fkidb);
            me.addPart("userid", useridb);
            me.addPart("uploadtype", uploadtypeb);
            me.addPart("modulename", moduleb);
            me.addPart("pictype", picType);
            me.addPart("groupId", groupId);
            me.addPart("groupName", groupName);
            me.addPart("width", width);
            me.addPart("height", height);
            me.addPart("userType", userType);
            post.setEntity(me);

            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(post);
            // Success needs HTTP 200 and a header.retStatus of 0; optInt yields 0 when the key is
            // absent, so a header without retStatus also counts as success.
            if (response.getStatusLine().getStatusCode() == 200) {
                String strResult = EntityUtils.toString(response.getEntity());

                JSONObject json = new JSONObject(strResult);
                JSONObject headerJsonObject = json.getJSONObject("header");
                if (headerJsonObject.optInt("retStatus") == 0) {
                    messWhat = 10000;
                    Gson gson = new Gson();
                    responseBody = gson.fromJson(json.optString("body"),
                            ChatUploadImg.class);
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
        // A message is sent after failures too: obj holds the parsed body or null, and filePath
        // holds the temporary JPEG path, which is empty when decoding failed.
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
            // listFiles returns null when dir is not a readable directory; that and an empty
            // listing both return 0.
            if (listFile == null || listFile.length <= 0) {
                return deleteFileCount;
            }

            long now = new Date().getTime();
            long oneMinuteMillis = 1000 * 60;
            for (File file : listFile) {
                // Subdirectories are skipped, and a file whose delete fails is not counted.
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
     * Returns the absolute path of a downsampled JPEG copy of path, or an empty string when the
     * image cannot be decoded.
     */
    public String zoomBitmap(Context context, String fkid, String path) {

        // Each call first purges files older than a minute from the upload directory, then names
        // its output with a random UUID so outputs never overwrite each other.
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

        Log.d("", "path=" + path);

        Bitmap bm = null;

        try {
            // The first pass reads only the bounds into op; the stream is closed and reopened
            // below because that decode consumed it.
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
            // Example: a 3000 by 4000 photo needs scale 3, since at scale 2 the width is still
            // 750, over 720, while 3000>>3 is 375 and 4000>>3 is 500; so inSampleSize is 8.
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
     * Lowers JPEG quality in steps of 10 while the size in whole kilobytes, by integer division,
     * is above 200, then encodes into outStream at the quality the loop ended on. 205,823 bytes
     * passes as 200, while 205,824 bytes is 201 and triggers another pass.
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
