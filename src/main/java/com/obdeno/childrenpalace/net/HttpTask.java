/*
 * Sends one request envelope to url with HttpURLConnection on an AsyncTask and hands the reply
 * text to a BasePaserMessageUtil. onPreExecute, on the UI thread, builds the envelope from a
 * generated header and the caller's body map, AES-encrypted when Constants.ISAES. doInBackground
 * posts it raw or inside a zip, reads the reply and decrypts it if needed. onPostExecute passes
 * the text kept in responseResult to paseUtil.parse, while transport failures are also reported
 * through mHandler messages whose what is requestType.
 */
package com.obdeno.childrenpalace.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.model.base.BasePaserMessageUtil;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.AesUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class HttpTask extends AsyncTask<RequestMethod, Integer, Message> {
    private Message message;
    private String url = "";
    /**
     * Reply text set on the worker thread and read in onPostExecute; stays null when the request
     * failed or got a non-200 code without throwing.
     */
    private Object responseResult = null;
    private Handler mHandler;
    private Context context;
    private int requestType;
    private Map bodyRequest;
    private boolean cache;
    private Class responseClass;
    /**
     * Envelope text built in onPreExecute, which AsyncTask runs before doInBackground sends it.
     */
    private String jsonObject;
    private boolean isZip;
    BasePaserMessageUtil paseUtil;
    private HttpURLConnection urlConnDownLoad;

    public HttpTask(int requestType, Handler handler, String url, Context context,
                    Map bodyRequest, boolean cache, Class responseClass, BasePaserMessageUtil paseUtil, boolean isZip) {
        this.mHandler = handler;
        this.context = context;
        this.requestType = requestType;
        this.url = url;
        this.bodyRequest = bodyRequest;
        this.cache = cache;
        this.responseClass = responseClass;
        this.paseUtil = paseUtil;
        this.isZip = isZip;

    }

    @Override
    protected Message doInBackground(RequestMethod... params) {
        URL ur = null;
        String responseString = "";
        try {
            ur = new URL(url);
        } catch (MalformedURLException e) {
        }
        switch (params[0]) {
            case POST:
                try {

                    urlConnDownLoad = (HttpURLConnection) ur.openConnection();
                    urlConnDownLoad.setDoOutput(true);
                    urlConnDownLoad.setDoInput(true);
                    urlConnDownLoad.setRequestMethod("POST");
                    urlConnDownLoad.setUseCaches(false);
                    urlConnDownLoad.setConnectTimeout(30000);
                    urlConnDownLoad.setReadTimeout(30000);
                    urlConnDownLoad.setInstanceFollowRedirects(true);
                    urlConnDownLoad.setRequestProperty("Content-type",
                            "text/html;charset=utf-8");
                    // Headers and timeouts must be set before connect; 30000 ms applies both to
                    // connecting and to each read.
                    urlConnDownLoad.connect();
                    DataOutputStream outDown = new DataOutputStream(
                            urlConnDownLoad.getOutputStream());


                    if (isZip) {
                        // Zip mode wraps the whole envelope as one entry named data.json; closing
                        // the ZipOutputStream writes the archive end and also closes outDown
                        // beneath it.
                        ZipOutputStream zipOut = new ZipOutputStream(outDown);

                        if (jsonObject != null) {
                            try {
                                ZipEntry dataEntity = new ZipEntry("data.json");
                                zipOut.putNextEntry(dataEntity);
                                zipOut.write(jsonObject.getBytes("utf-8"));
                                zipOut.flush();
                            } catch (Exception e) {
                                Log.e("Exception", e.getMessage());
                            }
                        }
                        try {
                            zipOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (jsonObject != null) {
                            // Re-reading the UTF-8 bytes as ISO-8859-1 gives one char per byte, so
                            // writeBytes, which keeps only each char's low 8 bits, sends the exact
                            // UTF-8 bytes.
                            String content = new String(jsonObject.getBytes("UTF-8"), "ISO-8859-1");
                            // Turns the HashMap.toString form into JSON-like keys by replacing '='
                            // with ':' after header or body when the key follows the opening brace
                            // or a comma and space, e.g. {header=A, body=B} becomes {header:A,
                            // body:B}; key order follows the HashMap.
                            content = content.replaceAll("(^\\{|, )(header|body)=", "$1$2:");
                            if (Constants.IsShowLog)
                                Log.e("发送报文", "发送报文:" + content);
                            outDown.writeBytes(content);
                        }
                    }
                    outDown.flush();
                    outDown.close();
                    InputStream inputStream = urlConnDownLoad.getInputStream();
                    if (urlConnDownLoad.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        BufferedReader breader = new BufferedReader(new InputStreamReader(
                                inputStream, "utf-8"));
                        // Lines are concatenated without separators, so line breaks in the reply
                        // are dropped.
                        String str = breader.readLine();
                        while (str != null) {
                            responseString += str;
                            str = breader.readLine();
                        }

                        String jsonStr;
                        // Decryption uses the same host-plus-device-id key that onPreExecute used
                        // for the body.
                        if (Constants.ISAES)
                            jsonStr = AesUtil.decrypt(responseString, "www.app-host.example" + BodyBuildingUtil.getDeviceId(context));
                        else
                            jsonStr = responseString;

                        if (Constants.IsShowLog) {
                            try {
                                Log.e("返回报文", "返回报文:" + jsonStr.toString());
                            } catch (Exception e) {
                            }
                            Log.e("返回报文解密前", "返回报文:" + responseString);
                            Log.e("返回报文解密后", "返回报文:" + jsonStr);
                        }
                        responseResult = jsonStr;
                        // A null result is reported with arg1 3; onPostExecute still runs
                        // afterwards with that null.
                        if (jsonStr == null) {
                            mHandler.obtainMessage(requestType, 3, 0, responseResult)
                                    .sendToTarget();
                        }


                    }
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    // Transport errors are reported with arg1 4 while responseResult stays null;
                    // parsing in onPostExecute still follows.
                    mHandler.obtainMessage(requestType, 4, 0, responseResult)
                            .sendToTarget();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(requestType, 4, 0, responseResult)
                            .sendToTarget();
                } catch (IOException e) {
                    mHandler.obtainMessage(requestType, 4, 0, responseResult)
                            .sendToTarget();
                }
                break;
            // GET performs no request, so onPostExecute parses a null responseResult.
            case GET:
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Message result) {
        super.onPostExecute(result);

        // Runs on the UI thread after doInBackground whether the request succeeded or not.
        paseUtil.parse(responseClass, url, requestType, responseResult, mHandler, context, cache, bodyRequest, true);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Gson gson = new Gson();
        Map<String, Object> mRequestMap = new HashMap<String, Object>();
        // The header and body values are themselves JSON strings embedded as text; with ISAES the
        // encrypted body is wrapped in single quotes.
        mRequestMap.put("header", gson.toJson(wrapHeader()));
        mRequestMap.put("body", Constants.ISAES ? "'" + AesUtil.encrypt(gson.toJson(bodyRequest), "www.app-host.example" + BodyBuildingUtil.getDeviceId(context)) + "'" : gson.toJson(bodyRequest));
        jsonObject = mRequestMap.toString();
    }

    /**
     * Builds the request header; most fields are constants, while devId, devModuleID, appVersion
     * and configurationVersion come from the device and stored configuration.
     */
    public Map<String, String> wrapHeader() {
        Log.e("uuuuuu", "uuuuuuuu:" + Constants.BASEURL);
        Map<String, String> header = new HashMap<String, String>();
        header.put("retStatus", "0");
        header.put("retMessage", "0");
        header.put("devId", BodyBuildingUtil.getDeviceId(context));
        header.put("devType", "1");
        header.put("devModuleID", BodyBuildingUtil.getDevModuleID(context));
        header.put("appId", "");
        header.put("funcId", "");

        // Any failure reading the logged-in user, such as no login entity, leaves userId empty.
        try {
            header.put("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
        } catch (Exception e) {
            header.put("userId", "");
        }
        header.put("accessToken", "0");
        header.put("appVersion", BodyBuildingUtil.getVersion(context));
        header.put("osVersion", "1");
        header.put("interceptTime", "");
        header.put("verOrgCode", "1");
        header.put("cityCode", "320100");
        // currentCityCode uses the stored city code when non-empty, otherwise the same default as
        // cityCode.
        if (!AbStrUtil.isEmpty(new Configuration(context).getCityCode())) {
            header.put("currentCityCode", new Configuration(context).getCityCode());
        } else
            header.put("currentCityCode", "320100");
        header.put("orgCode", "");
        header.put("configurationVersion", new Configuration(context).getConfigurationVersion());
        header.put("sysCode", "");
        return header;

    }
}
