package com.zaldario.jim.data.bean

/**
 * get请求地址参数bean 获取http链接信息
 *
 * @property linkUrl 链接地址
 * @property imageUrl 图片地址
 * @property isLinked 是否属于链接
 * @property abstract 描述
 * @property title 文章或者网页或者短视频的标题
 */
data class MessageLinkBean(
    var linkUrl: String? = null,
    var imageUrl: String? = null,
    var isLinked: Boolean? = null,
    var abstract: String? = null,
    var title: String? = null
)
