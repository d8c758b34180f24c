package com.zaldario.app.attendance.data.bean

/**
 * PopupWindow data->bean
 */
data class PopupSingleBean(
    var id: Int, var name: String, var icon: Int, var selectIcon: Int, var isSelect: Boolean = false
)
