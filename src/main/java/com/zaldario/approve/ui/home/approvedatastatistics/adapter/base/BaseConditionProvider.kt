/*
 * Base for every search-condition row, built on one shared layout that holds a title, an operator
 * label and an input area. initView fills the title, shows the current operator, asks the subclass
 * to render its value, and makes the operator label open a single-select bottom picker limited to
 * the operators allowed for the field type. Picking a different operator stores its code in
 * queryCondition.conditionIdentifier and clears conditionResult. It then re-renders in the same
 * order, operator first and then the subclass content. setInputFilter is a separate helper that
 * limits numeric EditText input with CashierInputFilter.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.base

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.data.ApproveOperatorsBean
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.approve.widget.form.filter.CashierInputFilter
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.devkit.utils.CollectionUtils

abstract class BaseConditionProvider : BaseItemProvider<ApproveEditDrawingBean>() {
    
    /**
     * Subclasses inherit this single row layout unless they override it, so the ids used below
     * must exist in it.
     */
    override val layoutId: Int
        get() {
        return R.layout.item_approve_search_advanced_text
    }
    
    /**
     * The subclass hook runs after updateOperatorInfo, so it sees the input area already shown or
     * hidden for the current operator.
     */
    fun initView(
        helper: BaseViewHolder, data: ApproveEditDrawingBean
    ) {
        helper.setText(R.id.tv_title, data.labelByZhCN)
        updateOperatorInfo(helper, data)
        updateTextContentByValue(helper, data)
        val view = helper.getView<View>(R.id.tv_condition)
        view.singleClick {
            showSelectApproveDialog(
                helper.itemView.context, getSelectedOperator(data), data.type,
                object : ApproveSelectPickerUtil.ClickCallBack {
                    override fun callBack(list: MutableList<BopBottomDialogAdapter.ApproveBottomDialogBean>?) {
                        // An empty result leaves the row unchanged.
                        if (list.isNullOrEmpty()) return
                        //选中的和之前的一样直接返回
                        if (data.queryCondition?.conditionIdentifier == list[0].code) return
                        // If queryCondition is null, these assignments do nothing, but the row is
                        // still redrawn.
                        data.queryCondition?.conditionIdentifier = list[0].code
                        // The old result is dropped so that no value from the previous operator
                        // remains shown under the new one.
                        data.queryCondition?.conditionResult = null
                        updateOperatorInfo(helper, data)
                        //具体类型实体类处理内容更新
                        updateTextContentByValue(helper, data)
                    }
                })
        }
    }
    
    abstract fun updateTextContentByValue(
        helper: BaseViewHolder, data: ApproveEditDrawingBean
    )
    
    /**
     * The whole condition block is hidden when no operator matches the identifier and type. For
     * EMPTY and NOTEMPTY the input area is hidden, because those operators take no value.
     * getViewOrNull tolerates layouts without cl_input_layout.
     */
    protected open fun updateOperatorInfo(
        helper: BaseViewHolder, data: ApproveEditDrawingBean
    ) {
        val selectedOperator = getSelectedOperator(data)
        if (selectedOperator == null) {
            helper.setGone(R.id.cl_condition, true)
        } else {
            helper.setGone(R.id.cl_condition, false)
            helper.setText(R.id.tv_condition, selectedOperator.label)
            val hideInput = when (selectedOperator.value) {
                ApproveOperators.EMPTY.value -> true
                ApproveOperators.NOTEMPTY.value -> true
                else -> false
            }
            helper.getViewOrNull<View>(R.id.cl_input_layout)?.isVisible = hideInput.not()
        }
    }
    
    /**
     * Looks up by both the identifier and the field type, so the same code can resolve differently
     * for different types.
     */
    fun getSelectedOperator(
        data: ApproveEditDrawingBean
    ): ApproveOperatorsBean? {
        return ApproveOperators.findItemByOperator(
            data.queryCondition?.conditionIdentifier, data.type
        )
    }
    
    /**
     * 显示筛选条件类型选择弹窗
     */
    private fun showSelectApproveDialog(
        context: Context, selected: ApproveOperatorsBean?, type: String?,
        callBack: ApproveSelectPickerUtil.ClickCallBack
    ) {
        // With no operators for the type, no picker opens and the tap has no effect.
        val operatorsByType: List<ApproveOperatorsBean>? = ApproveOperators.getOperatorsByType(type)
        if (CollectionUtils.isEmpty(operatorsByType)) return
        // Holds at most one entry, the current operator, pre-marked as selected.
        val selectedList = mutableListOf<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        if (selected != null) {
            selectedList.add(
                BopBottomDialogAdapter.ApproveBottomDialogBean(
                    selected.label, selected.value, true
                )
            )
        }
        // An option is flagged only when its value equals the current operator. With no current
        // operator, none is flagged.
        val optionList = mutableListOf<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        operatorsByType?.forEach { itemType ->
            optionList.add(
                BopBottomDialogAdapter.ApproveBottomDialogBean(
                    itemType.label, itemType.value, itemType.value == selected?.value
                )
            )
        }
        // Opens a non-searchable, single-choice picker, and the user's choice is delivered to
        // callBack.
        ApproveSelectPickerUtil.Build(context).setTitle("请选择").setDataSource(optionList)
            .setSearchAble(false).setMultiSelectAle(false).setNoDataTitle("无操作项")
            .setSelectedList(selectedList).setCallBack(callBack).create()
    }
    
    fun setInputFilter(et_text: EditText, drawingBean: ApproveEditDrawingBean) {
        val filter = CashierInputFilter()
        // The max is used only when openMax is set and max is positive; for example, max 500 gives
        // 500.0. Otherwise the limit is 1E11.
        filter.setMAX_VALUE(
            if (drawingBean.openMax && drawingBean.max > 0) drawingBean.max
                .toDouble() else 1E11)
        // The string supplied by the filter replaces the field's text, and the cursor is moved to
        // its end.
        filter.setMaxCallBack { s: String? ->
            et_text.setText(s)
            et_text.setSelection(et_text.text.toString().length)
        }
        if (drawingBean.decimal > 0) {
            // The number class is set with the decimal and signed flags.
            // POINTER_LENGTH limits the digits after the point, for example decimal 2 allows 3.14.
            et_text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            filter.setPOINTER_LENGTH(drawingBean.decimal)
        } else {
            // A decimal of zero or less gives signed whole-number input.
            filter.setPOINTER_LENGTH(0)
            et_text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        // Replaces any filters already on the field with this single one.
        et_text.filters = arrayOf<InputFilter>(filter)
    }
    
}
