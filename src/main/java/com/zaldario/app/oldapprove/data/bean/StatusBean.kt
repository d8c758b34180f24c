package com.zaldario.app.oldapprove.data.bean

//透明状态栏和导航栏的数据
data class StatusBean( //状态栏高度
    private val stausBarHeight: Int? = 0, //底部导航栏
    private val tabBarHeight: Int? = 0, //安全区域
    private val safetyHeight: Int? = 0
)
