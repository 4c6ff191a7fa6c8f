/*
 * A Serializable pair of an order id and a goods name, both strings.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

public class PayOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String orderVenId;
	private String goodName;
	
	
	/**
	 * getGoodId and setGoodId read and write the orderVenId field, so the id is exposed under the
	 * goodId property name.
	 */
	public String getGoodId() {
		return orderVenId;
	}
	public void setGoodId(String orderVenId) {
		this.orderVenId = orderVenId;
	}
	public String getGoodName() {
		return goodName;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	
	
}
