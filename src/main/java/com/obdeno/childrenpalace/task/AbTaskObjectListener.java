package com.obdeno.childrenpalace.task;

/**
 * 类描述：进度回调监听器
 */
public abstract class AbTaskObjectListener extends AbTaskListener{

    /** 更新UI */
    public abstract <T> void update(T obj);
	
	
}
