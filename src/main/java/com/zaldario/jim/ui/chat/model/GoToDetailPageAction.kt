/*
 * Stores params when built so the callback can later run as a no-argument action using them.
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.jim.data.bean.DefaultEntity

/**
 * 跳转详情页的action
 */
internal class GoToDetailPageAction(private val callback: (params: DefaultEntity) -> Unit,
                           private val params: DefaultEntity):()->Unit {
    override fun invoke() {
        callback(params)
    }

}
