package com.zaldario.work.data.pojo

/**
 * Only remindStatus is non-null; the other fields may be missing.
 */
data class WorkParticipate(
    val participateId: String?, //参与人id
    val participateName: String?, //参与人名称
    val headImg:String?,//参与人头像
    val participateStatus: Int?,  //状态
    val isCreator: Int?, //是否是创建者
    val remindStatus :Int,//是否需要提醒
)
