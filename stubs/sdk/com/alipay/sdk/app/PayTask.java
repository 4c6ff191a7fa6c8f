// Stand-in for Alipay's PayTask: there is no Alipay here, so every payment comes back cancelled (status 6001), unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={cancelled};result={}";
	}
}
