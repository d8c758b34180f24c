package com.zaldario.oa.android.orderingmanagement.bean

/**
 * Generic item shown in a PopupWindow.
 */
data class PopupSingleBean(var id: Int, var name: String, var isSelect: Boolean = false)
