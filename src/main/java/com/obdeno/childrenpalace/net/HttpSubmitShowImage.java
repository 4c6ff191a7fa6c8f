/*
 * Uploads one image as a multipart POST and reports the result to a Handler. run shrinks the image
 * into a timestamped JPEG under an upload folder, first purging files there older than a minute.
 * It posts that file with its decoded width, height and id fields, then sends what 10000 with a
 * ChatUploadImg on acceptance, or 10001 with a null obj otherwise. execute stores most request
 * fields and runs the object on a one-thread executor.
 */
package com.obdeno.childrenpalace.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.model.ChatUploadImg;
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
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpSubmitShowImage extends Thread {
    /**
     * Shared instance from getInstance; execute and quit replace or clear it, but each upload runs
     * on the object execute was called on.
     */
    private static HttpSubmitShowImage httpSubmitForm = null;
    private Handler handler;
    private Context mContext;

    private String url;

    public static HttpSubmitShowImage getInstance() {
        if (httpSubmitForm == null)
            httpSubmitForm = new HttpSubmitShowImage();
        return httpSubmitForm;
    }

    private HttpSubmitShowImage() {
    }

    /**
     * The only path that sets mContext and isLoading; with isloading true the context must be a
     * BaseActivity, since run casts it to show the loading dialog.
     */
    public HttpSubmitShowImage(Context context, Handler handler, String url, String filepath, String fkid, String userid, String module, boolean isloading) {
        mContext = context;
        this.handler = handler;
        this.url = url;
        this.material = filepath;
        this.fkid = fkid;
        this.userid = userid;
        this.module = module;
        this.isLoading = isloading;
    }

    private String material;
    private String fkid;
    private String userid;
    private String module;
    private boolean isLoading;

    public synchronized void execute(Handler handler, String url, String filepath, String fkid, String userid, String uploadtype, String module, String picType, String picgrade) {

        // quit clears a non-null shared instance, so the block below always runs; the arguments go
        // onto this object, not onto the new shared one, and uploadtype, picType and picgrade are
        // dropped.
        if (httpSubmitForm != null)
            httpSubmitForm.quit();
        if (httpSubmitForm == null) {
            httpSubmitForm = new HttpSubmitShowImage();
            this.handler = handler;
            this.url = url;
            this.material = filepath;
            this.fkid = fkid;
            this.userid = userid;
            this.module = module;

        }
        // Runs this object's run method as a Runnable on a pool thread instead of starting it as a
        // Thread; shutdown still lets that queued task finish.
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
        // The loading dialog must be shown on the UI thread, so it is posted there while the
        // upload continues on this thread.
        if (isLoading)
            ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) mContext).loadingDialog.show();
                }
            });
        super.run();
        // Starts as the failure code, so every path short of a successful parse, including the
        // JSONException catch that leaves it untouched, reports 10001.
        int messWhat = 10001;
        ChatUploadImg responseResult = null;
        try {
            HttpPost post = new HttpPost(url);
            int[] wh = new int[2];
            // zoomBitmap fills wh with the decoded bitmap's size; if decoding fails it returns an
            // empty string and wh keeps its zeros.
            String path = zoomBitmap(mContext, material, wh);
            ContentBody bin = new FileBody(new File(path));
            StringBody fkId = new StringBody(fkid);

            StringBody width = new StringBody("" + wh[0]);
            StringBody heigh = new StringBody("" + wh[1]);
            StringBody useridb = new StringBody(userid);
            StringBody moduleb = new StringBody(module);
            MultipartEntity me = new MultipartEntity();

            Log.v("xiongyun", " widht = " + width + "  " + wh[0]);
            Log.i("dj", "width------>" + wh[0]);
            Log.i("dj", "heigh------>" + wh[1]);
            me.addPart("width", width);
            me.addPart("height", heigh);
            me.addPart("image", bin);
            me.addPart("albumId", fkId);
            me.addPart("userId", useridb);
            me.addPart("modulename", moduleb);
            me.addPart("imageFileName", fkId);
            post.setEntity(me);

            HttpResponse response = null;
            HttpClient httpClient = new DefaultHttpClient();
            response = httpClient.execute(post);
            // Success needs both HTTP 200 and header.retStatus 0; optInt also reads a missing
            // retStatus as 0.
            if (response.getStatusLine().getStatusCode() == 200) {
                String strResult = EntityUtils.toString(response.getEntity());

                final JSONObject json = new JSONObject(strResult);
                JSONObject headerObject = json.getJSONObject("header");
                int retStatus = headerObject.optInt("retStatus");
                if (retStatus == 0) {//正确的返回
                    messWhat = 10000;
                    responseResult = new Gson().fromJson(json.optString("body"), ChatUploadImg.class);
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
        } catch (Exception e) {
            messWhat = 10001;
            e.printStackTrace();
        }
        handler.obtainMessage(messWhat);
        // A Message is sent after every outcome of the try; obj is null on every failure path.
        Message message = new Message();
        message.what = messWhat;
        message.obj = responseResult;
        handler.sendMessage(message);

    }

    /**
     * Deletes plain files in uploadDir last modified more than 60000 ms ago and counts the
     * successful deletions; subdirectories are skipped, and a missing or empty folder gives 0. At
     * now 200000, a file from 130000 (70000 old) is removed, while one from 150000 stays.
     */
    public long deleteExpireFile(File uploadDir) {
        long delNum = 0;
        if (uploadDir.exists()) {
            File[] tmpFiles = uploadDir.listFiles();
            //遍历所有文件
            if (tmpFiles != null && tmpFiles.length > 0) {
                long nowTime = new Date().getTime();
                for (File tmpFile : tmpFiles) {
                    if (tmpFile.isFile()) {
                        long thisTime = tmpFile.lastModified();
                        if (nowTime - thisTime > 60000) {
                            if (tmpFile.delete()) {
                                delNum++;
                            }
                        }
                    }
                }
            }
        }
        return delNum;
    }

    /**
     * Returns the path of the JPEG it writes under the upload folder, even when writing ended in a
     * caught IOException; the context argument is not read.
     */
    public String zoomBitmap(Context context, String path, int[] wh) {
        //压缩图片
        File dir = new File(FileUtil.getStorageDirectory(), "upload");
        dir.mkdirs();
        deleteExpireFile(dir);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        String temppath = file.getAbsolutePath();


        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        bitmapFactoryOptions.inSampleSize = 2;
        BitmapFactory.decodeFile(path, bitmapFactoryOptions);

        int outWidth = bitmapFactoryOptions.outWidth;
        int outHeight = bitmapFactoryOptions.outHeight;
        float imagew = 480;
        float imageh = 800;
        // Ratios are rounded up, e.g. outWidth 1000 and outHeight 1700 give xRatio ceil(2.08)=3
        // and yRatio ceil(2.13)=3.
        int yRatio = (int) Math.ceil(outHeight / imageh);
        int xRatio = (int) Math.ceil(outWidth / imagew);

        // The larger ratio wins; if neither exceeds 1, the inSampleSize 2 set above stays, so
        // small images are still halved.
        if (yRatio > 1 || xRatio > 1) {
            if (yRatio > xRatio) bitmapFactoryOptions.inSampleSize = yRatio;
            else bitmapFactoryOptions.inSampleSize = xRatio;
        }
        bitmapFactoryOptions.inJustDecodeBounds = false;
        Log.d("", "path=" + path);
        try {
            Bitmap bm = BitmapFactory.decodeFile(path, bitmapFactoryOptions);
            file = new File(temppath);

            if (bm == null) {
                return "";
            }
            wh[0] = bm.getWidth();
            wh[1] = bm.getHeight();

            file.createNewFile();
            OutputStream outStream = null;
            outStream = new FileOutputStream(file);

            compressImage(bm, outStream);


            outStream.flush();
            outStream.close();
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.gc();
        return temppath;
    }

    /**
     * Lowers JPEG quality in steps of 10 until the encoding's length/1024 is 200 or less, then
     * writes to outStream. Each pass encodes before lowering, so the final write uses one step
     * below the last measured quality: if 100 gives 500 KB and 90 gives 180 KB, the loop exits
     * with options 80 and outStream gets quality 80.
     */
    private void compressImage(Bitmap image, OutputStream outStream) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;

        while (baos.toByteArray().length / 1024 > 200) {    //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            // 重置baos即清空baos
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);


            options -= 10;// 每次都减少10


        }
        baos.reset();
        image.compress(Bitmap.CompressFormat.JPEG, options, outStream);
    }
}
