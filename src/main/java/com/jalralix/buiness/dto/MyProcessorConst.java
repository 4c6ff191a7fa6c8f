/*
 * Declares integer processor ids 1008 through 1017, one per business area such as account logic,
 * reports, user settings, avatar upload, version checks and signatures, alongside the ids
 * inherited from SysProcessorConst.
 */
package com.jalralix.buiness.dto;

import com.eva.epc.core.dto.SysProcessorConst;

public interface MyProcessorConst extends SysProcessorConst
{
	int PROCESSOR_LOGIC = 1008;// 处理账户相关业务逻辑
	int PROCESSOR_CLIENT_UPDATE_VERSION = 1009;// 客户端版本更新
	int PROCESSOR_REPORT = 1010;// 报表画面相关业务逻辑
	int PROCESSOR_USERSETTING = 1011;// 用户设置相关业务逻辑

	int PROCESSOR_AVATAR_UPLOAD = 1012;
	int PROCESSOR_ANDROID_CLIENT_VER_CHECK = 1013;


	int PROCESSOR_ANDROID_CLIENT_VER_CHECK2 = 1014;// 客户端版本自动更新查询2

	int PROCESSOR_NEW_LOGIC = 1015;// 处理账户相关业务逻辑

	int PROCESSOR_QQ_LOGIC = 1016;// 第三方logic


	int PROCESSOR_USER_SIGNATURE = 1017;// 个性签名社区
}
