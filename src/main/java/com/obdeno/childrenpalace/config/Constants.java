package com.obdeno.childrenpalace.config;

/**
 * App settings. BASEURL is the one setting for the backend's address (system property
 * palace.baseurl); every other address derives from it.
 */
public class Constants {
	/** Backend base address; ends with "/". */
	public static String BASEURL = System.getProperty("palace.baseurl", "http://127.0.0.1:9007/palace_FEP/");
	/** SMS code sender (request 1000); the launch-ads reply (smsIp) may replace it. */
	public static String MESSAGEURL = BASEURL + "user/sendVailCode.action";
	/** Live video page. */
	public static String VIDEO_URL = BASEURL + "video/live.html";
	/** AES on request body and reply; the backend speaks plain JSON. */
	public static final boolean ISAES = false;
	public static final boolean IsShowLog = false;
	/** Sign-up checks the SMS code (request 10010) before registering. */
	public static final boolean IsGetYzm = true;
	/** WeChat pay signing key: none is issued to this app. */
	public static final String WX_PARTNER_KEY = "";
}
