// Stand-in for the EVA framework's RHolder: the one place that holds the app's HelloR.
package com.eva.android;

public class RHolder {
	private static final RHolder instance = new RHolder();
	private HelloR evaAndroidR;

	public static RHolder getInstance() {
		return instance;
	}

	public void setEva$android$R(HelloR helloR) {
		this.evaAndroidR = helloR;
	}
}
