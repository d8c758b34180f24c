package com.zaldario.bop.data.bean

/**
 * 扫码结果
 */
data class ScanResultBean(
    val type: String? = null,      //二维码类型
    val url: String? = null,       //二维码地址
    val uid: String? = null,       //用户id
    val qrCodeString: String? = null,    //加码后的uid
    val s: String? = null
)
