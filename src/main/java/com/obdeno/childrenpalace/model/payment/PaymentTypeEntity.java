package com.obdeno.childrenpalace.model.payment;

import java.io.Serializable;

/**
 * Element type of PaymentTypeListInfo; no member of it is read.
 */
public class PaymentTypeEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
