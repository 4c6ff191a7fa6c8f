package com.obdeno.childrenpalace.eventbus;

/**
 * Each subscriber method has a thread mode, which determines in which thread the method is to be called by EventBus.
 */
public enum ThreadMode {
    /**
     * 在哪个线程触发就执行在哪个线程
     */
    PostThread,

    /**
     * 在主线程中执行.
     */
    MainThread,

    /**
     * 在后台执行，如果触发在主线程中执行就是单独开一个线程，如果触发在子线程，那么就在该线程执行回调
     */
    BackgroundThread,

    /**
     * 在单独的线程中执行
     */
    Async
}
