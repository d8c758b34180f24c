/*
 * Holds one paystub configuration as a Serializable data class whose fields all default to null,
 * and declares integer codes for the is_sign and affirm values.
 */
package com.zaldario.paystub.data.pojo

import java.io.Serializable

/**
 * Only affirm and status are var, so only those two can change after construction.
 */
data class ConfigBean(
    val id: Int? = null,
    val group_id: Int? = null,
    val show: Int? = null,
    val tips: Int? = null,
    val tips_detail: String? = null,
    val is_sign: Int? = null,
    val feedback: Int? = null,
    var affirm: Int? = null,// 0 未确定 1表示一次确认 2 两次确认协议
    var status: Int? = null,
    val name: String? = null,
    val biz_id: String? = null,
    val time: String? = null,
    val type: Int? = null,
    val user_id: Int? = null,
    val send_staff_info: PaystubSendStaffInfo? = null,
    val group: GroupBean? = null,
    val feed_id: String? = null,


) : Serializable

const val is_sign_open = 1 //开启（发送短信）

const val is_sign_close = 2 //关闭（不发短信）
const val is_sign_auto = 3 //自动（导入数据自动判断）

//首次
const val affirm_one = 1 //开启（需要确认1次协议）

const val affirm_two = 2 //开启（需要确认2次协议）
