package com.zaldario.approve.utils

import android.text.TextUtils
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveEditFlowBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.response.ApproveFlowConditions
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.widget.form.callback.ActionReqCallBack
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlin.jvm.JvmStatic

object ApproveDataUtil {

    /**
     * 校验用户是否选择了补卡时间，并且补卡的时间没超过规定的时间段
     */
    fun checkUserRecordRepairNum(
        item: ApproveEditDrawingBean?,
        isShowToast: Boolean,
        messageResult: OnResultCallBack<String?>?
    ): Boolean {
        // Hidden items, null items and any item other than the remedyTime kit always pass.
        var ret = true
        if (item != null && !item.isHiddenView) {
            var errTip: String? = null
            //只需要判断补卡时间段
            if (item.kitType == "recordCompensateKit" && item.alias == "remedyTime" && item.remedyTimeRangeBean != null) {
                try {
                    // Only this one item is converted. Mode 1 is passed here, while the
                    // single-argument overload passes 0.
                    val formDataMap = requestFormData(arrayListOf(item), 1)
                    val dateStr =
                        if (formDataMap[item.alias] == null) "" else formDataMap[item.alias].toString()
                    if (dateStr.isEmpty()) {
                        errTip = "请选择补卡时间"
                        ret = false
                    } else {
                        val startTime = item.remedyTimeRangeBean?.startTime
                        val endTime = item.remedyTimeRangeBean?.endTime
                        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                            // The selected value is parsed to minutes while the range bounds carry
                            // seconds, so two patterns are needed.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val start = sdf.parse(startTime)
                            val end = sdf.parse(endTime)
                            val time = dateFormat.parse(dateStr)
                            // The range check includes both ends. The picked time has no seconds
                            // and the bounds do, so a bound of 18:00:30 excludes a pick of 18:00
                            // at that end.
                            if (time.time !in start.time..end.time) {
                                errTip = "补卡时间范围为${startTime}至${endTime}"
                                ret = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 时间无法解析时不拦截
                }
            }
            // The toast is optional, but the callback below always receives errTip, which is null
            // when the check passes or the parse failed.
            if (!ret && isShowToast) {
                JvtdToast.show(errTip)
            }
            messageResult?.onResult(errTip)
        }
        return ret
    }

    /**
     * 审批流相关影响数据判断
     * 判断已选值的条件表单项是否在影响审批流的条件表单项中
     */
    @JvmStatic
    fun checkNeedReLoadFlow(
        approveEditDrawingBean: ApproveEditDrawingBean,
        conditionItems: List<ApproveFlowConditions>
    ): Boolean {
        // With no conditions, nothing can affect the flow, so the field/sonForm recursion is
        // skipped.
        if (CollectionUtils.isEmpty(conditionItems)) {
            return false
        }
        if (TextUtils.equals(approveEditDrawingBean.type, "field") ||
            TextUtils.equals(
                approveEditDrawingBean.type,
                "sonForm"
            )
        ) {
            //表单项
            if (CollectionUtils.notEmpty(approveEditDrawingBean.detail)) {
                // Container items are expanded into their child items and checked recursively. Any
                // matching child triggers a reload.
                initFormData(approveEditDrawingBean.detail, null, true).forEach {
                    if (checkNeedReLoadFlow(it, conditionItems)) {
                        return true
                    }
                }
            }
        } else {
            // Leaf items match a condition by itemId alone, regardless of their value.
            for (item in conditionItems) {
                if (TextUtils.equals(item.itemId, approveEditDrawingBean.itemId))
                    return true
            }
        }

        return false
    }

    /**
     * 审批流相关能否提交判断
     */
    @JvmStatic
    fun checkFlowData(flowDrawingBeans: List<ApproveEditFlowBean>, isShowToast: Boolean): Boolean {
        if (CollectionUtils.notEmpty(flowDrawingBeans)) {
            flowDrawingBeans.forEach {
                // Stops at the first selectable node with no person. Only that node's name is
                // shown in the toast.
                if (it.canSelect() && TextUtils.isEmpty(it.personName)) {
                    if (isShowToast) {
                        JvtdToast.show(
                            JvtdRes.getString(
                                R.string.approve_label_check_not_null,
                                it.name
                            )
                        )
                    }
                    return false
                }
            }
        }
        // An empty or missing flow list counts as submittable.
        return true
    }

    @JvmStatic
    fun checkFormulaTypeByChange(
        drawingBeanList: List<ApproveEditDrawingBean>?,
        changeBean: ApproveEditDrawingBean?
    ): List<Int> {
        // Returns the indices of every formula item that has an expression. changeBean is not
        // consulted, so the result does not depend on which item changed.
        val changedList: MutableList<Int> = mutableListOf()
        drawingBeanList?.apply {
            val size = this.size
            for (i in 0 until size) {
                val bean = get(i)
                if (TextUtils.equals(bean.type, "formula") && CollectionUtils.notEmpty(bean.exp)) {
                    changedList.add(i)
                }
            }
        }
        return changedList
    }

    /**
     * 触发接口调用
     */
    fun actionRequest(
        drawingBean: ApproveEditDrawingBean?,
        mSourceList: List<ApproveFormDefineBean.SourceBean>? = null,
        actionName: String?, actionReqCallBack: ActionReqCallBack?
    ) {
        drawingBean ?: return
        //处理接口调用
        val actionList = drawingBean.getActionByActionName(actionName ?: "")
            ?: return
        if (CollectionUtils.isEmpty(actionList)) {
            return
        }
        actionList.forEach {
            // The login info is read again for each action. With no logged-in user, bpId and
            // userId become empty strings.
            val amigoLoginBean = DataBus.with("DataBusLoginUserInfo", true)
                .value as DataBusLoginUserInfo?
            ApproveActionReqBean().apply {
                this.data = ApproveActionReqBean.Data()
                this.data.bpId = amigoLoginBean?.bpId?.toString()?:""
                this.data.userId = amigoLoginBean?.userId ?: ""
                this.data.httpMethod = it.httpMethod
                this.data.url = it.url
                val isParamNotEmpty = !it.params.isNullOrEmpty()
                val paramsMap = HashMap<String, Any>()
                if (isParamNotEmpty) {
                    // A param gets a value only from sources whose id matches its sourceId as a
                    // string. If several sources match, the last one wins, and sources with null
                    // values are skipped.
                    it.params?.forEach { param ->
                        mSourceList?.forEach { noParamSource ->
                            if (noParamSource.id.toString() == param.sourceId.toString()) {
                                noParamSource.value?.also { value ->
                                    paramsMap[param.key] = value
                                }
                            }
                        }
                    }
                }
                this.data.params = ApproveActionReqBean.ParamsBean()
                this.data.params.data = paramsMap
                // The callback is called once per action, each time with a new request bean.
                actionReqCallBack?.actionCallBack(this)
            }
        }
    }

    fun buildHeaderPath(url: String?): String? {
        url ?: return null
        return url.buildHeaderPath()
    }

    @JvmStatic
    fun initFormData(
        list: List<ApproveFormDataListBean>,
        currentPerson: Map<String, Any>?,
        isFilter: Boolean
    ): List<ApproveEditDrawingBean> {
        // Defaults isView and the final flag to false.
        return initFormData(list, currentPerson, isFilter, false, false)
    }

    @JvmStatic
    fun initFormData(
        list: List<ApproveFormDataListBean>,
        currentPerson: Map<String, Any>?,
        isFilter: Boolean,
        isView: Boolean
    ): List<ApproveEditDrawingBean> {
        return initFormData(list, currentPerson, isFilter, isView, false)
    }

    @JvmStatic
    fun requestFormData(list: List<ApproveEditDrawingBean>): Map<String, Any?> {
        return requestFormData(list, 0)
    }

}
