/*
 * Server reply model that carries one `isSuccess` string, read-only through its getter.
 */
package com.obdeno.zxing;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class SignOrdersEntity extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String isSuccess;

	public String getIsSuccess() {
		return isSuccess;
	}
}
