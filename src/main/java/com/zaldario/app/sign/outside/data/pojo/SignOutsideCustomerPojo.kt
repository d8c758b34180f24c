package com.zaldario.app.sign.outside.data.pojo

/**
 * 客户数据实体类
 */
data class SignOutsideCustomerPojo(
    /// 系统主键标识
    val recordId: String?,
    /// 客户姓名
    val clientName: String?,
    /// 是否有效
    val isValid: String?,
    /// 系统主键标识
    val bizId: String?,
    /// 业务形态id
    val bpId: Long?
)
