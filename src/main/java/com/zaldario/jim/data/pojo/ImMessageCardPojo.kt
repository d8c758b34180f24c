package com.zaldario.jim.data.pojo

/**
 * 卡片消息实体类
 **/


data class ImMessageCardPojo(val notifyType: String?,
                             val bizType: String?,
                             val bizTypeDec: String?,
                             val bpid: String?,
                             val ofRefresh: String?,
                             val title: String?,
                             val bizStatus: String?,
                             val actionList: MutableList<ImMessageCardActionPojo>?,
                             val itemList: MutableList<ImMessageCardItemPojo>?)
