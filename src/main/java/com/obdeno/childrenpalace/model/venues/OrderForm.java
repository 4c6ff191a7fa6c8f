/*
 * Holds an order's bookNumber and totalAmount as text, together with the PayType choices for
 * paying it; every field is read-only.
 */
package com.obdeno.childrenpalace.model.venues;

import com.obdeno.childrenpalace.model.base.BaseModel;
import java.util.List;

public class OrderForm extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String bookNumber;
	private String totalAmount;
	private List<PayType> payTypeList;

	public String getBookNumber() {
		return bookNumber;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public List<PayType> getPayTypeList() {
		return payTypeList;
	}
}
