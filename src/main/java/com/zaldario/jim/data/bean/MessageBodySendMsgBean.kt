package com.zaldario.jim.data.bean

import com.zaldario.common.util.GsonUtil
import java.lang.reflect.Type

/**
 * Wire body of a sent chat message. The meaning of data depends on type, so it is kept as a raw
 * string and parsed on demand through getBodyBean.
 */
data class MessageBodySendMsgBean(
    val chatId: String? = null,
    val data: String? = null, //普通文本,SYSTEM_MALL_GOODS时是JSON, 格式: {"id" : "商品id", "name" : "商品名",
    // "smallImgKey" : "缩略图key", "mallImgDomain" : "商城图片域名", "price" : "价格", "mallName" : "店铺名"
    // } ,SYSTEM_RICH_TEXT时是JSON, 格式: {"viewId":"contentId"},文件时传文件的URL地址,
    // 图片、表情和礼物是key、SYSTEM_RED_PACKET_NOTIFY是JSON,如果是收到红包通知,红包弹窗请提供红包id给用户,
    // 对于SYSTEM_BOT_KEYBOARD,data内容替换为按钮的RICH_TEXT类型的contentId
    val text: String? = null,
    val targetsNum: Int? = null,
    val type: Int? = null,
    val chatType: Int? = null, //0为群,1为单聊,2为频道
    val at: List<MessageChatCfgPicBean>? = emptyList(), //(只有群聊能@与回复), 需要@人的userId和要@发送的消息体内相同的key, value是昵称,
    // 在消息体给要@的name属性加上需要@的人的userId和跟着下列格式{userId},在发送消息时,检查下not_allow字段和study字段以及name_long_enough字段
    val originalMsgId: String? = null, //SYSTEM_TRANSFER_MSG时
    val repliedMsgId: String? = null,
    val repliedMsgSenderName: String? = null,
    val repliedMsgData: String? = null,
    val repliedMsgType: Int? = null,
    val repliedReminderId: String? = null, //只做提示解析作用用,无需关心
    val repliedReminderData: String? = null, //只做提示解析作用用,无需关心
    val repliedReminderType: Int? = null, //只做提示解析作用用,无需关心
    val repliedReminderSenderName: String? = null, //只做提示解析作用用,无需关心
    val sendType: Int = 0,
    val sendTime: Long? = null,
    val redpkId: String? = null, //type为SYSTEM_BOT类型且redpkId存在时,是点击新人红包的消息类型
    val redpkType: Int = 0, //type为SYSTEM_RED_PACKET_NOTIFY(红包消息)时,红包的类型。 0：接龙红包,1：固定金额,2：非固定金额,3：拼手气
    val redpkStatus: Int = 0,
    /*0：红包进行中,1：红包已领完,2：红包已终止,3：红包已隐藏,4：红包等待中*/
    val totalMoney: Double = 0.0, //固定金额红包和拼手气红包和接龙红包必填
    val desc: String? = null,
    val redpkAssignUserList: List<RedEnvelopeReceiveBean>? = emptyList() //type为SYSTEM_RED_PACKET_NOTIFY(红包消息)，redpkType为固定金额红包时,指定领取该红包的用户,
) {
    // Parsed form of data, cached after the first call
    private var dataObj : Any? = null
    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getBodyBean(type: Type): T? {
        // A null data returns null and leaves the cache untouched.
        if (data == null) {
            return null
        }
        // The first successful parse is cached and later calls ignore their type argument, so one
        // instance must always be read as the same type. A null parse result is not cached and is
        // retried.
        if (dataObj == null) {
            dataObj = GsonUtil.getInstance().fromJson<T>(data, type)
        }
        return dataObj as T?
    }

}
