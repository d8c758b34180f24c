/*
 * One popup item: an icon value, a title and its MorePopWinEnum type.
 */
package com.zaldario.jim.data.bean

import com.zaldario.jim.ui.more.MorePopWinEnum

data class MorePopWinBottomBean(
    var icon: Int,
    var title: String,
    var type: MorePopWinEnum
)
