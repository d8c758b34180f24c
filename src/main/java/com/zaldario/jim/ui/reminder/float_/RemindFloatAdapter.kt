/*
 * Binds floating reminder cards that show only the content text. addRemind puts a reminder at the
 * top unless one with the same mid and chatId is already listed, so repeats of one message are not
 * stacked.
 */
package com.zaldario.jim.ui.reminder.float_

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.RemindFloatBean

class RemindFloatAdapter : BaseQuickAdapter
<RemindFloatBean, BaseViewHolder>(R.layout.item_float_wang_layout) {
    override fun convert(holder: BaseViewHolder, item: RemindFloatBean) {
        holder.setText(R.id.tv_content, item.content)
    }

    fun addRemind(remindFloatBean: RemindFloatBean) {
        var exist = false
        // Every entry is scanned even after a match; equality needs both mid and chatId.
        data.forEach {
            if (it.mid == remindFloatBean.mid && it.chatId == remindFloatBean.chatId) {
                exist = true
            }
        }
        if (!exist) {
            addData(0, remindFloatBean)
        }
    }
}
