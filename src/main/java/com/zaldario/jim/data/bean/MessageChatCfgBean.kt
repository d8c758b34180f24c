/*
 * Describes a chat's configuration parsed from JSON, taking the name from either "name" or
 * "chatName". The pic field holds a JSON array string, decoded on first read of pics and cached.
 */
package com.zaldario.jim.data.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil

data class MessageChatCfgBean(
    val adminAtAll: Int?,
    val adminUpdateBase: Int?,
    val chatId: String?,
    val createTime: Long?,
    val forbidenStatus: Int?,
    val groupType: Int,
    @SerializedName(value = "name", alternate = ["chatName"])
    val name: String?,
    val notifyTypeId: String?,
    val ownerId: String?,
    val pic: String?,
    val status: Int?,
    val systemId: String?,
    var type: Int,
) {
    private var picObj: List<MessageChatCfgPicBean>? = null
    val pics: List<MessageChatCfgPicBean>?
        get() {
            if (picObj == null) {
                // The TypeToken keeps the list's element type, so Gson builds
                // MessageChatCfgPicBean items instead of generic maps.
                picObj = GsonUtil.getInstance().fromJson(pic,
                    object : TypeToken<List<MessageChatCfgPicBean>>() {}.type)
            }
            return picObj
        }
}
