/*
 * Serializable record of one operation on an approval instance: who acted, at which node, when,
 * and with what remarks and attachments. Entries can nest through subList, so logs form a tree.
 */
package com.zaldario.approve.bean

import java.io.Serializable

class InstanceOperateLogBean : Serializable {
    var opLogId: String? = null
    var instId: String? = null
    var processId: String? = null
    var operaterId: String? = null
    var operaterName: String? = null
    var headPortrait: String? = null
    var operateType: Int = 0
    var operateRemark: String? = null
    var operateContent: String? = null
    var nodeName: String? = null
    var nodeType: String? = null
    var procNodeId: String? = null
    var operatedTime: Long? = null
    var submitedTime: Long? = null
    var deletedTime: Long? = null
    var deleted: Int = 0
    var consumingTime: String? = null
    var commentImg:List<CommentFileBean>? = null//文件列表
    var commentFile:List<CommentFileBean>? = null//文件列表
    var multiActionType: String? = null //单人转多人批复的类型值：redistribution (多人重新分配) revoke（多人撤回）  ""（默认）
    /**
     * Fixed reference to a list that starts empty; callers add child entries to it instead of
     * replacing it.
     */
    val subList: MutableList<InstanceOperateLogBean> = ArrayList()
    var isMultipleApprove:Boolean? = false //转多人审批类型节点的多人批复的子节点，用于加强显示
}
