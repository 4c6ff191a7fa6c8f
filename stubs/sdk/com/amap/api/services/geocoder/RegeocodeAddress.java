// Stand-in for AMap services' RegeocodeAddress: the parts of an address the app reads ("" for a part not known).
package com.amap.api.services.geocoder;

/**
 * Neighborhood and building are always empty here, whatever the point, unlike the address AMap's
 * service answers.
 */
public class RegeocodeAddress {
	private final String formatAddress;
	private final String province;
	private final String city;
	private final String district;
	private final String township;
	private final String neighborhood = "";
	private final String building = "";

	RegeocodeAddress(String province, String city, String district, String township, String formatAddress) {
		this.province = province;
		this.city = city;
		this.district = district;
		this.township = township;
		this.formatAddress = formatAddress;
	}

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
