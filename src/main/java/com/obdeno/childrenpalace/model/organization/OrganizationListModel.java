/*
 * Wraps a list of string maps on top of BaseModel; the list is null until set, and the setter
 * stores the given reference without copying.
 */
package com.obdeno.childrenpalace.model.organization;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

public class OrganizationListModel extends BaseModel{
	
	 private List<Map<String, String>> organizationList; //机构列表

	 public List<Map<String, String>> getOrganizationList() {
		return organizationList;
	}

	public void setOrganizationList(List<Map<String, String>> organizationList) {
		this.organizationList = organizationList;
	}
	 
	
	

}
