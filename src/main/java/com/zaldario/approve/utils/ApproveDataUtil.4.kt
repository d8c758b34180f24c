package com.zaldario.approve.utils

import android.content.Context
import android.text.TextUtils
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDetailsDrawingBean
import com.zaldario.approve.bean.ApproveDetailsFlowDrawingBean
import com.zaldario.approve.bean.ApproveEditFlowResBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.devkit.utils.SpannableStringUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * Helpers that turn approval form and flow data into the item lists drawn on the detail screen.
 */
object ApproveDataUtil {
    /**
     * 级联取值
     *
     * @param sb
     * @param selectItemCode
     * @param list
     */
    fun getCascadeContent(sb: StringBuilder, selectItemCode: String?, list: List<ApproveFormDefineBean.OptionBean>?): StringBuilder {
        // A null list leaves sb unchanged and returns it, so the recursion stops at leaf options.
        if (list == null) return sb
        val length = list.size
        for (i in 0 until length) {
            val bean = list.get(i)
            // The search is depth-first over each option's children, and the first option whose
            // code equals selectItemCode wins. A match found inside a child appends its label but
            // does not stop the outer loop over the parent level.
            if (TextUtils.equals(bean.code, selectItemCode)) {
                // A " / " separator goes in front of every label except the first. Labels found at
                // two levels, for example "A" then "B", give "A / B".
                val content = if (sb.length == 0) "" else " / "
                sb.append(content)
                // The label is always read with the "zh-CN" locale.
                sb.append(bean.getValueStr("zh-CN").toString())
                return sb
            }
            if (CollectionUtils.notEmpty(bean.children)) {
                getCascadeContent(sb, selectItemCode, bean.children)
            }
        }
        return sb
    }
    /**
     * 条件检查：是否展示该表单
     * @param dataList
     * @param sourceList
     */
    private fun filterCheckHide(
        dataList: MutableList<ApproveDetailsDrawingBean>,
        sourceList: List<ApproveFormDataListBean>?
    ) {
        // results is shared across all source items. An itemId set to true by an earlier match can
        // be reset to false when a later source item lists it in its showComp again.
        val results: HashMap<String, Boolean> = HashMap()
        if (sourceList != null) {
            for (hideAndShowBean in sourceList) {
                if (!CollectionUtils.notEmpty(hideAndShowBean.optionRelated)) continue

                // 初始化隐藏字段
                hideAndShowBean.optionRelated.forEach { option ->
                    option.showComp?.forEach { results[it] = false }
                }

                // 首次同步默认显示状态
                dataList.forEach { item ->
                    item.formDataListBean?.let { data ->
                        if (results.containsKey(data.itemId)) {
                            // Ids listed in any showComp start hidden. Every other item is shown
                            // unless a rule has already named it.
                            data.isCheckedShow = results[data.itemId]!!
                        } else {
                            data.isCheckedShow = true
                        }
                    }
                }

                val value = hideAndShowBean.value
                hideAndShowBean.optionRelated.forEach { option ->
                    val isMatch = when {
                        // A rule matches only when value and selectedCode have the same shape: two
                        // strings, or two lists. Any other pairing never matches.
                        value is String && option.selectedCode is String -> {
                            TextUtils.equals(option.selectedCode as String, value)
                        }
                        value is MutableList<*> && option.selectedCode is MutableList<*> -> {
                            val selected = option.selectedCode as MutableList<String>
                            val valueList = value as MutableList<String>
                            // Lists match when they have the same size and every selected code
                            // appears in value, so order does not matter. For example, ["a","b"]
                            // matches ["b","a"].
                            selected.size == valueList.size &&
                                    selected.all { item -> valueList.any { TextUtils.equals(item, it) } }
                        }
                        else -> false
                    }

                    if (isMatch) {
                        // Only the ids of a matched option are switched on. Ids from options that
                        // did not match stay hidden.
                        option.showComp?.takeIf { it.isNotEmpty() }?.forEach {
                            results[it] = true
                        }

                        // 匹配后刷新 dataList 的显示状态
                        dataList.forEach {
                            // Unlike the first pass, formDataListBean is dereferenced here without
                            // a null check.
                            if (results.containsKey(it.formDataListBean.itemId)) {
                                it.formDataListBean.isCheckedShow = results[it.formDataListBean.itemId]!!
                            }
                        }
                    }
                }
            }
        }

        // 构造最终显示数据列表
        val filterList = ArrayList<ApproveDetailsDrawingBean>()
        // If dataList is empty, it is left as it is and the shift filter is skipped.
        if (CollectionUtils.notEmpty(dataList)) {
            dataList.forEach { item ->
                item.formDataListBean?.let {
                    if (it.isCheckedShow) {
                        filterList.add(item)
                    }
                }
            }

            // 特殊逻辑：根据班次处理替班人员字段
            filterItemByShiftsId(filterList)

            // The caller's list is replaced in place, so the caller sees only the visible items.
            dataList.clear()
            dataList.addAll(filterList)
        }
    }
    /**
     * 根据班次类型判断显示哪个，如果班次显示则去掉替班，反之
     * @param dataList
     */
    @JvmStatic
    fun filterItemByShiftsId(dataList: List<ApproveDetailsDrawingBean?>) {
        // If several items share an alias, the last one in the list is used.
        var shiftIdFormBean: ApproveDetailsDrawingBean? = null
        //当前替班人员列表的信息
        var substitutePersonnelItemBean: ApproveDetailsDrawingBean? = null
        //在此进行筛选，
        dataList.forEach {
            if (it != null) {
                if (it.formDataListBean.alias == "shiftsId") {
                    shiftIdFormBean = it
                } else if (it.formDataListBean.alias == "substitutePersonnel") {
                    substitutePersonnelItemBean = it
                }
            }
        }
        //当前的班次类型有,这样就可以进行过滤了
        if (null != shiftIdFormBean && substitutePersonnelItemBean != null) {
            // Nothing is removed unless both the shift field and the substitute field are present
            // and the shift field has options.
            if (!shiftIdFormBean?.formDataListBean?.options.isNullOrEmpty()) {
                //获取对应的选项的ID值
                val value = shiftIdFormBean?.formDataListBean?.value
                //要找到对应的条件的值，获取他的值
                //key不为空且不为1时隐藏替班人员
                shiftIdFormBean?.formDataListBean?.options?.forEach {
                    if (it.code == value) {
                        // The substitute field is hidden only when the selected option has a key
                        // that is non-empty and not "1". A null or empty key, or a key of "1",
                        // keeps it.
                        if (!it.key.isNullOrEmpty() && it.key != "1") {
                            (dataList as MutableCollection<ApproveDetailsDrawingBean?>).remove(
                                substitutePersonnelItemBean
                            )
                            // The call returns after the first removal, so at most one item is
                            // removed.
                            return
                        }
                    }
                }
            }
        }
    }
    //将数据进行转换成当前需要的实体
    @JvmStatic
    fun convert2FlowAdapterDrawing(data: ApproveTaskDetailBean): List<ApproveDetailsFlowDrawingBean> {
        // The flow list is built in order: the operation-log history first, then the pending
        // nodes, then the subsequent nodes.
        val approveDetailsFlowDrawingBeans: MutableList<ApproveDetailsFlowDrawingBean> = ArrayList()
        //---第一步，针对渲染，获取到操作记录列表
        approveDetailsFlowDrawingBeans.addAll(
            convert2FlowAdapterDrawingByInstanceOperateLogList(data.instanceOperateLogList, data))
        val list = ArrayList<ApproveEditFlowResBean?>()
        if (data.processInstance != null) {
            //状态为4、5、8、7时直接返回已有记录
            if (data.processInstance.status == 4
                || data.processInstance.status == 5
                || data.processInstance.status == 8
                || data.processInstance.status == 7
            ) {
                // For statuses 4, 5, 7 and 8, only the history is returned. Pending and subsequent
                // nodes are not added.
                return approveDetailsFlowDrawingBeans
            }
            //状态不为3时追加待处理节点
            if (data.processInstance.status != 3) {
                // The node id of the last history entry is passed on only when that entry's
                // operateType is not 6. Otherwise null is passed.
                approveDetailsFlowDrawingBeans.addAll(
                    convert2FlowAdapterDrawingByWaitList(
                        data,
                        //最后一条记录的操作类型不为6时，传入其节点ID
                        if (approveDetailsFlowDrawingBeans.size > 0
                            && approveDetailsFlowDrawingBeans[approveDetailsFlowDrawingBeans.size - 1].operateType != 6
                        ) approveDetailsFlowDrawingBeans[approveDetailsFlowDrawingBeans.size - 1].nodeId else null
                    ))
            }
        }
        val subsequentNodes = data.subsequentNodes
        //第二步：将未处理的开始审批人流程全部列出
        if (!subsequentNodes.isNullOrEmpty()) list.addAll(subsequentNodes)
        //第三步：进行审批人部分的添加
        if (CollectionUtils.notEmpty(list)) for (item in list) {
            val bean = ApproveDetailsFlowDrawingBean()
            // Elements of subsequentNodes are assumed to be non-null. A null element throws here.
            bean.setType(item!!.type)
            val personsList = item.handleUser
            // Nodes with no handlers are kept only when noneApproverType is "auto". Then a
            // placeholder user with id "-1" is added to handleUser, which is the same list later
            // copied into userList.
            if (CollectionUtils.isEmpty(personsList)) {
                //审批人为空且为自动通过的场合
                if (item.properties != null && TextUtils.equals("auto", item.properties.noneApproverType)) {
                    when (item.type) {
                        "action" -> {
                            //当前是无办理人的场合，默认显示自动同意
                            personsList.add(
                                ApproveFlowUser(
                                    JvtdRes.getString(R.string.approve_label_no_action_auto_agree),
                                    "-1"
                                )
                            )
                        }
                        "select", "approve" -> {
                            //当前是无审批人时，默认显示无审批人自动通过
                            personsList.add(
                                ApproveFlowUser(
                                    JvtdRes.getString(R.string.approve_label_no_approve_auto_agree),
                                    "-1"
                                )
                            )
                        }
                        else -> continue
                    }
                }
                else{
                    //如果不是自动化的场合，应该直接跳过
                    continue;
                }
            }
            //如果审批人不为空（不为自动化），或者为自动化且无人的场合，进行展示
            val iconResId: Int
            // Unknown node types get the start icon, but the bean is never added to the result
            // list, so those nodes are dropped. Only approve, select, notify and action nodes
            // produce rows.
            when (item.type) {
                "approve", "select" -> {
                    iconResId = R.mipmap.approve_flow_user
                    approveDetailsFlowDrawingBeans.add(bean)
                    // The multi-approver hint is shown only for two or more handlers, and only for
                    // the OR, AND and ONE_BY_ONE types. Any other value leaves thirdTitle unset.
                    if (personsList.size > 1) {
                        var title = ""
                        //当前不显示会签的场合，显示对应的名称
                        if (item.detailMultiActionType != null) {
                            when (item.detailMultiActionType) {
                                "OR" -> {
                                    title = "1人通过即可"
                                }
                                "AND" -> {
                                    title = "需所有审批人同意"
                                }
                                "ONE_BY_ONE" -> {
                                    title = "需审批人依次同意"
                                }
                            }
                            if (title.isNotEmpty()) {
                                // The context from OriginalContext must be non-null here, or !!
                                // throws.
                                val context: Context? = OriginalContext.INSTANCE.context
                                bean.thirdTitle =
                                    SpannableStringUtils.getBuilder(title, context!!)
                                        .setForegroundColor(
                                            JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                        )
                            }
                        }
                    }
                }
                "notify" -> {
                    iconResId = R.mipmap.approve_flow_notify
                    approveDetailsFlowDrawingBeans.add(bean)
                    //多于1个人才显示人数
                    if (personsList.size > 1) {
                        val context: Context? = OriginalContext.INSTANCE.context
                        // The count label uses the handler list after any placeholder was added.
                        // With three users it reads "抄送3人".
                        bean.thirdTitle =
                            SpannableStringUtils.getBuilder("抄送" + personsList.size + "人", context!!)
                                .setForegroundColor(
                                    JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                )
                    }
                }
                "action" -> {
                    iconResId = R.mipmap.approve_flow_transactor
                    approveDetailsFlowDrawingBeans.add(bean)
                    //多人的场合才显示多人
                    if (personsList.size > 1) {
                        var title = ""
                        //当前不显示会签的场合，显示对应的名称
                        if (item.detailMultiActionType != null) {
                            when (item.detailMultiActionType) {
                                "OR" -> {
                                    title = "1人办理即可"
                                }
                                "AND" -> {
                                    title = "需所有人办理"
                                }
                                "ONE_BY_ONE" -> {
                                    // For action nodes, ONE_BY_ONE shows the same text as AND.
                                    title = "需所有人办理"
                                }
                            }
                            if (title.isNotEmpty()) {
                                val context: Context? = OriginalContext.INSTANCE.context
                                bean.thirdTitle =
                                    SpannableStringUtils.getBuilder(title, context!!)
                                        .setForegroundColor(
                                            JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                        )
                            }
                        }
                    }
                }
                else -> {
                    iconResId = R.drawable.approve_flow_start
                }
            }
            bean.setMultiActionType(item.detailMultiActionType)
            bean.setOperateImgId(iconResId)
            bean.title = item.name
            // The beans were already added to the list above, so filling userList here still
            // updates entries that are in the result.
            val approverLastUserList2 = bean.userList
            //添加处理人
            approverLastUserList2.addAll(personsList)
        }
        return approveDetailsFlowDrawingBeans
    }
}
