package com.zaldario.app.sign.outside.data.pojo

import java.util.TreeMap

/// 我的外出签到记录
data class SignOutsideMineInfoPojo(
    val size: String?,
    /// 签到人员姓名
    val staffName: String?,
    /// 签到记录
    val list: TreeMap<String, List<SignOutsideSignInfoEntity>>?,

    var localList: List<SignOutsideSignInfoEntity>? = ArrayList()

)
