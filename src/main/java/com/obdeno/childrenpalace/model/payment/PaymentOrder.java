package com.obdeno.childrenpalace.model.payment;

import com.obdeno.childrenpalace.model.base.BaseModel;

/**
 * A payment started on the server: payTn for Alipay and UnionPay, the public fields for a WeChat
 * pay request.
 */
public class PaymentOrder extends BaseModel {
	private static final long serialVersionUID = 1L;
	public String appid;
	public String noncestr;
	public String partnerid;
	public String prepayid;
	public String timestamp;
	private String payTn;

	public String getPayTn() {
		return payTn;
	}
}
