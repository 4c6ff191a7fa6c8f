/*
 * Describes one order: its number, id, status, source, dates, total amount, good count, picture
 * and the line items in payOrderMxList. It is Serializable, so a whole order can be written into
 * an Intent or Bundle and handed to another screen.
 */
package com.obdeno.childrenpalace.model.my;

import java.io.Serializable;
import java.util.List;

public class MyOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bookDate;
	private String bookId;
	private String bookNumber;
	private String bookSource;
	private String bookStatus;
	private String createDate;
	private String fkName;
	private String goodCount;
	private String smallPicPath;
	private String sourceId;
	private String totalAmount;
	/**
	 * Line items of the order; PayOrder must stay Serializable, or serializing a MyOrder fails
	 * with NotSerializableException.
	 */
	private List<PayOrder> payOrderMxList;

	public String getBookDate() {
		return bookDate;
	}
	public String getBookId() {
		return bookId;
	}
	public String getBookNumber() {
		return bookNumber;
	}
	public String getBookSource() {
		return bookSource;
	}
	public String getBookStatus() {
		return bookStatus;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getFkName() {
		return fkName;
	}
	public String getGoodCount() {
		return goodCount;
	}
	public String getSmallPicPath() {
		return smallPicPath;
	}
	public String getSourceId() {
		return sourceId;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public List<PayOrder> getPayOrderMxList() {
		return payOrderMxList;
	}
}
