/*
 * Immutable notification record of business type, label, title, status and ids; every field is
 * nullable.
 */
package com.zaldario.jim.data.bean

data class NotifyResBean(
    val bizType: String?,// : 链接跳转类型
    val bizTypeDec: String?,//"bizTypeDec":"业务分类标签名称",
    val title: String?,
    val notifyTypeId: String?,
    val bizStatus: String?,
    val bizId: String?,
    val bpId: String?
)
