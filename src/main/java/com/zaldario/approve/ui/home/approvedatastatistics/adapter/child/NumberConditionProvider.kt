/*
 * Builds the numeric condition row, which fills one or two EditTexts from
 * queryCondition.conditionResult and writes typed text back into it. The result is a plain string,
 * or a two-element list [min, max] when isRange says the selected operator is range-style. convert
 * detaches earlier watchers before attaching new ones, because rows are rebound and each watcher
 * captures the bean it was created for. Every edit is clamped by checkInputNumberMinAndMax before
 * it is stored. updateOperatorInfo shows or hides the second field to match the same isRange rule.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.visible
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.utils.BigDecimalUtil
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.ui.toast.JvtdToast
import kotlin.math.abs

/**
 * 数量
 */
class NumberConditionProvider : BaseConditionProvider() {
    /**
     * Shared by every row this provider binds. convert removes each listed watcher from both
     * inputs before adding its own, so a rebound view is left with only the newest watcher.
     */
    val watchList = mutableListOf<TextWatcher>()

    override val layoutId: Int
        get() = R.layout.item_approve_search_advanced_number

    override val itemViewType: Int
        get() = 5

    override fun updateTextContentByValue(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        // Read once here, so the index-1 entry is shown only under a range operator.
        val isRange = isRange(drawingBean)
        var minNumber = ""
        var maxNumber = ""
        val resultValue = drawingBean.queryCondition?.conditionResult
        if (resultValue != null) {
            // With BETWEENAND and a stored ["1","5"], min shows "1" and max shows "5". Under a
            // non-range operator only "1" shows and max stays "".
            if (resultValue is List<*> && CollectionUtils.notEmpty(resultValue)) {
                resultValue.forEachIndexed { index, o ->
                    val result = if (TextUtils.isEmpty("$o")) {
                        ""
                    } else {
                        BigDecimalUtil.getString("$o")
                    }
                    if (index == 0) {
                        minNumber = result
                    } else if (index == 1 && isRange) {
                        maxNumber = result
                    }
                }
            } else {
                // A non-list value such as "12" goes to the first field only.
                minNumber = if (TextUtils.isEmpty("$resultValue")) {
                    ""
                } else {
                    BigDecimalUtil.getString("$resultValue")
                }
            }
        }
        helper.setText(R.id.et_input, minNumber)
        // The second field is always set, even to "", so a rebound row never keeps a stale
        // maximum.
        helper.setText(R.id.et_input_2, maxNumber)
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        val etInput = helper.getView<EditText>(R.id.et_input)
        val etInput2 = helper.getView<EditText>(R.id.et_input_2)
        // The tag holds the watcher added at this view's last bind. Removing it stops the reused
        // view from writing into the earlier bean.
        etInput.tag?.let {
            if (it is android.text.TextWatcher) {
                watchList.remove(it)
                etInput.removeTextChangedListener(it)
            }
        }
        watchList.forEach { etInput.removeTextChangedListener(it) }
        setInputFilter(etInput, drawingBean)
        setInputFilter(etInput2, drawingBean)
        val anyWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var inputNumber: String = s.toString()
                // Clamping may call setText on this same field, which runs afterTextChanged again
                // with the clamped text. Whatever the check returns is what gets stored.
                inputNumber = checkInputNumberMinAndMax(drawingBean, inputNumber, etInput)
                if (isRange(drawingBean)) {
                    val resultValue = drawingBean.queryCondition?.conditionResult
                    val maxCondition = if (resultValue is MutableList<*>) {
                        var max = ""
                        try {
                            // Keeps the existing maximum at index 1. If the list has fewer
                            // entries, the caught exception leaves max as "".
                            max = (drawingBean.queryCondition?.conditionResult as MutableList<*>)[1].toString()
                        } catch (e: Exception) {
                        }
                        max
                    } else {
                        ""
                    }
                    // Replaces the whole result with a fresh [min, max] list of strings.
                    drawingBean.queryCondition?.conditionResult = arrayListOf(inputNumber, maxCondition)
                } else {
                    drawingBean.queryCondition?.conditionResult = inputNumber
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etInput.addTextChangedListener(anyWatcher)
        watchList.add(anyWatcher)
        etInput.tag = anyWatcher
        etInput2.tag?.let {
            if (it is TextWatcher) {
                watchList.remove(it)
                etInput2.removeTextChangedListener(it)
            }
        }
        watchList.forEach { etInput2.removeTextChangedListener(it) }
        val anyWatcher2 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var inputNumber2: String = s.toString()
                inputNumber2 = checkInputNumberMinAndMax(drawingBean, inputNumber2, etInput2)
                // The second field writes only in range mode. Otherwise its text never reaches the
                // bean.
                if (isRange(drawingBean)) {
                    val resultValue = drawingBean.queryCondition?.conditionResult
                    val minCondition = if (resultValue is MutableList<*>) {
                        var min = ""
                        try {
                            min = (drawingBean.queryCondition?.conditionResult as MutableList<*>)[0].toString()
                        } catch (e: Exception) {
                        }
                        min
                    } else {
                        ""
                    }
                    drawingBean.queryCondition?.conditionResult = arrayListOf(minCondition, inputNumber2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etInput2.addTextChangedListener(anyWatcher2)
        etInput2.tag = anyWatcher2
        watchList.add(anyWatcher2)
        initView(helper, drawingBean)
    }

    /**
     * 检查输入框的最大，最小
     */
    private fun checkInputNumberMinAndMax(
        drawingBean: ApproveEditDrawingBean,
        inputNumber: String?,
        etText: EditText
    ): String {
        // Empty input is stored as-is, and null becomes "". This lets the user clear a bound
        // without any clamping.
        if (TextUtils.isEmpty(inputNumber)) {
            return inputNumber ?: ""
        }
        var doubleNumber = 0.00
        var result = inputNumber!!.trim()
        try {
            // Commas are stripped before parsing, so "1,200" becomes 1200.0. Text that still fails
            // to parse is returned unchanged and is not clamped.
            doubleNumber = result.replace(",", "").toDouble()
        } catch (e: NumberFormatException) {
            return result
        }
        /*
        判断是否限制大数据或者小数据
        */
        if (drawingBean.openMax && drawingBean.max > 0 && doubleNumber > drawingBean.max) {
            // The upper clamp needs openMax and a max above 0, so a max of 0 never limits. With
            // max 100, typing "150" resets the field to the max and shows a toast.
            result = BigDecimalUtil.getString(drawingBean.max.toDouble())
            try {
                etText.setText(result)
                etText.setSelection(etText.text.toString().length)
                JvtdToast.show("不能超过${drawingBean.max}")
            } catch (e: NumberFormatException) {
                //这里可能会发生异常
            }
            return result
        } else if (drawingBean.openMin && doubleNumber < drawingBean.min) {
            // The lower clamp applies to any min when openMin is set, including negative values.
            result = BigDecimalUtil.getString(drawingBean.min.toDouble())
            try {
                etText.setText(result)
                etText.setSelection(etText.text.toString().length)
                JvtdToast.show("不能低于${drawingBean.min}")
            } catch (e: NumberFormatException) {
            }
            return result
        } else if (doubleNumber < 0 && abs(doubleNumber) > 100000000000) {
            // With no min configured, negatives past -100000000000 are pinned to that value,
            // without a toast.
            try {
                result = "-100000000000"
                etText.setText(result)
                etText.setSelection(etText.text.toString().length)
            } catch (e: NumberFormatException) {
            }
            return result
        }
        return result
    }

    /**
     * Applies the same shape rule as the watchers: a list of both values for range operators,
     * otherwise only the first value.
     */
    private fun updateConditionResult(drawingBean: ApproveEditDrawingBean, minNumber: String?, maxNumber: String?) {
        if (isRange(drawingBean)) {
            drawingBean.queryCondition?.conditionResult = arrayListOf(minNumber, maxNumber)
        } else {
            drawingBean.queryCondition?.conditionResult = minNumber
        }
    }

    /**
     * With no operator selected, the condition block is hidden and the method returns early,
     * leaving hints and second-field visibility as they were.
     */
    override fun updateOperatorInfo(helper: BaseViewHolder, data: ApproveEditDrawingBean) {
        super.updateOperatorInfo(helper, data)
        val getSelectedOperator = getSelectedOperator(data)
        val etInput = helper.getView<EditText>(R.id.et_input)
        val etInput2 = helper.getView<EditText>(R.id.et_input_2)
        if (getSelectedOperator == null) {
            helper.setGone(R.id.cl_condition, true)
            return
        } else {
            helper.setGone(R.id.cl_condition, false)
            helper.setText(R.id.tv_condition, getSelectedOperator.label)
        }
        if (isRange(data)) {
            etInput.hint = "最小值"
            etInput2.hint = "最大值"
            etInput2.visible()
        } else {
            etInput.hint = "请输入"
            etInput2.gone()
        }
    }

    private fun isRange(data: ApproveEditDrawingBean): Boolean {
        val selectedOperator = getSelectedOperator(data)
        val operatorValue = selectedOperator?.value
        // IN, NOTIN, OR, BETWEENAND and NOTBETWEENAND count as range. A missing operator counts as
        // single-value.
        return when (operatorValue) {
            ApproveOperators.IN.value, ApproveOperators.NOTIN.value, ApproveOperators.OR.value,
            ApproveOperators.BETWEENAND.value, ApproveOperators.NOTBETWEENAND.value -> true
            else -> false
        }
    }
}
