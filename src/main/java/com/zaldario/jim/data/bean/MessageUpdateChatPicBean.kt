/*
 * Holds a chat picture that may be a string or parsed JSON; getPicList goes through getPicJson to
 * get JSON text, then parses it into picture records.
 */
package com.zaldario.jim.data.bean

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.pojo.ImChatPicPojo

/**
 * 状态更新消息
 */
data class MessageUpdateChatPicBean(
    val chatId: String?,
    /** 头像 String|[] */
    var pic: Any?
) {
    fun getPicJson(): String? {
        if (pic == null) {
            return null
        } else if (pic is String) {
            return pic.toString()
        } else {
            // Any other value is serialized back to JSON text with Gson.
            return GsonUtil.getInstance().toJson(pic)
        }
    }

    fun getPicList(): List<ImChatPicPojo>? {
        return getPicJson()?.let {
            // A string pic must contain a JSON array for this parse to succeed.
            GsonUtil.getInstance().fromJson<List<ImChatPicPojo>>(it, object : TypeToken<List<ImChatPicPojo>>() {}.type)
        }
    }
}
