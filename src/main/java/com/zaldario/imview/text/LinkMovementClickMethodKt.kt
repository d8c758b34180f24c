package com.zaldario.imview.text

// click事件间隔
const val CLICK_DELAY: Long = 500
