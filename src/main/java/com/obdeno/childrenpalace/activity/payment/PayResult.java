package com.obdeno.childrenpalace.activity.payment;

/**
 * An Alipay pay result, "resultStatus={9000};memo={...};result={...}". resultStatus 9000 means
 * paid, 8000 means waiting for confirmation.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		resultStatus = value(rawResult, "resultStatus");
		result = value(rawResult, "result");
	}

	/** The text between "key={" and the "}" that ends that part, or null when the key is absent. */
	private static String value(String raw, String key) {
		int start = raw == null ? -1 : raw.indexOf(key + "={");
		if (start < 0) {
			return null;
		}
		start += key.length() + 2;
		int end = raw.indexOf("};", start);
		return raw.substring(start, end < 0 ? Math.max(start, raw.lastIndexOf('}')) : end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
