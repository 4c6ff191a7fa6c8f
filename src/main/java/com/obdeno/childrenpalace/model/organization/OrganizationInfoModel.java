/*
 * Pairs a single string map with a list of string maps on top of BaseModel; both start null and
 * the setters keep the caller's references.
 */
package com.obdeno.childrenpalace.model.organization;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

public class OrganizationInfoModel extends BaseModel{
	private Map<String, String> organizationInfo;// 机构详情
	// 机构下讲师集合
	private List<Map<String, String>> teachList;
	public Map<String, String> getOrganizationInfo() {
		return organizationInfo;
	}
	public void setOrganizationInfo(Map<String, String> organizationInfo) {
		this.organizationInfo = organizationInfo;
	}
	/**
	 * Each element is one map, and this class fixes no keys.
	 */
	public List<Map<String, String>> getTeachList() {
		return teachList;
	}
	public void setTeachList(List<Map<String, String>> teachList) {
		this.teachList = teachList;
	}
	
}
