package com.zaldario.jim.data.bean

import android.text.TextUtils
import com.zaldario.databus.DataBus
import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.resource.buskey.DataBusAppInfo

/**
 * 消息头部
 *
 * @property action 消息类型
 * @property mid 消息ID
 * @property time 响应时间
 * @property version 版本号
 * @property deviceType 终端类型  Android    Ios    Pc
 * @property uid 用户ID,userID,userPhone      userID
 * @property name  用户名
 * @property did 设备ID
 * @property order 排序ID
 * @property preMid 前一条消息ID, 用于消息撤回和消息回复引用，文件传输不用关系
 */
data class MessageHeaderBean(
    //消息类型
    var action: String?,
    //消息id
    var mid: String? = UUID.createUUID(),
    //响应时间
    var time: Long? = System.currentTimeMillis(),
    //版本号
    var version: String? =
        (DataBus.with(DataBusAppInfo::class.java.simpleName).value as DataBusAppInfo?)?.versionName
            ?: "1.0",
    //终端类型
    var deviceType: String? = "Android",
    //用户id
    var uid: String? = ImConst.loginUserInfo?.userId,
    //用户名字
    var name: String? = if (TextUtils.isEmpty(ImConst.loginUserInfo?.userFullName)) {
        /**
         * Taken when userFullName is null or empty, so the header falls back to staffName, which
         * may itself be null if no user is logged in.
         */
        ImConst.loginUserInfo?.staffName
    } else {
        // Defaults are evaluated at construction time, so each header reads the current login user
        // rather than a cached one.
        ImConst.loginUserInfo?.userFullName
    },
    //设备id
    var did: String? = ImConst.did,
    //排序ID
    var order: String? = System.currentTimeMillis().toString(),
    var preMid: String? = ""
    /*
     * FILE:发送文件，不需要设置preMid
     * TEXT:预留字段
     * RECALL:当preMid存在时，preMid作为撤回消息的mid
     * REPLY:当preMid存在时，preMid作为该消息回复的消息的mid
     */
)
