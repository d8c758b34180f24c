/*
 * Holds the JSON detail of one approval task: its process instance, rejection info, operation log,
 * form record and form definition, current and following approval nodes, and waiting tasks. Every
 * field is nullable and read-only except isCanInvalid, which defaults to false and can be set by
 * callers.
 */
package com.zaldario.approve.bean.response

import com.zaldario.approve.bean.ApproveEditFlowResBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.InstanceOperateLogBean
import com.zaldario.utils.net.libray.bean.BaseJsonEntity

/**
 * 审批任务类
 */
class ApproveTaskDetailBean : BaseJsonEntity() {
    val processInstance//流程实例
            : ApproveProcessInstanceBean? = null
    val advancedInfo//审批驳回信息
            : ApproveAdvancedInfoBean? = null
    val instanceOperateLogList: List<InstanceOperateLogBean>? = null
    val formBizRecord
            : ApproveFormBizRecordBean? = null
    val currentNode//当前审批节点
            : ApproveEditFlowResBean? = null
    val subsequentNodes//后续审批节点
            : List<ApproveEditFlowResBean>? = null
    val waitingTaskList: List<ApproveWaitingTaskBean>? = null
    val formDefine: ApproveFormDefineBean? = null
    var isCanInvalid = false


}
