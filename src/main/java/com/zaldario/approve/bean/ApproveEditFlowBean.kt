/*
 * Holds the data for one node of an approval flow: task and node ids, who acts, timing, comment
 * attachments and the settings for choosing approvers. Three helper methods derive facts from
 * these fields: whether the node is historical, whether an approver can be chosen, and whether
 * there are no candidate users for a range selection.
 */
package com.zaldario.approve.bean

import android.text.TextUtils
import com.zaldario.devkit.utils.CollectionUtils

class ApproveEditFlowBean {
    @JvmField
    var taskId: String? = null
    @JvmField
    var nodeId: String? = null
    @JvmField
    var nodeName: String? = null
    var processId: String? = null
    @JvmField
    var name: String? = null
    var type: String? = null
    var headPortrait: String? = null
    @JvmField
    var personName: String? = null
    @JvmField
    var isSubmitterSelect //申请人选择
            = false
    var time: String? = null
    var consumingTime: String? = null
    @JvmField
    var selectType: String? = null
    @JvmField
    var selectRange: String? = null
    var selectRangeUsers //可选人员
            : MutableList<ApproveFlowUser>? = null

    //后续
    var subsequents: MutableList<ApproveFlowUser>? = ArrayList()
        set(value) {
            field = if (value == null) {
                ArrayList()
            } else {
                value
            }
        }
    var cannotPersons //不可用人员
            : MutableList<ApproveFlowUser>? = null
    var commentFile: MutableList<CommentFileBean>? = null
    var commentImg: MutableList<CommentFileBean>? = null
    @JvmField
    var taskIds: MutableList<String>? = null

    var isLogNode = false //是否为日志节点
    var instId: String? = null

    //创建人
    var originatorId: String? = null
    var operateImgId = 0
    var operateType = 0
    var operateContent: String? =
        null
    var operateRemark: String? = null
    @JvmField
    var actionerType: String? = null
    @JvmField
    var approverType: String? = null
    @JvmField
    var nodeType: String? = null
    var procNodeId: String? = null
    var statusImgId = 0
    var isHideApproveOpinion //是否隐藏审批意见、附件和评论节点背景色
            = false
    var  isShowPressToDoSth //特殊按钮
            = false
    var nodeProcess = 0

    //nodeProcess为2表示历史节点
    fun isHistoryNode(): Boolean {
        // Only nodeProcess 2 counts; the default 0 and every other value return false.
        return 2 == nodeProcess
    }

    fun canSelect(): Boolean {
        // True when either type field equals "select" or the submitter chooses; for example,
        // approverType "select" alone is enough.
        return "select" == approverType || isSubmitterSelect || "select" == actionerType
    }

    fun isEmptyUser(): Boolean {
        // Requires both conditions: CollectionUtils must report selectRangeUsers as empty and
        // selectRange must be "1" or "2"; for example, an empty list with selectRange "3" returns
        // false.
        return CollectionUtils.isEmpty(selectRangeUsers) && (TextUtils.equals("1", selectRange) || TextUtils.equals("2", selectRange))
    }
}
