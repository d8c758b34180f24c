package com.zaldario.app.sign.outside.data.pojo

/// 业务形态信息
data class SignOutsideBpInfoEntity(
    /// 唯一标识主键
    val bpId: String?,
    /// 业务形态名称
    val bpName: String?,
    /// 创建时间
    val createTime: String?,
    /// 加密的key
    val encryptKey: String?,
    /// 业务形态logo
    val logoImg: String?,
    /// 来源
    val source: Int?,
    /// 更新时间
    val updateTime: String?
)
