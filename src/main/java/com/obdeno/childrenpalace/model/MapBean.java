/*
 * A place given as building, city, district and province, each readable and settable, plus
 * latitude and longitude that can only be set, because no getter reads them back.
 */
package com.obdeno.childrenpalace.model;

public class MapBean {
	private String building;
	private String city;
	private String district;
	private String province;
	/**
	 * Coordinates are kept as strings, not numbers.
	 */
	private String latitude;
	private String longitude;

	public String getBuilding() {
		return building;
	}
	public void setBuilding(String building) {
		this.building = building;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
