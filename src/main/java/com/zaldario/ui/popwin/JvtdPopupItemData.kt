/*
 * One popup menu row; the list adapter treats only state -1 as disabled.
 */
package com.zaldario.ui.popwin

data class JvtdPopupItemData(
    val title: String,
    val icon: Int? = R.drawable.jvtd_pop_item_white_bg,
    val state: Int? = 0
) // ==0 正常 ，= -1 禁用
