/*
 * Carries a voucher's send and confirmation states, untyped content, flags and signing data; only
 * affirmDate, warmPrompt and affirmSign are nullable, defaulting null.
 */
package com.zaldario.app.attendance.data.bean

data class VoucherDetailBean(
        var sendState:Int,
        var affirmState:Int,
        var affirmDate:String? = null,
        var content:Any,
        var warmPrompt:String? = null,
        var enableFeedback:Boolean,     // false 不可提意见
        var enableSign:Boolean,         // 是否为签字(只在签名界面弹窗)
        var title:String,
        var affirmId:String,
        var affirmSign:String? = null
)
