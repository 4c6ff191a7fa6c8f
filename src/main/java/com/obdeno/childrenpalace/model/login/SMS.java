package com.obdeno.childrenpalace.model.login;

import android.net.Uri;

/**
 * The SMS content provider.
 */
public class SMS {
	public static final Uri CONTENT_URI = Uri.parse("content://sms");
}
