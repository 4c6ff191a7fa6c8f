/*
 * Numbers the four detection switches from 0 to 3: steps, walking distance, sleep and calories.
 */
package com.jalralix.buiness.logic.dto;

public interface ActiveSwitchType
{
	/** 检测类型：走步开关*/
	public final int step = 0;
	/** 检测类型：走路距离开关*/
	public final int distance = 1;
	/** 检测类型：睡眠开关*/
	public final int sleep = 2;
	/** 检测类型：卡路里开关*/
	public final int ca = 3;
}
