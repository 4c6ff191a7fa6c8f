// Stand-in for AMap services' RegeocodeAddress: the parts of an address the app reads.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
	private String formatAddress;
	private String province;
	private String city;
	private String district;
	private String township;
	private String neighborhood;
	private String building;

	public String getFormatAddress() {
		return formatAddress;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getTownship() {
		return township;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public String getBuilding() {
		return building;
	}
}
