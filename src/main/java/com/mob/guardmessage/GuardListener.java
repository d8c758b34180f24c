package com.mob.guardmessage;

/** 获取服务端同步后返回结果*/
public interface GuardListener {


	/** @param isForbidden 服务端是否禁用
	 * 			flag      升级开关
	 * 			timestamp 服务端时间戳 */
	void onResult(boolean isForbidden,boolean flag, long timestamp);
}
