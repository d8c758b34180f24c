package com.zaldario.imview

/**
 * 艾特类
 */
data class AtBean(val uid:String?,val name:String?)
