package com.zaldario.approve.utils

import android.text.TextUtils
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDetailsFlowDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.response.ApproveSubsequentRulesBean
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.config.ApproveConfig
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object ApproveDataUtil {

    /**
     * 根据待办数据转化为流程图数据
     */
    private fun convert2FlowAdapterDrawingByWaitList(data: ApproveTaskDetailBean?, lastNodeId: String?): MutableList<ApproveDetailsFlowDrawingBean> {
        val drawingBeans = mutableListOf<ApproveDetailsFlowDrawingBean>()
        // Without a current node there is nothing to draw, and an empty list is returned.
        if (data == null || data.currentNode == null)
            return drawingBeans
        val userInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value

        val flowDrawingBean = ApproveDetailsFlowDrawingBean()
        flowDrawingBean.nodeProcess = 1 //进行中
        val nodeBean = data.currentNode
        val waitList = data.waitingTaskList
        val process = data.processInstance
        var isIntoPding = false
        try {
            // A missing user id compares against an empty string, so a null originator never
            // matches.
            isIntoPding = TextUtils.equals(process?.originatorId, userInfo?.userId ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        flowDrawingBean.title = nodeBean.name ?: ""
        flowDrawingBean.statusImgId = R.mipmap.approve_flow_state_loading
        var userList = mutableListOf<ApproveFlowUser>()
        val taskIds = mutableListOf<String>()
        waitList?.let {
            var isMeExecute = false //是否是我执行
            it.forEach { waitApp ->
                if (TextUtils.equals(waitApp.curNodeId, nodeBean.nodeId)) {
                    // The first matching waiting task supplies taskId; every matching task still
                    // goes into taskIds.
                    if (TextUtils.isEmpty(flowDrawingBean.taskId)) {
                        flowDrawingBean.taskId = waitApp.taskId
                    }
                    flowDrawingBean.multiActionType = nodeBean.detailMultiActionType
                    taskIds.add(waitApp.taskId)//任务ID
                    flowDrawingBean.nodeId = nodeBean.nodeId
                    val approveFlowUser =
                            ApproveFlowUser(waitApp.approverName, "", waitApp.headPortrait)

                    userList.add(approveFlowUser)
                    // With status 2 and a non-OR node, the node's handleUser list is appended once
                    // per matching waiting task, so two matching tasks add it twice.
                    if (data.processInstance?.status == 2 && nodeBean != null
                            && nodeBean.handleUser.size > 0 && !nodeBean.actionTypeIsOR()) {
                        userList.addAll(nodeBean.handleUser)
                    }
                    //任务开始时间
                    if (0L == flowDrawingBean.taskStartedTime ?: 0L) {
                        flowDrawingBean.taskStartedTime = waitApp.taskStartedTime
                    }
                    // The press-to-remind flag is considered only when the logged-in user started
                    // the process and its status is 1 or 2; once any waiting task is assigned to
                    // that user, later tasks cannot turn the flag back on.
                    if (isIntoPding && (process?.status == 2 || process?.status == 1) && nodeBean != null && TextUtils.equals(nodeBean.nodeId, waitApp.curNodeId)) {
                        if (TextUtils.equals(waitApp.assignedUser, userInfo?.userId ?: "")) {
                            isMeExecute = true
                            flowDrawingBean.showPressToDoSth = false

                        } else if (!isMeExecute) {
                            flowDrawingBean.showPressToDoSth = true
                        }
                    }
                }
            }
        }
        flowDrawingBean.taskIds = taskIds //任务ID


        var rulesBean: ApproveSubsequentRulesBean? = null
        var typeStr = ""
        when (nodeBean.type) {
            "start" -> {
                flowDrawingBean.operateImgId = R.drawable.approve_flow_start
                rulesBean = ApproveSubsequentRulesBean()
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("重新提交", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            }
            "action" -> {
                rulesBean = nodeBean.actionerRules
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_transactor
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("办理中", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                // The rule text is shown only for several handlers or when this node is the given
                // last node; a single handler elsewhere gets no third title.
                if (userList.size > 1 || lastNodeId == nodeBean.nodeId) {
                    typeStr = when (rulesBean.multiActionType) {
                        "ONE_BY_ONE" -> "需所有人办理"
                        "OR" -> "1人办理即可"
                        "AND" -> "需所有人办理"
                        else -> ""
                    }
                    if (typeStr.isNotEmpty())
                        flowDrawingBean.thirdTitle = SpannableStringUtils.getBuilder(typeStr, OriginalContext.INSTANCE.context!!)
                                .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E))
                }
            }
            "approve" -> {
                rulesBean = nodeBean.approverRules
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_user
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("审批中", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                if (userList.size > 1 || lastNodeId == nodeBean.nodeId) {
                    typeStr = when (rulesBean.multiActionType) {
                        "ONE_BY_ONE" -> "需审批人依次同意"
                        "OR" -> "1人通过即可"
                        "AND" -> "需所有审批人同意"
                        else -> ""
                    }
                    if (typeStr.isNotEmpty())
                        flowDrawingBean.thirdTitle = SpannableStringUtils.getBuilder(typeStr, OriginalContext.INSTANCE.context!!)
                                .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E))
                }
            }
            "notify" -> {
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_notify
                rulesBean = nodeBean.notifierRules
            }
            else -> flowDrawingBean.operateImgId = R.drawable.approve_flow_start

        }
        if (rulesBean != null) {
            // The collected approvers are attached only for start, action, approve and notify
            // nodes; any other node type leaves rulesBean null and the user list empty.
            flowDrawingBean.userList.addAll(userList)
        }
        // A node is drawn only when it has a subtitle and at least one waiting task matched the
        // current node; notify and unknown types never set secondTitle, so they always yield an
        // empty list.
        if (flowDrawingBean.secondTitle != null && !TextUtils.isEmpty(flowDrawingBean.taskId))
            drawingBeans.add(flowDrawingBean)
        return drawingBeans
    }

    /**
     * 获取合并名称
     */
    fun getCombiningName(list: MutableList<String?>): String {
        val detailUserList = mutableListOf<ApproveFlowUser>()
        if (CollectionUtils.notEmpty(list)) {
            list.forEach {
                // Every entry must be non-null, otherwise the forced unwrap throws; entries are
                // joined with the default separator because no type is passed.
                detailUserList.add(ApproveFlowUser(it!!, ""))
            }
        }
        return getCombiningNameByType(detailUserList, null)
    }

    /**
     * 获取审批对应的节点说明名称
     */
    @JvmStatic
    fun getNodeNameByType(item: String, multiActionType: String?): String = getNodeNameByType(item, multiActionType, "")

    fun getNodeNameByType(item: String, multiActionType: String?, args: String?): String {
        // Example: item "Approver" with type "OR" yields "Approver " followed by the config text
        // for that type.
        return "${item} ${ApproveConfig.getMultiActionTypeStr(multiActionType, args)}"
    }

    /**
     * 获取合并后名称
     * @param list 合并名称集合
     * @param multiActionType 合并类型
     */
    @JvmStatic
    fun getCombiningNameByType(list: MutableList<ApproveFlowUser>?, multiActionType: String?): String {
        // A null or empty list gives an empty string.
        if (list == null || list.size <= 0)
            return ""
        val builder = StringBuilder()
        // Every name except the last is followed by a separator chosen by type, e.g. ["A","B","C"]
        // with "AND" gives "A + B + C"; an unknown or null type uses " 、 ".
        for (i in 0 until list.size) {
            if (i < list.size - 1) {
                if (TextUtils.equals(multiActionType, "ONE_BY_ONE")) {
                    builder.append(list[i].name + " -> ")
                } else if (TextUtils.equals(multiActionType, "AND")) {
                    builder.append(list[i].name + " + ")
                } else if (TextUtils.equals(multiActionType, "OR")) {
                    builder.append(list[i].name + " / ")
                } else {
                    builder.append(list[i].name + " 、 ")
                }
            } else {
                builder.append(list[i].name)
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getUserIdById(id: String?): String? {
        // Only the part after the last underscore is kept, e.g. "dept_7_42" gives "42"; an id
        // without underscores, or null, is returned unchanged.
        if (id != null && id.contains("_")) {
            val split = id.split("_")
            return split.last()
        }
        return id
    }
}
