/*
 * Backs an approval detail screen. It loads the task detail and user info, runs approval actions
 * (abolish, cancel abolish, hang up, resubmit, generic POST), and works out which action buttons
 * to show. Each network method builds a request, usually sets loading, and launches in
 * viewModelScope. It runs the repository flow on Dispatchers.IO, passes failures to a handler and
 * passes each value to a collector built with this ViewModel. getApproveAction rebuilds the shared
 * allActionList, which getApproveActionBeanByType reads, so it must run before those lookups. The
 * helper getters read task, node and originator data from an ApproveTaskDetailBean and the current
 * user from UserInfoManager.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.data.repository.approveHangUp
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveAbolishFormBizRecord
import com.zaldario.approve.bean.ApproveAbolishReqBean
import com.zaldario.approve.bean.ApproveActionItemBean
import com.zaldario.approve.bean.ApproveDeptResBean
import com.zaldario.approve.bean.ApproveDetailsReqBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveEditSubmitReqBean
import com.zaldario.approve.bean.ApproveFormAccess
import com.zaldario.approve.bean.ApproveNumReqBean
import com.zaldario.approve.bean.BpmnButtonAccessBean
import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.bean.request.RequestGetApproveCenterList
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.ui.edit.ApproveEditViewModel
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every network call here goes through the injected ApproveRepository; the rest of the class
 * derives UI state from ApproveTaskDetailBean.
 */
class ApproveDetailViewModel(private val approveRepository: ApproveRepository) : JvtdViewModel() {

    /**
     * These string codes are the keys shared by the visibility map that getApproveAction returns
     * and by allActionList. There are 16 of them, "0" to "15", and each has a default label and
     * icon in getDefaultApproveActionBeanByType.
     */
    companion object {
        /**
         * 0 更多
         */
        const val APPROVE_ACTION_MORE = "0"

        /**
         * 同意
         */
        const val APPROVE_ACTION_AGREE = "1"

        /**
         * 拒绝
         */
        const val APPROVE_ACTION_REFUSED_TO = "2"

        /**
         * 办理
         */
        const val APPROVE_ACTION_HANDLE_THE = "3"

        /**
         * 重新发起/再次申请
         */
        const val APPROVE_ACTION_TO_INITIATE = "4"

        /**
         * 评论
         */
        const val APPROVE_ACTION_COMMENTS = "5"

        /**
         * 转办
         */
        const val APPROVE_ACTION_TRANSFER = "6"

        /**
         * 退回
         */
        const val APPROVE_ACTION_BACK = "7"

        /**
         * 加签
         */
        const val APPROVE_ACTION_ADD_SUBSCRIBE = "8"

        /**
         * 挂起
         */
        const val ICON_APPROVE_ACTION_SUPEND = "9"

        /**
         * 撤销
         */
        const val APPROVE_ACTION_WITHDRAW = "10"

        /**
         * 再次发起
         */
        const val APPROVE_ACTION_SAVE_AGAIN = "11"

        /**
         * 作废
         */
        const val APPROVE_ACTION_ABOLISH = "12"

        /**
         * 取消作废
         */
        const val APPROVE_ACTION_GIVE_UP_ABOLISH = "13"

        /**
         * 历史申请
         */
        const val APPROVE_ACTION_HISTORY = "14"

        /**
         * 催办
         */
        const val APPROVE_ACTION_URGE = "15"

    }

    //审批详情
    var approveDetailsLiveData = MutableLiveData<ApproveTaskDetailBean>()

    //审批提交成功刷新详情
    var actionSuccessAndReloadDetailLiveData = MutableLiveData<Pair<String, Boolean>>()

    //获取用户信息
    var userInfoLiveData = MutableLiveData<ApproveDeptResBean.Data>()

    //展示错误布局
    var showErrorLayout = MutableLiveData<String>()

    //操作按钮状态
    var allActionList = hashMapOf<String, ApproveActionItemBean>()

    /**
     * Holds the running timer so that startTimeCount can cancel it before starting a new one,
     * which keeps at most one timer alive.
     */
    var timeJob: Job? = null

    //更新时间
    var updateTimeLiveData = MutableLiveData<String>()

    /**
     * Pairs the raw response with the caller's key, so one observer can tell which
     * loadDataPostJson request answered.
     */
    var loadDataPostJsonLiveData = MutableLiveData<Pair<Any?, String>>()

    //只能查看单个业务操作
    var operability = false

    /**
     * Holds 11 of the 16 codes in a fixed order; it leaves out MORE, AGREE, REFUSED_TO, HANDLE_THE
     * and SAVE_AGAIN.
     */
    val actionList = arrayListOf(
        APPROVE_ACTION_COMMENTS,
        APPROVE_ACTION_WITHDRAW,
        APPROVE_ACTION_TRANSFER,
        APPROVE_ACTION_ADD_SUBSCRIBE,
        APPROVE_ACTION_BACK,
        ICON_APPROVE_ACTION_SUPEND,
        APPROVE_ACTION_HISTORY,
        APPROVE_ACTION_TO_INITIATE,
        APPROVE_ACTION_ABOLISH,
        APPROVE_ACTION_GIVE_UP_ABOLISH,
        APPROVE_ACTION_URGE
    )

    /**
     * 计时更新时间
     */
    fun startTimeCount() {
        // Without this cancel, calling the method again would leave a second timer posting
        // updates.
        timeJob?.cancel()
        // Runs in viewModelScope, so the timer is cancelled when the ViewModel is cleared; timeJob
        // can also stop it.
        timeJob = viewModelScope.launch {
            // flowOn moves only the upstream emitter to IO; collection stays on viewModelScope's
            // main dispatcher. catch handles only upstream failures, so an exception thrown inside
            // collect is not routed to handleTimeCountError.
            flow { emitAfterDelay() }.flowOn(Dispatchers.IO).catch { exception ->
                handleTimeCountError(exception)
            }.collect {
                UpdateTimeCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }

    /**
     * 获取审批详情
     */
    fun getApproveDetail(deptId: String?, bpId: String?, instId: String?, staffId: String?) {
        // Unlike most calls here, this one never sets loading before launching.
        val bean = ApproveDetailsReqBean()
        bean.bpId = bpId
        bean.deptId = deptId
        bean.instId = instId
        bean.staffId = staffId
        viewModelScope.launch {
            approveRepository.getApproveDetail(bean).flowOn(Dispatchers.IO).catch { cause ->
                handleApproveDetailError(cause)
            }.collect {
                ApproveDetailCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }

    fun getUserInfoById(bpId: String?, staffId: String?) {
        val bean = ApproveNumReqBean()
        bean.bpId = bpId
        bean.staffId = staffId
        // loading is raised on the main thread before the coroutine starts, so the spinner shows
        // even if the request fails at once.
        loading.value = true
        viewModelScope.launch {
            approveRepository.getUserInfoById(bean).flowOn(Dispatchers.IO).catch { cause ->
                handleUserInfoError(cause)
            }.collect {
                UserInfoCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }


    /**
     * 作废功能接口
     */
    fun updateApproveToAbolish(
        bpId: String?,
        staffId: String?,
        instId: String?,
        formDefineId: String?,
        content: String?,
        dataList: List<ApproveEditDrawingBean>
    ) {
        loading.value = true
        viewModelScope.launch {
            // First holds the record map built from every field; second holds the alias map, which
            // is null when no field carries an alias.
            val recordArray = getSubmitListRecord(dataList)
            val formBizRecord = ApproveAbolishFormBizRecord(
                formDefineId, recordArray.first, recordArray.second
            )
            val bean = ApproveAbolishReqBean(
                staffId, bpId, instId, content, formBizRecord
            )
            // Failures go to UpdateApproveErrorHandler, and each emitted value goes to
            // UpdateApproveSuccessCollector.
            approveRepository.approveAbolishAction(bean).flowOn(Dispatchers.IO).catch { cause ->
                UpdateApproveErrorHandler(this@ApproveDetailViewModel).handle(cause)
            }.collect {
                UpdateApproveSuccessCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }

    /**
     * 以 POST JSON 方式请求指定地址，结果连同 key 一起回传
     */
    fun loadDataPostJson(url: String, params: Any?, key: String) {
        // A failure is printed, shown as a toast and ends loading; only a success reaches
        // loadDataPostJsonLiveData, whose observers treat every value as done.
        viewModelScope.launch {
            approveRepository.loadDataPostJson(url, params).flowOn(Dispatchers.IO).catch { cause ->
                cause.printStackTrace()
                toastShow.value = ExceptionEngine.handleException(cause).message
                loading.value = false
            }.collect {
                // The value is set on the main dispatcher of viewModelScope, so observers receive
                // each result in order.
                loadDataPostJsonLiveData.value = Pair(it, key)
            }
        }
    }

    /**
     * 取消作废
     */
    fun abolishCancelAction(bpId: String, staffId: String, instId: String, content: String) {
        loading.value = true
        viewModelScope.launch {
            approveRepository.approveAbolishCancelAction(bpId, staffId, instId, content)
                .flowOn(Dispatchers.IO).catch { cause ->
                    handleAbolishCancelError(cause)
                }.collect {
                    AbolishCancelResultCollector(this@ApproveDetailViewModel).emit(it)
                }
        }
    }

    /**
     * 获取系统对应的用户/部门
     */
    fun getRouterParamsOrganization(
        type: Int,
        isOne: Boolean,
        noEditIds: ArrayList<Long>?,
        selectData: ArrayList<RouterResultOrganization>?
    ): RouterParamsOrganization {
        // Null lists are replaced with empty ones, so RouterParamsOrganization never receives null
        // for them.
        return RouterParamsOrganization(
            type, isOne, noEditIds ?: arrayListOf(), selectData ?: arrayListOf()
        )
    }

    /**
     * 挂起审批
     */
    fun hangUpApprove(taskId: String, nextParams: RequestGetApproveCenterList?) {
        loading.value = true
        viewModelScope.launch {
            // nextParams is passed through unchanged, and it may be null.
            approveRepository.approveHangUp(taskId, nextParams).flowOn(Dispatchers.IO).catch { cause ->
                handleHangUpError(cause)
            }.collect {
                HangUpResultCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }

    /**
     * 动态获取审批操作列表
     */
    fun getApproveAction(userId: String?, detailsResBean: ApproveTaskDetailBean? = null): HashMap<String, Boolean?> {
        // All 16 codes are listed, so the returned map always has one entry per code, even when
        // the detail is null.
        val allAction = arrayListOf<String>()
        val actionMap = hashMapOf<String, Boolean?>()
        allAction.add(APPROVE_ACTION_MORE)
        allAction.add(APPROVE_ACTION_AGREE)
        allAction.add(APPROVE_ACTION_REFUSED_TO)
        allAction.add(APPROVE_ACTION_HANDLE_THE)
        allAction.add(APPROVE_ACTION_TO_INITIATE)
        allAction.add(APPROVE_ACTION_COMMENTS)
        allAction.add(APPROVE_ACTION_TRANSFER)
        allAction.add(APPROVE_ACTION_BACK)
        allAction.add(APPROVE_ACTION_ADD_SUBSCRIBE)
        allAction.add(ICON_APPROVE_ACTION_SUPEND)
        allAction.add(APPROVE_ACTION_WITHDRAW)
        allAction.add(APPROVE_ACTION_SAVE_AGAIN)
        allAction.add(APPROVE_ACTION_ABOLISH)
        allAction.add(APPROVE_ACTION_GIVE_UP_ABOLISH)
        allAction.add(APPROVE_ACTION_HISTORY)
        allAction.add(APPROVE_ACTION_URGE)
        // allActionList is cleared and refilled with fresh default beans on every call. Labels
        // renamed by a previous button-access config are reset first and then renamed again only
        // if the current config says so.
        allActionList.clear()
        allAction.forEach {
            // Every action starts hidden (false), and later steps only switch individual keys.
            // With a null detail the whole map stays false.
            actionMap[it] = false
            val approveActionItemBean = getDefaultApproveActionBeanByType(it)
            approveActionItemBean?.let {
                allActionList[it.type] = it
            }
        }

//        最后返回的
        val approveAction = actionMap

        //是否是自己发起的 如果是，则隐藏挂起、取消作废/恢复操作
        val isSelfStart = isSelfStart(detailsResBean)
        // Everything below runs only for a non-null detail, and the button-access pass near the
        // end runs even when processInstance is null.
        detailsResBean?.let {
            val processInstance = detailsResBean.processInstance
            val bpmnFlowNode = detailsResBean.currentNode
            val waitingTaskList = detailsResBean.waitingTaskList
            //当前审批状态(1-草稿，2-执行中，3-暂停，4-已完成、5-已终止或已作废、6-挂起)
            var isHungUp = false
            var isCurrentTaskUser = false
            //是否是发起人用户
            val isOriginatorUser = processInstance?.originatorId == userId
            processInstance?.let {
                when (processInstance.status) {
                    1, 2 -> run {
                        // isHungUp is set by any hung-up task assigned to the user, but the scan
                        // stops at the user's task on the current node. In [own task on current
                        // node, own hung-up task], the loop breaks first and isHungUp stays false.
                        if (waitingTaskList != null && waitingTaskList.isNotEmpty()) {
                            for (data in waitingTaskList) {
                                if (data.isHangUp && TextUtils.equals(data.assignedUser, userId)) {
                                    isHungUp = true
                                }
                                if (TextUtils.equals(
                                        bpmnFlowNode?.nodeId, data.curNodeId
                                    ) && TextUtils.equals(
                                        data.assignedUser, userId
                                    )
                                ) {
                                    isCurrentTaskUser = true
                                    break
                                }
                            }
                        }

                        //当前审批节点类型
                        val nodeType = bpmnFlowNode?.type
                        //1.审批节点类型的按钮同意、拒绝、加签、转办、退回、挂起
                        //2.办理节点类型的按钮办理、挂起
                        //3.发起节点的按钮再次发起
                        //1.若是发起人用户则只有撤销或者催办操作/评论
                        //2.若是审批人用户，根据不同审批类型则显示对应的操作
                        //3.非发起人用户和审批人用户，不显示任何操作除评论外
                        if (isOriginatorUser && !isCurrentTaskUser) {
                            //撤销$EDIT  催办$VIEW  评论$VIEW
                            when (operability) {
                                // Urge is offered to an originator who is not the current
                                // assignee, and only when operability is true.
                                true -> {
                                    approveAction[APPROVE_ACTION_URGE] = true
                                }
                                else -> {}
                            }
                            approveAction[APPROVE_ACTION_COMMENTS] = true
                            approveAction[APPROVE_ACTION_WITHDRAW] = true
                        } else {
                            // On an approve node the current assignee gets history, transfer,
                            // refuse, agree, back, add-sign and hang up, and everyone gets
                            // comments. For example, a non-originator assignee ends with 8 true
                            // keys before the later overrides.
                            if (nodeType == "approve") {
                                if (isOriginatorUser) {
                                    approveAction[APPROVE_ACTION_WITHDRAW] = true
                                }
                                if (isCurrentTaskUser) {
                                    approveAction[APPROVE_ACTION_HISTORY] = true
                                    approveAction[APPROVE_ACTION_TRANSFER] = true
                                    approveAction[APPROVE_ACTION_REFUSED_TO] = true
                                    approveAction[APPROVE_ACTION_AGREE] = true
                                    approveAction[APPROVE_ACTION_BACK] = true
                                    approveAction[APPROVE_ACTION_ADD_SUBSCRIBE] = true
                                    approveAction[ICON_APPROVE_ACTION_SUPEND] = true
                                }
                                approveAction[APPROVE_ACTION_COMMENTS] = true
                            } else if (bpmnFlowNode?.type == "action") {
                                if (isOriginatorUser) {
                                    approveAction[APPROVE_ACTION_WITHDRAW] = true
                                }
                                if (isCurrentTaskUser) {
                                    approveAction[APPROVE_ACTION_HISTORY] = true
                                    approveAction[ICON_APPROVE_ACTION_SUPEND] = true
                                    approveAction[APPROVE_ACTION_HANDLE_THE] = true

                                }
                                approveAction[APPROVE_ACTION_COMMENTS] = true
                            } else if (bpmnFlowNode?.type == "start") {
                                // On a start node the assignee can submit again or hang up. Any
                                // node type other than approve, action or start sets nothing in
                                // this branch, not even comments.
                                if (isOriginatorUser) {
                                    approveAction[APPROVE_ACTION_WITHDRAW] = true
                                }
                                if (isCurrentTaskUser) {
                                    approveAction[APPROVE_ACTION_SAVE_AGAIN] = true
                                    approveAction[ICON_APPROVE_ACTION_SUPEND] = true
                                }
                                approveAction[APPROVE_ACTION_COMMENTS] = true
                            }
                        }
                    }
                    4, 5 -> {
                        //重新发起
                        if (isOriginatorUser) {
                            // For finished or terminated processes (status 4 or 5), only the
                            // originator may see re-initiate, and only when isCanReacture allows
                            // it.
                            approveAction[APPROVE_ACTION_TO_INITIATE] = processInstance.isCanReacture
                        }
                        approveAction[APPROVE_ACTION_COMMENTS] = true
                    }
                    else -> {
                        // Every other status, such as 3 (paused) or 6 (hung up), shows comments
                        // only.
                        approveAction[APPROVE_ACTION_COMMENTS] = true
                    }
                }

                //作废
                if (detailsResBean.isCanInvalid) {
                    // Abolish is offered only when the server allows it and the process is not
                    // already abolished (extendStatue 1).
                    if (processInstance.extendStatue != 1) {
                        approveAction[APPROVE_ACTION_ABOLISH] = true
                    }
                }

                //是否是已作废状态
                if (processInstance.extendStatue == 1) {
                    // An abolished process loses withdraw and re-initiate whatever the branches
                    // above set. Cancel-abolish appears only for the originator while the status
                    // is 2 (running).
                    approveAction[APPROVE_ACTION_WITHDRAW] = false
                    approveAction[APPROVE_ACTION_TO_INITIATE] = false
                    if (isOriginatorUser && processInstance.status == 2) {
                        approveAction[APPROVE_ACTION_GIVE_UP_ABOLISH] = true
                    }
                }

                //当前流水已挂起 或 这个流程为自己发起的，隐藏挂起操作
                if (isHungUp || isSelfStart) {
                    // This runs after the node branches, so it overrides the hang-up flag they
                    // set.
                    approveAction[ICON_APPROVE_ACTION_SUPEND] = false
                }

                //自己发起的审批
                if (isSelfStart) {
                    // For a process started by the logged-in user, cancel-abolish is always
                    // hidden. Withdraw is then forced on in status 2, even after the abolished
                    // check above turned it off.
                    approveAction[APPROVE_ACTION_GIVE_UP_ABOLISH] = false
                    //自己发起的 撤销状态始终可见
                    if (isOriginatorUser && processInstance.status == 2) {
                        approveAction[APPROVE_ACTION_WITHDRAW] = true
                    }
                }
            }

            val bpmnButtonAccessBeanList = bpmnFlowNode?.properties?.bpmnButtonAccess

            // This runs last, so server button config can hide or rename actions but cannot reveal
            // one that the status rules hid.
            updateStatusByButtonAccess(actionMap, bpmnButtonAccessBeanList)

        }
        return approveAction
    }


    /**
     * Maps server button types to action codes. It only ever sets entries to false or renames
     * labels in the shared allActionList, and it never sets an entry to true.
     */
    private fun updateStatusByButtonAccess(
        actionMap: HashMap<String, Boolean?>,
        bpmnButtonAccessBeanList: ArrayList<BpmnButtonAccessBean>?
    ) {
        //是否配置了历史申请按钮
        var isHistoryButtonEnable = false
        // A null or empty config skips the loop, so isHistoryButtonEnable stays false and history
        // is hidden below.
        bpmnButtonAccessBeanList?.let {
            bpmnButtonAccessBeanList.let {
                bpmnButtonAccessBeanList.forEach { buttonAccessBean ->
                    val type = buttonAccessBean.buttonType ?: ""
                    val lowercaseType = when (type) {
                        "agree" -> {
                            APPROVE_ACTION_AGREE
                        }

                        "refuse" -> {
                            APPROVE_ACTION_REFUSED_TO
                        }

                        "addSign" -> {
                            APPROVE_ACTION_ADD_SUBSCRIBE
                        }

                        "handle" -> {
                            APPROVE_ACTION_HANDLE_THE
                        }

                        "transfer" -> {
                            APPROVE_ACTION_TRANSFER
                        }

                        "fallback" -> {
                            APPROVE_ACTION_BACK
                        }

                        "hangUp" -> {
                            ICON_APPROVE_ACTION_SUPEND
                        }

                        "historyApply" -> {
                            // Each historyApply entry overwrites the flag, so when there are
                            // duplicates the last one decides.
                            isHistoryButtonEnable = buttonAccessBean.enableStatus != null && buttonAccessBean.enableStatus == 1
                            APPROVE_ACTION_HISTORY
                        }

                        else -> {
                            ""
                        }
                    }
                    // Unknown button types map to an empty code and are ignored.
                    if (lowercaseType.isNotEmpty()) {
                        // Any enableStatus other than 1, including null, hides the action.
                        if (buttonAccessBean.enableStatus == null || buttonAccessBean.enableStatus != 1) {
                            actionMap[lowercaseType] = false
                        }
                        if (!TextUtils.isEmpty(buttonAccessBean.showName)) {
                            // This renames the shared bean, so getApproveActionBeanByType returns
                            // the server's label until the next getApproveAction call rebuilds
                            // defaults.
                            allActionList[lowercaseType]?.name = buttonAccessBean.showName!!
                        }
                    }
                }
            }
        }

        // History needs both the status rules and an explicit historyApply entry with enableStatus
        // 1. With no such entry, a history flag set earlier is cleared.
        if (!isHistoryButtonEnable && actionMap[APPROVE_ACTION_HISTORY] == true) {
            actionMap[APPROVE_ACTION_HISTORY] = false
        }
    }

    /**
     * Returns null before the first getApproveAction call, or for a code with no default bean.
     */
    fun getApproveActionBeanByType(type: String) = allActionList[type]

    /**
     * Supplies the default label and icon for each code. Handle uses 0 as its icon id, so it
     * carries no drawable resource. Codes outside the 16 return null and are skipped when
     * allActionList is filled.
     */
    private fun getDefaultApproveActionBeanByType(type: String): ApproveActionItemBean? {
        when (type) {
            APPROVE_ACTION_MORE -> {
                return ApproveActionItemBean("更多", type, R.drawable.icon_approve_action_more)
            }

            APPROVE_ACTION_AGREE -> {
                return ApproveActionItemBean("同意", type, R.drawable.icon_approve_action_agree)
            }

            APPROVE_ACTION_REFUSED_TO -> {
                return ApproveActionItemBean("拒绝", type, R.drawable.icon_approve_action_refused_to)
            }

            APPROVE_ACTION_HANDLE_THE -> {
                return ApproveActionItemBean(
                    "办理", type, 0
                )
            }

            APPROVE_ACTION_TO_INITIATE -> {
                return ApproveActionItemBean("重新发起", type, R.drawable.icon_approve_action_save_again)
            }

            APPROVE_ACTION_COMMENTS -> {
                return ApproveActionItemBean("评论", type, R.drawable.icon_approve_action_comment)
            }

            APPROVE_ACTION_TRANSFER -> {
                return ApproveActionItemBean("转交", type, R.drawable.icon_approve_action_transfer)
            }

            APPROVE_ACTION_BACK -> {
                return ApproveActionItemBean("退回", type, R.drawable.icon_approve_action_back)
            }

            APPROVE_ACTION_ADD_SUBSCRIBE -> {
                return ApproveActionItemBean("加签", type, R.drawable.icon_approve_action_add_subscribe)
            }

            ICON_APPROVE_ACTION_SUPEND -> {
                return ApproveActionItemBean("挂起", type, R.drawable.icon_approve_action_supend)
            }

            APPROVE_ACTION_WITHDRAW -> {
                return ApproveActionItemBean("撤销", type, R.drawable.icon_approve_action_withdraw)
            }

            APPROVE_ACTION_SAVE_AGAIN -> {
                return ApproveActionItemBean("再次提交", type, R.drawable.icon_approve_action_save_again)
            }

            APPROVE_ACTION_ABOLISH -> {
                return ApproveActionItemBean("作废", type, R.drawable.icon_approve_action_abolish)
            }
            APPROVE_ACTION_GIVE_UP_ABOLISH -> {
                return ApproveActionItemBean("取消作废", type, R.drawable.icon_approve_action_abolish)
            }
            APPROVE_ACTION_HISTORY -> {
                return ApproveActionItemBean("历史申请", type, R.drawable.icon_approve_action_history)
            }

            APPROVE_ACTION_URGE -> {
                return ApproveActionItemBean("催办", type, R.drawable.icon_approve_action_urge)
            }
        }
        return null
    }

    /**
     * 获取当前用户在流水中的流水id
     */
    fun getTaskId(detailsResBean: ApproveTaskDetailBean?): String {
        // The first pass keeps the last waiting task assigned to the current user, because it has
        // no break. Only if none matches does the fallback take the first task on the current node
        // with a non-empty id.
        val userId = UserInfoManager.getUserInfo()?.userId
        var taskId = ""
        detailsResBean?.let {
            val currentNode = detailsResBean.currentNode
            val waitingTaskList = detailsResBean.waitingTaskList
            if (waitingTaskList != null && waitingTaskList.isNotEmpty()) {
                waitingTaskList.forEach {
                    if (it.assignedUser == userId) {
                        taskId = it.taskId
                    }
                }
                // Example: tasks (u2, node n1, t1) and (u3, n1, t2), current user u1, current node
                // n1. The first pass finds nothing, and the fallback returns t1. With no match at
                // all the result is "".
                if (TextUtils.isEmpty(taskId)) {
                    //当前用户可能是转办用户，让他必须查找到当前节点对应的流水，【或者会签中其中一个用户】
                    run breaking@{
                        waitingTaskList.let {
                            it.forEach { bean ->
                                if (TextUtils.equals(bean.curNodeId, currentNode?.nodeId)) {
                                    taskId = bean.taskId.toString()
                                    if (!TextUtils.isEmpty(taskId)) {
                                        return@breaking
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return taskId
    }

    /**
     * 获取当前节点上的所有审核人用户的taskId【或者会签中其中一个用户】
     */
    fun getTaskIds(detailsResBean: ApproveTaskDetailBean?): List<String> {
        // Collects the ids of every waiting task on the current node, whoever it is assigned to.
        // The result is empty for a null detail or an empty list.
        val taskIds = arrayListOf<String>()
        detailsResBean?.let {
            val userId = UserInfoManager.getUserInfo()?.userId
            val currentNode = detailsResBean.currentNode
            val waitingTaskList = detailsResBean.waitingTaskList
            if (waitingTaskList != null && waitingTaskList.isNotEmpty()) {
                waitingTaskList.let {
                    it.forEach { bean ->
                        if (TextUtils.equals(bean.curNodeId, currentNode?.nodeId)) {
                            taskIds.add(bean.taskId)
                        }
                    }
                }
            }
        }
        return taskIds
    }

    /**
     * 获取流程id
     */
    fun getInstId(detailsResBean: ApproveTaskDetailBean?): String? {
        return detailsResBean?.processInstance?.instId
    }

    /**
     * 发起人id
     */
    fun getOriginatorId(detailsResBean: ApproveTaskDetailBean?): String? {
        return detailsResBean?.processInstance?.originatorId
    }

    /**
     * 流程ID
     */
    fun getProcessId(detailsResBean: ApproveTaskDetailBean?): String? {
        return detailsResBean?.processInstance?.processId
    }

    /**
     * 不可以操作到的人id==不可以操作到的部门id
     */
    fun getNoEditIds(detailsResBean: ApproveTaskDetailBean?): ArrayList<Long> {
        // Gathers ids of users who cannot be picked: assignees on the current node, the current
        // user if they are not one of them, and the node's handle users.
        val noEditIds = arrayListOf<Long>()
        detailsResBean?.let {
            val bpmnFlowNode = detailsResBean.currentNode
            val waitingTaskList = detailsResBean.waitingTaskList
            var isCurrentUser = false
            if (waitingTaskList != null && waitingTaskList.isNotEmpty()) {
                val userId = UserInfoManager.getUserInfo()?.userId
                waitingTaskList.forEach {
                    if (TextUtils.equals(it.curNodeId, bpmnFlowNode?.nodeId)) {
                        try {
                            // An assignee id that is not numeric is skipped by the empty catch and
                            // left out of the result.
                            it.assignedUser?.toLong()?.let { user -> noEditIds.add(user) }
                        } catch (e: Exception) {
                        }
                        if (TextUtils.equals(it.assignedUser, userId)) {
                            isCurrentUser = true
                        }
                    }
                }
                //如果流程中不包含当前用户的信息的话，就把他自己加上
                if (!isCurrentUser && userId != null) {
                    noEditIds.add(userId.toLong())
                }
            }
            // Handle users are deduplicated against the list, but the assignees added in the first
            // loop are not deduplicated among themselves.
            bpmnFlowNode?.handleUser?.let {
                for (flowUser in it) {
                    val idByLong = flowUser.getIdByLong()
                    if (!noEditIds.contains(idByLong)) {
                        noEditIds.add(idByLong)
                    }
                }
            }
        }
        return noEditIds
    }

    /**
     * 审批人规则
     */
    fun getMultiActionType(detailsResBean: ApproveTaskDetailBean?): String {
        // Returns "" when any link in the chain is null.
        return detailsResBean?.currentNode?.properties?.approverRules?.multiActionType ?: ""
    }

    /**
     * 是否是自己发起的流程
     */
    fun isSelfStart(detailsResBean: ApproveTaskDetailBean?): Boolean {
        val userId = UserInfoManager.getUserInfo()?.userId
        val currentNode = detailsResBean?.currentNode
        // True only when the current node is the start node and the logged-in user is the
        // originator. A null detail gives false.
        if (currentNode != null && currentNode.type == "start") {
            val processInstance = detailsResBean?.processInstance
            return TextUtils.equals(processInstance?.originatorId, userId)
        }
        return false
    }

    /**
     * 获取表单数据
     */
    fun getSubmitListRecord(drawingBeanList: List<ApproveEditDrawingBean>?): Pair<Map<String, Any>?, Map<String, Any>?> {
        // Both maps stay null for a null list.
        var record: Map<String, Any>? = null
        var alias: Map<String, Any>? = null
        drawingBeanList?.let {
            // The alias map (mode 1) is built only when at least one field has a non-empty alias,
            // and otherwise it remains null in the pair.
            val hasAlias = drawingBeanList.any { !TextUtils.isEmpty(it.alias) }
            record = (ApproveDataUtil.requestFormData(drawingBeanList, 0)) as Map<String, Any>?
            if (hasAlias) {
                alias = (ApproveDataUtil.requestFormData(drawingBeanList, 1)) as Map<String, Any>?
            }
        }
        return Pair(record, alias)
    }

    /**
     * 重新提交审批
     */
    fun submitAgain(
        detailsResBean: ApproveTaskDetailBean?, drawingBeanList: List<ApproveEditDrawingBean>?
    ) {
        // Returns silently when the form is empty or fails checkFormData, so no loading state or
        // error is shown in those cases.
        val userInfo = UserInfoManager.getUserInfo()
        //参数校验
        if (CollectionUtils.isEmpty(drawingBeanList)) {
            return
        }
        if (!ApproveDataUtil.checkFormData(drawingBeanList!!, true, true, null)) {
            return
        }
        //    提交参数对象组装
        val submitData = ApproveEditSubmitReqBean.Data()
        //formDefineVersion
        detailsResBean?.formDefine?.let {
            // The form define version is sent as a string, and it stays unset when formDefine is
            // null.
            submitData.version = it.version.toString()
        }
        submitData.staffId = userInfo?.staffId
        submitData.bpId = userInfo?.bpId?.toString()
        submitData.processId = detailsResBean?.processInstance?.processId
        //taskId
        submitData.taskId = getTaskId(detailsResBean)
        submitData.instId = detailsResBean?.processInstance?.instId
        submitData.flowNodes = arrayListOf()
        submitData.formBizRecord = FormBizSaveOrUpdateReqBean()
        submitData.formBizRecord.formDefineId = detailsResBean?.formDefine?.formDefineId
        val recordArray = getSubmitListRecord(drawingBeanList)
        submitData.formBizRecord.formBizData = recordArray.first
        submitData.formBizRecord.alias = recordArray.second
        // postValue queues the update instead of setting it at once, so observers may see loading
        // true slightly after the request starts.
        loading.postValue(true)
        viewModelScope.launch {
            // The endpoint is the platform base URL from NetHelper with the submit path appended.
            val url = NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/submitApply"
            approveRepository.submit(url, submitData).flowOn(Dispatchers.IO).catch { cause ->
                SubmitAgainErrorHandler(this@ApproveDetailViewModel).handle(cause)
            }.collect {
                SubmitAgainSuccessCollector(this@ApproveDetailViewModel).emit(it)
            }
        }
    }

    /**
     * 获取表单权限
     */
    fun getApproveFormAccess(detailsResBean: ApproveTaskDetailBean?): List<ApproveFormAccess> {
        val list = arrayListOf<ApproveFormAccess>()
        val userInfo = UserInfoManager.getUserInfo()
        // Calling getApproveAction here also rebuilds allActionList as a side effect.
        val approveAction = getApproveAction(userInfo?.userId, detailsResBean)
        var isCanHandle =
            detailsResBean != null && (approveAction[ApproveDetailViewModel.APPROVE_ACTION_HANDLE_THE] == true || approveAction[ApproveDetailViewModel.APPROVE_ACTION_AGREE] == true || approveAction[ApproveDetailViewModel.APPROVE_ACTION_REFUSED_TO] == true)

        val properties = detailsResBean?.currentNode?.properties
        properties?.let {
            properties.formAccess?.forEach {
                // Fields keep their configured behavior only if handle, agree or refuse is shown.
                // Otherwise NORMAL becomes READONLY, and other behaviors are kept.
                if (isCanHandle) {
                    list.add(it)
                } else {
                    if (it.behavior == "NORMAL") {
                        // This changes the ApproveFormAccess objects inside detailsResBean in
                        // place, so later reads of that detail also see READONLY.
                        it.behavior = "READONLY"
                    }
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * 添加状态文字
     */
    fun appendApproveStatus(
        approveTitleBuilder: SpannableStringUtils.Builder, status: Int
    ) {
        // Nothing is appended when the status has no view pair or the pair has no drawable. When
        // both exist, the status text goes in with its drawable.
        val approveStatusView = ApproveCommonUtils.getApproveStatusView(status)
        approveStatusView?.let {
            approveStatusView.second?.let {
                approveTitleBuilder.append(approveStatusView.first)
                    .setDrawable(it)
            }
        }
    }

    fun getApproveEditViewModel(owner: ViewModelStoreOwner): ApproveEditViewModel {
        // The instance is scoped to the given owner, so the same owner gets the same
        // ApproveEditViewModel back on later calls.
        return ViewModelProvider(
            owner, ViewModelFactory()
        )[ApproveEditViewModel::class.java]
    }

}
