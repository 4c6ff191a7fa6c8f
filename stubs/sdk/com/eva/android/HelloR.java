// Stand-in for the EVA framework's HelloR: holds the package of the app's R class.
package com.eva.android;

public class HelloR {
	private String defaultRClassPath;

	public void setDefaultRClassPath(String defaultRClassPath) {
		this.defaultRClassPath = defaultRClassPath;
	}
}
