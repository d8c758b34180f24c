/*
 * Body for outCheckSave; every field has a default, so callers fill only what they have, and
 * attachments go in imgList as uploaded file entries.
 */
package com.zaldario.app.sign.outside.data.api.request

data class RequestSignOutsideSave(
    val visitObjectId: String? = null,//拜访客户id
    val visitObject: String? = null,//拜访客户名称
    val checkAddressDetail: String? = null,//拜访客户详细地址
    val img: String? = null,
    val geographic: String? = null,
    val checkAddress: String? = null,
    val company: String? = null,
    var remark: String? = null,//拜访说明
    val checkType: Int? = null,//打卡类型
    val imgList: MutableList<SignOutsideFileEntity> = ArrayList()
)
