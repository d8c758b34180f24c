/*
 * Holds url and forwards each invoked entity to callback together with it, leaving the entity
 * unchanged.
 */
package com.zaldario.jim.ui.chat.model

import com.zaldario.jim.data.bean.DefaultEntity

internal class CheckUrlCallbackThree(private val callback: (url: String, params: DefaultEntity) -> Unit,
                          private val url: String): (DefaultEntity) -> Unit {
    override fun invoke(entity: DefaultEntity) {
        callback(url, entity)
    }
}
