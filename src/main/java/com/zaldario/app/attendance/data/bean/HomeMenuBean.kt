package com.zaldario.app.attendance.data.bean

/**
 * @Description: 首页  菜单栏
 */
data class HomeMenuBean(
    var title: String,
    var normalIcon: Int,
    var selectIcon: Int,
    var type: Int
)
