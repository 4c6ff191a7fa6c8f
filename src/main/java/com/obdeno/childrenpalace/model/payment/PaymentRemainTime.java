/*
 * Holds count as a String; a caller must parse it before using it as a number.
 */
package com.obdeno.childrenpalace.model.payment;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class PaymentRemainTime extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String count;

	public String getCount() {
		return count;
	}
}
