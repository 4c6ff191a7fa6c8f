/*
 * A Serializable holder for an order id, a goods name and a small picture path, all strings read
 * and written through plain accessors.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

/**
 * 出战接龙
 * 首页封面图
 */
public class FightOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 出战单id
	 */
	private String subBookId;
	private String goodName;	//商品名称
	private String smallPicPath;
	
	public String getSubBookId() {
		return subBookId;
	}
	public void setSubBookId(String subBookId) {
		this.subBookId = subBookId;
	}
	public String getGoodName() {
		return goodName;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	public String getSmallPicPath() {
		return smallPicPath;
	}
	public void setSmallPicPath(String smallPicPath) {
		this.smallPicPath = smallPicPath;
	}
	/**
	 * A static accessor that returns the serialization constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
