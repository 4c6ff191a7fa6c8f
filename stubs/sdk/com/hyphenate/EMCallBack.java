// Stand-in for Hyphenate's EMCallBack: the result callback of IM calls.
package com.hyphenate;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
