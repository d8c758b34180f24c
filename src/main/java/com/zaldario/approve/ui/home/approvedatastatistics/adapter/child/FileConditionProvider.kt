package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import com.zaldario.approve.R

/**
 * 附件: the condition's value is the text typed in, as for a text condition, on the attachment row.
 */
class FileConditionProvider : TextConditionProvider() {

    override val layoutId: Int
        get() = R.layout.item_approve_search_advanced_file

    override val itemViewType: Int
        get() = 6
}
