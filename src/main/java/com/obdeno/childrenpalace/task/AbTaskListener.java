package com.obdeno.childrenpalace.task;

/**
 * 类描述：进度回调监听器
 */
public class AbTaskListener {
	
    /** 获取实例. */
    public void get() {};
    
    /** 更新UI */
    public void update() {
    	
    };
	
	
}
