/*
 * Request body carrying the handler's staff id, bpId, instance id, opinion and an optional form
 * business record.
 */
package com.zaldario.approve.bean

class ApproveAbolishReqBean(
    //处理人id
    val staffId: String?,


    val bpId: String?,
    //审批实例编号
    val instId: String?,

    val approveOpinion: String?,
    //表单业务记录
    var formBizRecord: ApproveAbolishFormBizRecord? = null
)
