// Stand-in for ShareSDK's Platform: a third-party account; this stand-in holds none, so removeAccount does nothing.
package cn.sharesdk.framework;

public abstract class Platform {

	public void removeAccount() {
	}
}
