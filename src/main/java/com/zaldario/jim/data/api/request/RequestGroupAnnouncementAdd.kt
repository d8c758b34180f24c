/*
 * Request body for adding or editing a group announcement; every field is nullable and has no
 * default, so callers must pass each of the ten values explicitly, even when null.
 */
package com.zaldario.jim.data.api.request

/**
 * Being a data class, equality, hashCode and copy cover all ten constructor fields.
 */
data class RequestGroupAnnouncementAdd(
    /**
     * annouMent_id为空，则为添加，有值则是编辑
     */
    val announcemenId: String?,
    /**
    * chat_id
    */
    val chatId: String?,
    /**
    * 聊天类型
    */
    val chatType: Int?,
    /**
    *  需要推送的数据
    */
    val `data`: String?,
    /**
    *  推送时间,为0则即刻推送
    */
    val pushTime: Long?,
    /**
    *  0-即时推送 1-定时推送
    */
    val sendMode: String?,
    /**
    *  发送者名字
    */
    val sendName: String?,
    /**
    *  最新一条发送报文的id
    */
    val status: Int?,
    /**
    * 系统编号
    */
    val systemId: String?,
    /**
    *  0文本,1语音,2表情包,3图片,4红包,5群组名片 ,6定位,7文字加图片,8提醒事项，9 一般文件、文件夹,10视频,12音频,13日程,14投票,15链接卡片,16通知公告
    */
    val type: Int?
)
