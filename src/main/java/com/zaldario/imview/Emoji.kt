package com.zaldario.imview

/**
 * 表情类
 */
class Emoji(var tag:String,var file:Int? = null)
