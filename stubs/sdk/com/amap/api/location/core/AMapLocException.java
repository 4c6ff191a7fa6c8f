// Stand-in for AMap location's AMapLocException: the error of a fix; code 0 means none.
package com.amap.api.location.core;

public class AMapLocException extends Exception {
	private int errorCode;

	public int getErrorCode() {
		return errorCode;
	}
}
