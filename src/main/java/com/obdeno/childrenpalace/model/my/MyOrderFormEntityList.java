/*
 * Wraps one reply carrying a list of MyOrder and the PayType list offered with it; both are
 * read-only and null until filled by reflection.
 */
package com.obdeno.childrenpalace.model.my;

import com.obdeno.childrenpalace.model.base.BaseModel;
import com.obdeno.childrenpalace.model.venues.PayType;
import java.util.List;

public class MyOrderFormEntityList extends BaseModel {
	private static final long serialVersionUID = 1L;
	private List<MyOrder> myOrderList;
	private List<PayType> payTypeList;

	public List<MyOrder> getMyOrderList() {
		return myOrderList;
	}
	public List<PayType> getPayTypeList() {
		return payTypeList;
	}
}
