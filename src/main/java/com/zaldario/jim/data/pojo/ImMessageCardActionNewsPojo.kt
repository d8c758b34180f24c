package com.zaldario.jim.data.pojo

/**
 *  点击卡片展示的信息
 */
 data class ImMessageCardActionNewsPojo(
     val newsId: String?    //新闻id
)
