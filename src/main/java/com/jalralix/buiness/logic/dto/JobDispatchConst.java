/*
 * Lists integer job codes for dispatch, grouped by range: 1 to 5 for registration, account,
 * QQ_LOGIC_BASE and signature jobs, 11 and 12 for reports, and 21 to 24 for user settings, iOS
 * setting info and avatar upload.
 */
package com.jalralix.buiness.logic.dto;

public interface JobDispatchConst
{
	// 相关账户信息

	/** 会员注册Processor */
	public int LOGIC_REGISTER = 1;
	/** 相关账户信息Processor基准值 */
	public int LOGIC_BASE = 2;
	
	public int NEW_LOGIC_BASE = 3;
	
	public int QQ_LOGIC_BASE = 4;  // QQ登录用业务号

	/** 个性签名 */
	public int USER_SIGNATURE = 5;

	// 报表相关信息
	/** 用户报表相关Processor基准值 */
	public int REPORT_BASE = 11;

	/** 日报进度接口 */
	public int REPORT_DAY_SYNOPIC = 12;

	// 用户设置相关信息
	public int USER_SETTINGS_LONGSIT = 21;
	public int USER_SETTINGS_ALARM = 22;
	public int USER_SETTINGS_GOAL = 23;
	public int USER_IOS_SETTING_INFO = 24;
	public int AVATAR_UPLOAD = 24;
}
