/*
 * Mutable bean for one row of an approval flow drawing. A row is either an operation log entry or
 * an approval node, with fields for the actor, timing, attachments, node progress and selectable
 * users, plus task ids and deletion state. The three helper methods read these fields to decide
 * whether the row is a history node, whether approvers may be picked, and whether a select range
 * has no users. Fields are not validated, and the @JvmField ones are plain Java fields without
 * getters or setters.
 */
package com.zaldario.approve.bean

import android.text.TextUtils
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils

class ApproveDetailsFlowDrawingBean {
    //我的操作（审批日志）
    var opLogId: String? = null
    var operateImgId = 0 //0：已操作图片；1：执行中图标；2：未完成图标
    var type: String? = null//status :日志操作类型（agree/refuse/..）   userList:审批人列表   passProcessGuide:提交  depart:挂起  cc:抄送
    @JvmField
    var title: String? = null
    var processId: String? = null
    var instId: String? = null//审批实例id
    var originatorId: String? = null//审批发起人id
    var headPortrait: String? = null
    var operateType = 0//0：隐藏；1：同意；2：拒绝；3：其他；4：提交
    var userList: MutableList<ApproveFlowUser> = ArrayList()
    var operateContent: String? = null
    var time: String? = null
    var consumingTime: String? = null//节点耗时
    var commentImg: List<CommentFileBean>? = null//附件图片
    var commentFile: List<CommentFileBean>? = null//附件文件
    var operateRemark: String? = null

    //审批节点
    @JvmField
    var nodeType: String? = null//节点类型（firstNode：第一节点；userTask：中间节点；endNode：最后节点）
    @JvmField
    var nodeId: String? = null
    var nodeProcess = 0//0：未来节点；1：当前节点；2：历史节点
    @JvmField
    var selectType: String? = null//multi表示可以选择多个  single表示选择单个
    @JvmField
    var approverType: String? = null//审批人类型
    @JvmField
    var actionerType: String? = null//执行人类型
    @JvmField
    var secondTitle: SpannableStringUtils.Builder? = null
    var selectRangeUsers: List<ApproveFlowUser>? = null
    @JvmField
    var selectRange: String? = null//1：传递审批人  2：有权限的职位
    var statusImgId = 0//(0：灰色锁定状态；1：选中状态；2：重新选择状态)
    @JvmField
    var isSubmitterSelect = false //true 再次选择
    var cannotPersons: List<ApproveFlowUser>? = null //不能选的人员列表
    var isOpenAllUser = false //是否展开了全部成员

    //第三栏
    var isShowPressToDoSth = false//是否显示立即办理
    @JvmField
    var thirdTitle: SpannableStringUtils.Builder? = null

    //其他
    //任务id
    @JvmField
    var taskId: String? = null

    //任务ids
    @JvmField
    var taskIds: List<String>? = null

    //隐藏审批意见框
    //false 不隐藏；true 隐藏
    var isHideApproveOpinion = false

    //是否被删除了 0：没有被删除；1：被删除
    var deleted = 0

    var deletedTime: Long? = null

    var taskStartedTime: Long? = null

    /**
     * 会签时回传的multiActionType
     */
    var multiActionType: String? = ""

    var subsequents: List<ApproveFlowUser>? = null
        set(value) {
            // Assigning null stores an empty list, so the field is non-null after any assignment,
            // but it is still null until the first assignment.
            field = value ?: ArrayList()
        }

    fun isHistoryNode(): Boolean {
        // True only when nodeProcess is 2. The values 0 and 1 mean future and current nodes, as
        // the field's note says.
        return 2 == nodeProcess
    }

    fun canSelect(): Boolean {
        // Any one of the three conditions enables selection. A null approverType or actionerType
        // does not equal "select", so it does not count.
        return TextUtils.equals(approverType, "select") || isSubmitterSelect
                || TextUtils.equals(actionerType, "select")
    }

    fun isEmptyUser(): Boolean {
        // For example, selectRange "1" with null or empty selectRangeUsers gives true, while a
        // selectRange other than "1" or "2" gives false whatever the users.
        return CollectionUtils.isEmpty(selectRangeUsers) && (TextUtils.equals("1", selectRange)
                || TextUtils.equals("2", selectRange))
    }
}
