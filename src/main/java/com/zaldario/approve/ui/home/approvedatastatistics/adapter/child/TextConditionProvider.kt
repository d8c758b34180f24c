package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider

/**
 * 文本: the condition's value is the text typed in.
 */
open class TextConditionProvider : BaseConditionProvider() {

    override val layoutId: Int
        get() = R.layout.item_approve_search_advanced_text

    override val itemViewType: Int
        get() = 0

    override fun updateTextContentByValue(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        helper.setText(R.id.et_input, drawingBean.queryCondition?.conditionResult?.toString() ?: "")
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        val etInput = helper.getView<EditText>(R.id.et_input)
        // A recycled row drops the watcher of the row it showed before.
        (etInput.tag as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
        initView(helper, drawingBean)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                drawingBean.queryCondition?.conditionResult = s?.toString()
            }
        }
        etInput.addTextChangedListener(watcher)
        etInput.tag = watcher
    }
}
