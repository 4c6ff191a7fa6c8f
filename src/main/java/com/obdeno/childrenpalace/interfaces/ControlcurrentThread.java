/*
 * Declares one callback that hands an AsyncTask instance to whoever implements it.
 */
package com.obdeno.childrenpalace.interfaces;

import android.os.AsyncTask;

/**
 * 抽象接口，处理异步的接口方法
 * 
 * 
 */

public interface ControlcurrentThread {
	void getControlcurrentThread(AsyncTask task);
}
