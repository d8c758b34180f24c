package com.zaldario.jim.data.pojo

/**
 * 卡片消息
 **/
data class ImMessageCardItemPojo(val label:String?, val type:String?, val value:String?)
