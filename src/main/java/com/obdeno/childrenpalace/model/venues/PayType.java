/*
 * One payment choice: payName, picPath, payType and paytypeId as Strings. It is Serializable, so
 * it can be written along with a serialized object that holds it.
 */
package com.obdeno.childrenpalace.model.venues;

import java.io.Serializable;

public class PayType implements Serializable {
	private static final long serialVersionUID = 1L;
	private String payName;
	private String payType;
	private String paytypeId;
	private String picPath;

	public String getPayName() {
		return payName;
	}
	public String getPayType() {
		return payType;
	}
	public String getPaytypeId() {
		return paytypeId;
	}
	public String getPicPath() {
		return picPath;
	}
}
