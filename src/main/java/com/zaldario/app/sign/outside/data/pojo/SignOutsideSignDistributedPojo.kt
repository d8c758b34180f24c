package com.zaldario.app.sign.outside.data.pojo

/// 分布签到, 点击分布点的弹窗
data class SignOutsideSignDistributedPojo(
    /// 负责人姓名
    val staffName: String?,
    /// 负责人头像
    val avatar: String?,
    /// 分布点的轨迹列表
    val list: List<String>?,
    /// 业务形态信息
    var bp: SignOutsideBpInfoEntity?
)
