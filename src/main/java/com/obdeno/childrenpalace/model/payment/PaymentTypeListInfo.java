/*
 * Serializable holder that wraps a list of PaymentTypeEntity objects so it can be passed as one
 * object; the accessors do no copying or checks.
 */
package com.obdeno.childrenpalace.model.payment;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>Title:PaymentTypeListInfo</p>  
 * <p>Description:支付方式</p>  
 */
public class PaymentTypeListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until setPaymentTypeEntityList is called.
	 */
	private List<PaymentTypeEntity> paymentTypeEntityList;

	/**
     * @return the paymentTypeEntityList
     */
    public List<PaymentTypeEntity> getPaymentTypeEntityList() {
        return paymentTypeEntityList;
    }

    /**
     * @param paymentTypeEntityList the paymentTypeEntityList to set
     */
    public void setPaymentTypeEntityList(
            List<PaymentTypeEntity> paymentTypeEntityList) {
        this.paymentTypeEntityList = paymentTypeEntityList;
    }
}
