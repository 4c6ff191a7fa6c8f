/*
 * One line item of a MyOrder: goodName, goodNameExt, goodCount and oldPrice as Strings. It is
 * Serializable so that the MyOrder holding it can be serialized.
 */
package com.obdeno.childrenpalace.model.my;

import java.io.Serializable;

public class PayOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String goodCount;
	private String goodName;
	private String goodNameExt;
	private String oldPrice;

	public String getGoodCount() {
		return goodCount;
	}
	public String getGoodName() {
		return goodName;
	}
	public String getGoodNameExt() {
		return goodNameExt;
	}
	public String getOldPrice() {
		return oldPrice;
	}
}
