/*
 * Holds an organization's display data as Strings: name, code, description, logo URL, address,
 * traffic description and customer mobile number. With no setters only reflection fills it, and
 * nothing is checked, so any value may be null.
 */
package com.obdeno.childrenpalace.model.organization;

public class OrganizationModel {
	private String address;
	private String customerMobile;
	private String orgDesc;
	private String orgLogoUrl;
	private String orgName;
	private String trafficDesc;
	private String orgCode;

	public String getAddress() {
		return address;
	}
	public String getCustomerMobile() {
		return customerMobile;
	}
	public String getOrgDesc() {
		return orgDesc;
	}
	public String getOrgLogoUrl() {
		return orgLogoUrl;
	}
	public String getOrgName() {
		return orgName;
	}
	public String getTrafficDesc() {
		return trafficDesc;
	}
	public String getOrgCode() {
		return orgCode;
	}
}
