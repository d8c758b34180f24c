/*
 * Shows a condition with a fixed set of options as a tappable text field and lets the user tick
 * several options in a selection picker. On each tap, the saved value in
 * drawingBean.queryCondition.conditionResult is read back as a list of option codes. Each entry in
 * drawingBean.options becomes a picker entry, ticked when its code is in that list. The picker's
 * callback stores the selected codes back into conditionResult. updateTextContentByValue then maps
 * those codes to their zh-CN labels for display, so the stored value is codes and the shown text
 * is labels.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.devkit.utils.CollectionUtils

class CheckBoxConditionProvider : BaseConditionProvider() {
    override val itemViewType: Int
        get() {
        // View type 2 keeps this provider's rows apart from AreaConditionProvider's type 4 rows.
        return 2
    }

    override val layoutId: Int
        get() {
        return R.layout.item_approve_search_advanced_select
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        initView(helper, drawingBean)

        val tvData = helper.getView<TextView>(R.id.et_input)
        tvData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Debounce: a tap counts only if more than 800 ms have passed since the last
                // accepted tap on this view.
                if (currentTime - v.lastClickTime > 800) {
                    v.lastClickTime = currentTime
                    val textView = v as TextView
                    val operatorBean = getSelectedOperator(drawingBean)


                    //用户保存的已选中的数据
                    val selectedValueList = ArrayList<String>()
                    // Only a non-empty List result is restored as preselected codes. A single
                    // String value, or null, leaves nothing ticked.
                    val conditionResult =
                            drawingBean.queryCondition?.conditionResult
                    if (conditionResult is List<*> && CollectionUtils.notEmpty(conditionResult)) {
                        conditionResult as List<String>
                        selectedValueList.addAll(conditionResult)
                    }

                    //数据来源
                    val sourceCountryList =
                            ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()

                    //已选中的数据
                    val checkedCountryList =
                            ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()

                    val titleName = try {
                        drawingBean.labelByZhCN
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    var emptyStr = ""
                    try {
                        emptyStr = drawingBean.emptyValueByZhCN
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Fixed to true, so the callback below stores a non-empty selection as a list
                    // of codes.
                    val isMultiSelected = true


                    // Options with a null options list produce an empty picker, which then shows
                    // emptyStr as its no-data title.
                    val options = drawingBean.options
                    if (options != null) {
                        val size = options.size
                        for (i in 0 until size) {
                            val bean = options[i]

                            //检测已经选中的数据
                            var checked = false
                            // An option is checked when its code equals one of the saved codes. It
                            // is also added to checkedCountryList, which the picker receives as
                            // the initial selection. The break stops at the first match, so an
                            // option is added there at most once, even if a code was saved twice.
                            for (selectedData in selectedValueList) {
                                if (TextUtils.equals(bean.code, selectedData)) {
                                    checked = true
                                    checkedCountryList.add(
                                            BopBottomDialogAdapter.ApproveBottomDialogBean(
                                                    "${bean.getValueStr("zh-CN")}",
                                                    selectedData,
                                                    true
                                            )
                                    )
                                    break
                                }
                            }

                            // Every option is added to the data source in options order, with its
                            // zh-CN label, its code and the checked flag found above.
                            sourceCountryList.add(
                                    BopBottomDialogAdapter.ApproveBottomDialogBean(
                                            "${bean.getValueStr("zh-CN")}",
                                            bean.code,
                                            checked
                                    )
                            )
                        }
                    }

                    // Select-all is off and multi-select is on. Search follows hasSearch, a
                    // different flag from the isSearch used by the country picker.
                    ApproveSelectPickerUtil.Build(helper.itemView.context).setTitle(titleName)
                            .setDataSource(sourceCountryList).setSelectAllAble(false)
                            .setSearchAble(drawingBean.hasSearch).setMultiSelectAle(true)
                            .setNoDataTitle(emptyStr).setSelectedList(checkedCountryList)
                            .setCallBack(object : ApproveSelectPickerUtil.ClickCallBack {
                                override fun callBack(selectedItems: MutableList<BopBottomDialogAdapter.ApproveBottomDialogBean>?) {
                                    val selectedValueList = ArrayList<String>()
                                    if (CollectionUtils.notEmpty(selectedItems)) {
                                        selectedItems?.forEach {
                                            // Codes are stored, not labels.
                                            // updateTextContentByValue turns them back into
                                            // labels.
                                            selectedValueList.add(it.code)
                                        }
                                    }
                                    if (CollectionUtils.notEmpty(selectedValueList)) {
                                        //多选
                                        if (isMultiSelected) {
                                            drawingBean.queryCondition?.conditionResult =
                                                    selectedValueList
                                        } else {
                                            drawingBean.queryCondition?.conditionResult =
                                                    selectedValueList[0]
                                        }
                                    } else {
                                        // Clearing every tick sets the result to null, which makes
                                        // the field blank.
                                        drawingBean.queryCondition?.conditionResult = null
                                    }

                                    //刷新界面
                                    updateTextContentByValue(helper, drawingBean)
                                }
                            }).create()

                }
            }

        })
    }

    override fun updateTextContentByValue(
            helper: BaseViewHolder,
            drawingBean: ApproveEditDrawingBean
    ) {
        val stringBuilder = StringBuilder()
        //用户保存的已选中的数据
        val selectedValueList = ArrayList<String>()
        val conditionResult =
                drawingBean.queryCondition?.conditionResult
        // A List result contributes its elements. Any other non-null value is treated as one code
        // through toString.
        if (conditionResult != null) {
            if (conditionResult is List<*> && CollectionUtils.notEmpty(conditionResult)) {
                conditionResult as List<String>
                selectedValueList.addAll(conditionResult)
            } else {
                selectedValueList.add(conditionResult.toString())
            }
        }


        // Labels follow the order of options, not the order in which they were picked, and codes
        // that match no option are left out. For example, with options A (code 1) and B (code 2),
        // a result of [2, 1, 9] is shown as A,B.
        val options = drawingBean.options
        if (options != null) {
            for (i in options.indices) {
                val bean = options[i]

                //检测已经选中的数据
                for (selectedData in selectedValueList) {
                    if (TextUtils.equals(bean.code, selectedData)) {
                        stringBuilder.append(if (stringBuilder.isEmpty()) "" else ",")
                        stringBuilder.append(bean.getValueStr("zh-CN"))
                        // Stops after the first match, so an option's label appears at most once
                        // even if its code was stored twice.
                        break
                    }
                }
            }
        }

        val content = stringBuilder.toString()
        helper.setText(R.id.et_input, content)
    }
}
