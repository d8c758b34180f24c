/*
 * Builds the option-select condition row. updateTextContentByValue turns stored option codes into
 * comma-joined zh-CN labels, and a tap on the field opens a picker prefilled from those codes. The
 * picker callback stores the chosen codes in queryCondition.conditionResult and then redraws the
 * label. For IN, NOTIN and OR the codes are stored as a list; otherwise only the first code is
 * stored as a string, or null when nothing is chosen.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.devkit.utils.CollectionUtils

/**
 * 单选
 */
class RadioConditionProvider : BaseConditionProvider() {
    override val layoutId: Int
        get() = R.layout.item_approve_search_advanced_select

    override val itemViewType: Int
        get() = 3

    override fun updateTextContentByValue(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        val values = java.lang.StringBuilder()
        val conditionValue = ArrayList<String>()
        val resultValue = drawingBean.queryCondition?.conditionResult
        if (resultValue != null) {
            // A non-empty list is taken entry by entry as codes. Any other non-null value,
            // including an empty list, is added through its toString form as one code.
            if (resultValue is List<*> && CollectionUtils.notEmpty(resultValue)) {
                conditionValue.addAll(resultValue as List<String>)
            } else {
                conditionValue.add(resultValue.toString())
            }
        }
        if (drawingBean.options != null) {
            // The loop runs over the options rather than the stored codes, so labels follow option
            // order and unmatched codes are dropped. With options A(code "1") and B(code "2"), a
            // stored ["2","1"] shows "A,B".
            for (option in drawingBean.options) {
                for (s in conditionValue) {
                    if (TextUtils.equals(option.code, s)) {
                        // A comma goes only before the second and later labels.
                        values.append(if (values.isEmpty()) "" else ",")
                        values.append(option.getValueStr("zh-CN").toString())
                        break
                    }
                }
            }
        }
        helper.setText(R.id.et_input, values.toString())
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        initView(helper, drawingBean)
        val view: View = helper.getView(R.id.et_input)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTime - view.lastClickTime > 800) {
                    view.lastClickTime = currentTime
                    val etInput = view as TextView
                    val selectedOperator = getSelectedOperator(drawingBean)
                    val operator = selectedOperator?.value
                    // Only IN, NOTIN and OR make the picker multi-select. Every other operator,
                    // BETWEENAND included, picks a single item.
                    val multi = operator == ApproveOperators.IN.value || operator == ApproveOperators.NOTIN.value ||
                            operator == ApproveOperators.OR.value
                    val selectedCodeList = ArrayList<String>()
                    val selectedValue: Any? = drawingBean.queryCondition?.conditionResult
                    // A single String result or a stored list of codes from multi-select is
                    // preselected.
                    if (selectedValue is String) {
                        selectedCodeList.add(selectedValue)
                    } else if (selectedValue is List<*>) {
                        // Null entries are skipped, and the rest are compared by their string
                        // form.
                        for (code in selectedValue) {
                            if (code != null) selectedCodeList.add(code.toString())
                        }
                    }
                    val listData = ArrayList<ApproveBottomDialogBean>()
                    val selectedListData = ArrayList<ApproveBottomDialogBean>()
                    var title = ""
                    // A getter that throws leaves the picker title as "".
                    try {
                        title = drawingBean.labelByZhCN
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    var noDataTitle = ""
                    try {
                        noDataTitle = drawingBean.emptyValueByZhCN
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (drawingBean.options != null) {
                        // Every option enters listData, flagged when its code matches a stored
                        // one. Matching options are also copied into selectedListData so the
                        // picker opens with them chosen.
                        for (item in drawingBean.options) {
                            var isSelected = false
                            for (code in selectedCodeList) {
                                if (TextUtils.equals(item.code, code)) {
                                    selectedListData.add(
                                        ApproveBottomDialogBean(
                                            item.getValueStr("zh-CN").toString(),
                                            code,
                                            true
                                        )
                                    )
                                    isSelected = true
                                    break
                                }
                            }
                            listData.add(
                                ApproveBottomDialogBean(
                                    item.getValueStr("zh-CN").toString(),
                                    item.code,
                                    isSelected
                                )
                            )
                        }
                    }
                    // Select-all is turned off, and search follows the bean's hasSearch flag.
                    ApproveSelectPickerUtil.Build(helper.itemView.context)
                        .setTitle(title)
                        .setDataSource(listData)
                        .setSelectAllAble(false)
                        .setSearchAble(drawingBean.hasSearch)
                        .setMultiSelectAle(multi)
                        .setNoDataTitle(noDataTitle)
                        .setSelectedList(selectedListData)
                        .setCallBack(object : ApproveSelectPickerUtil.ClickCallBack {
                            override fun callBack(dataList: List<ApproveBottomDialogBean>?) {
                                val resultList = ArrayList<String>()
                                // Codes are collected in the order the picker returns them.
                                if (CollectionUtils.notEmpty(dataList)) {
                                    for (dataBean in dataList!!) {
                                        resultList.add(dataBean.code)
                                    }
                                }
                                if (CollectionUtils.notEmpty(resultList)) {
                                    // A single-select result keeps only the first code. An empty
                                    // pick sets the result to null, which clears the condition.
                                    if (multi) {
                                        drawingBean.queryCondition?.conditionResult =resultList
                                    } else {
                                        drawingBean.queryCondition?.conditionResult =
                                            resultList[0]
                                    }
                                } else {
                                    drawingBean.queryCondition?.conditionResult = null
                                }
                                // Redraws the label from the new result so the field matches the
                                // picker's choice.
                                updateTextContentByValue(helper, drawingBean)
                            }
                        }).create()
                }
            }
        })
    }
}
