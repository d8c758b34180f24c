/*
 * Request parameters whose data field holds a Data entity of approval fields such as instance,
 * task and process ids, opinion, staff and user ids, a form record, hang-up state and a follow-up
 * query.
 */
package com.zaldario.approve.bean

import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.utils.net.libray.bean.BaseJsonEntity
import com.zaldario.utils.net.libray.bean.RequestParames

class ApproveAgreeReqBean : RequestParames() {
    var data: Data? = null

    class Data : BaseJsonEntity() {
        @JvmField
        var signType : Boolean = true

        var formBizData : Boolean = false
        // 流程实例ID
        @JvmField
        var instId: String? = null
        @JvmField
        var taskId: String? = null
        @JvmField
        var bpId: String? = null
        @JvmField
        var processId: String? = null
        @JvmField
        var approveOpinion: String? = null
        @JvmField
        var formDefineId: String? = null
        @JvmField
        var formBizRecord: ApproveAbolishFormBizRecord? = null
        //人员ID
        @JvmField
        var staffId: String? = null
        @JvmField
        var userId: String? = null
        //客户端当前挂起状态
        @JvmField
        var hangUp: Boolean? = null
        //nextPandingQueryParam : 下一个待办流程查询参数对象
        @JvmField
        var nextPandingQueryParam: RequestGetApproveCenterList? = null
    }
}
