package com.obdeno.childrenpalace.task;

import java.util.List;

/**
 * 类描述：进度回调监听器
 */
public abstract class AbTaskListListener extends AbTaskListener{

    /** 更新UI */
    public abstract void update(List<?> obj);
	
	
}
