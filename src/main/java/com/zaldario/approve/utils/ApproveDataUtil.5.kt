package com.zaldario.approve.utils

import android.text.TextUtils
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDetailsFlowDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.InstanceOperateLogBean
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.config.ApproveConfig
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo

object ApproveDataUtil {
    // Turns the operate log list of an approval task into the drawing items of the approval flow view.
    private fun convert2FlowAdapterDrawingByInstanceOperateLogList(instanceOperateLogList: List<InstanceOperateLogBean>?, data: ApproveTaskDetailBean): List<ApproveDetailsFlowDrawingBean> {
        val viewData: MutableList<ApproveDetailsFlowDrawingBean> = ArrayList()
        // A null or empty log gives an empty list. The login-user lookup below is then skipped.
        if (instanceOperateLogList == null || instanceOperateLogList.size <= 0) {
            return viewData
        }
        var showOpinion = false
        // Any failure reading the login user or the task config leaves showOpinion false. The flow
        // is still built.
        try {
            val dataBusLoginUserInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
            if (TextUtils.equals(data.processInstance?.originatorId, dataBusLoginUserInfo?.userId)) {
                if (data.advancedInfo?.approveOpinionConfig?.isShowAble == true) { //开启了审批意见
                    showOpinion = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var bean: InstanceOperateLogBean? = null
        val tempList: MutableList<InstanceOperateLogBean> = ArrayList()
        for (instanceOperateLogBean in instanceOperateLogList) {
            // The first entry always starts a group. Each later entry either joins the current
            // head or becomes the new head, so grouping depends on the list being in node order.
            if (bean == null) {
                tempList.add(instanceOperateLogBean)
                bean = instanceOperateLogBean
                continue
            }
            //同一节点的抄送记录并入前一条
            if (TextUtils.equals(bean!!.procNodeId, instanceOperateLogBean.procNodeId) && instanceOperateLogBean.operateType == 7) {
                // The safe call means that when the head's subList is null, the type-7 entry is
                // dropped. It is neither shown as its own row nor counted.
                bean.subList?.add(instanceOperateLogBean)
            } else {
                tempList.add(instanceOperateLogBean)
                bean = instanceOperateLogBean
            }
        }
        for (instanceOperateLogBean in tempList) {
            val drawingBean = ApproveDetailsFlowDrawingBean()
            drawingBean.nodeProcess = 2
            drawingBean.nodeId = instanceOperateLogBean.procNodeId
            drawingBean.operateType = instanceOperateLogBean.operateType
            drawingBean.deleted = instanceOperateLogBean.deleted
            drawingBean.deletedTime = instanceOperateLogBean.deletedTime
            drawingBean.opLogId = instanceOperateLogBean.opLogId
            // A missing operatedTime is formatted as timestamp 0, not left blank.
            drawingBean.time = BopDateUtil.timeStamp2Date(instanceOperateLogBean.operatedTime
                    ?: 0, "yyyy-MM-dd HH:mm")
            //节点用时
            if (instanceOperateLogBean.operateType != 1 && instanceOperateLogBean.operateType != 6 && instanceOperateLogBean.operateType != 12 && instanceOperateLogBean.operateType != 13 && instanceOperateLogBean.operateType != 14) {
                drawingBean.consumingTime = instanceOperateLogBean.consumingTime
            }
            drawingBean.operateRemark = instanceOperateLogBean.operateRemark
            drawingBean.operateContent = instanceOperateLogBean.operateContent
            drawingBean.originatorId = instanceOperateLogBean.operaterId
            drawingBean.headPortrait = instanceOperateLogBean.headPortrait
            drawingBean.commentImg = instanceOperateLogBean.commentImg
            drawingBean.commentFile = instanceOperateLogBean.commentFile
            var operateImgId = R.mipmap.approve_flow_user
            // This is the default title. Most branches below overwrite it with the operator name,
            // while type 7 keeps the node name.
            drawingBean.title = instanceOperateLogBean.nodeName ?: ""
            val secondStr = SpannableStringUtils.getBuilder("", OriginalContext.INSTANCE.context!!)
            val thirdStr = SpannableStringUtils.getBuilder("", OriginalContext.INSTANCE.context!!)
            // Zero means no status icon. This is what unmatched operate types and type-10 rows
            // whose node name matches no keyword end up with.
            var statusImgId = 0
            when (instanceOperateLogBean.operateType) {
                5 -> {
                    statusImgId = R.mipmap.approve_flow_state_move
                    drawingBean.title = instanceOperateLogBean.operaterName
                    // "-1" is put in when the head portrait is empty. It replaces an empty value
                    // so the row still has a portrait entry, and the same rule is repeated in the
                    // operator branches below.
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    secondStr.append("转交给 ").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                    secondStr.append(instanceOperateLogBean.operateContent
                            ?: "").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                }
                6 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append("添加评论").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                }
                2 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    // A row that is not multiple-approve reads "已通过". Otherwise the multi-action
                    // title is prefixed to "通过".
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已通过" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "通过").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    statusImgId = R.mipmap.approve_flow_state_right
                    drawingBean.hideApproveOpinion = showOpinion
                }
                8 -> {
                    operateImgId = R.mipmap.approve_flow_transactor
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已办理" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "办理通过").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    drawingBean.hideApproveOpinion = showOpinion
                }
                7 -> {
                    // Copy rows show a user list instead of a single portrait, so the head
                    // portrait is cleared.
                    drawingBean.headPortrait = null
                    drawingBean.title = instanceOperateLogBean.nodeName
                    operateImgId = R.mipmap.approve_flow_notify
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append("已抄送").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    //通知节点，添加已知人
                    val userBean = ApproveFlowUser(instanceOperateLogBean.operaterName
                            ?: "", instanceOperateLogBean.operaterId
                            ?: "", instanceOperateLogBean.headPortrait ?: "")
                    drawingBean.userList.add(userBean)
                    //显示已抄送人员信息
                    if (!instanceOperateLogBean.subList.isEmpty()) {
                        for (notifyInstanceOperateLogBean in instanceOperateLogBean.subList) {
                            val userBean2 = ApproveFlowUser(notifyInstanceOperateLogBean.operaterName
                                    ?: "", notifyInstanceOperateLogBean.operaterId
                                    ?: "", notifyInstanceOperateLogBean.headPortrait
                                    ?: "")
                            drawingBean.userList.add(userBean2)
                        }
                        // The count includes the head entry. For example, a head with 2 folded
                        // entries shows "3人". With no folded entries, no count is appended.
                        secondStr.append((instanceOperateLogBean.subList.size + 1).toString() + "人")?.setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    }
                }
                1 -> {
                    operateImgId = R.drawable.approve_flow_start
                    statusImgId = R.mipmap.approve_flow_state_right
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    secondStr.append("已发起").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    // The start row always hides the approval opinion, whatever showOpinion is.
                    drawingBean.hideApproveOpinion = true
                }
                3 -> {
                    statusImgId = R.mipmap.approve_flow_state_error
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已拒绝" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "拒绝").setForegroundColor(JvtdRes.getColor(R.color.color_F54A45))
                    drawingBean.hideApproveOpinion = showOpinion
                }
                4, 11 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_withdraw
                    secondStr.append(JvtdRes.getString(R.string.approve_label_search_status_recall)).setForegroundColor(JvtdRes.getColor(com.zaldario.ui.tab.R.color.color_646A73))
                    drawingBean.hideApproveOpinion = showOpinion
                }
                10 -> {
                    // 自动处理的节点要分类型
                    // 非审批节点命名是*****抄送人，属于自动抄送，通知
                    if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("抄送人")) {
                        operateImgId = R.mipmap.approve_flow_notify
                        drawingBean.headPortrait = null
                        statusImgId = R.mipmap.approve_flow_state_right
                        secondStr.append("已抄送").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                        // The item is retyped to 7 so it is drawn like a manual copy. However, no
                        // users are added to its user list here, and it keeps the node name as its
                        // title.
                        drawingBean.operateType = 7
                    } else if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("办理人")) {
                        operateImgId = R.mipmap.approve_flow_transactor
                        drawingBean.title = instanceOperateLogBean.operaterName
                        if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                            drawingBean.headPortrait = "-1"
                        }
                        statusImgId = R.mipmap.approve_flow_state_right
                        // toString() on a null operaterName produces the text "null" rather than
                        // an empty string.
                        secondStr.append(instanceOperateLogBean.operaterName
                                .toString() + " （已自动通过）")
                    } else if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("审批")) {
                        statusImgId = R.mipmap.approve_flow_state_right
                        drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                        if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                            drawingBean.headPortrait = "-1"
                        }
                        secondStr.append(instanceOperateLogBean.operaterName
                                .toString() + " （已自动通过）")
                        drawingBean.hideApproveOpinion = showOpinion
                    }
                }
                14 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    statusImgId = R.mipmap.approve_flow_state_right
                    operateImgId = R.drawable.approve_flow_start
                    drawingBean.hideApproveOpinion = showOpinion
                    secondStr.append("重新提交成功").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                }
                12 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                            ?: ""
                    statusImgId = R.mipmap.approve_flow_state_add_sign
                    secondStr.append("加签 ").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    // Add-sign and send-back put the target, taken from operateContent, in a
                    // separate third line. Only add-sign colours that text.
                    drawingBean.thirdTitle = thirdStr.append(instanceOperateLogBean.operateContent
                            ?: "").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                }
                13 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                            ?: ""
                    statusImgId = R.mipmap.approve_flow_state_back
                    secondStr.append("退回至").setForegroundColor(JvtdRes.getColor(R.color.color_F54A45))
                    drawingBean.thirdTitle = thirdStr.append(instanceOperateLogBean
                            .operateContent ?: "")
                }
                else -> {
                }
            }
            // The icons and second line are set after the when block. That way every operate type,
            // including unmatched ones, still produces a row with defaults.
            drawingBean.operateImgId = operateImgId
            drawingBean.statusImgId = statusImgId
            drawingBean.secondTitle = secondStr
            viewData.add(drawingBean)
        }
        return viewData
    }
}
