/*
 * Carries exit details; only message is mutable, and defaults mean unforced with main-page dialog.
 */
package com.zaldario.resource.buskey

data class DataBusAppExit(
    /* 退出来源标识 */
    val source: String? = null,
    /* 退出业务编码 */
    val code:String? = null,
    /* 退出消息内容 */
    var message:String? = null,
    /* 强制退出 */
    val forceExit:Boolean = false,
    /* 主页面弹出提示 */
    val showDialogInMain:Boolean = true
)
