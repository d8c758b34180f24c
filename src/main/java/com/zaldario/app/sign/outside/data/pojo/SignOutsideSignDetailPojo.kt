/*
 * Bundles a staff avatar and name with one sign-in record and business form info.
 */
package com.zaldario.app.sign.outside.data.pojo

data class SignOutsideSignDetailPojo(
    /// 头像url
    val avatar: String?,
    /// 负责人姓名
    val staffName: String?,
    /// 今日轨迹
    var detail: SignOutsideSignInfoEntity?,
    /// 业务形态信息
    val bp: SignOutsideBpInfoEntity?
    )
