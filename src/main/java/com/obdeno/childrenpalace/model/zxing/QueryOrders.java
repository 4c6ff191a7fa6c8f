/*
 * Groups a sign-up lookup result: a sign type string, the activity and the login info as string
 * maps, and a list of child maps. Unlike the other zxing models, it does not implement
 * Serializable, so it cannot be passed where a Serializable is required.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.util.List;
import java.util.Map;

/**
 * 验证码查询报名列表信息实体类
 * 
 */
public class QueryOrders {

	private String signType;
	private Map<String, String> activityEntity;
	private Map<String, String> loginInfoEntity;
	private List<Map<String, String>> childList;
	
	public Map<String, String> getActivityEntity() {
		return activityEntity;
	}
	public void setActivityEntity(Map<String, String> activityEntity) {
		this.activityEntity = activityEntity;
	}
	public List<Map<String, String>> getChildList() {
		return childList;
	}
	public void setChildList(List<Map<String, String>> childList) {
		this.childList = childList;
	}
	public Map<String, String> getLoginInfoEntity() {
		return loginInfoEntity;
	}
	public void setLoginInfoEntity(Map<String, String> loginInfoEntity) {
		this.loginInfoEntity = loginInfoEntity;
	}
	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}


	
	
	
	
	
}
