/*
 * Resolves the avatar URL to show for a chat from a JSON list of picture entries, falling back to
 * stored chat and chat-member rows. Both lookups are cold flows, so their database reads run only
 * when a collector subscribes, and every path emits one value. The signed-in user held in ImConst
 * decides whose picture counts.
 */
package com.zaldario.jim.data.repository

import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ImHeadRepository {

    fun parsePic(chatId: String?, type: Int?, json: String?): Flow<String?> =
        flow {
            // An empty quoted JSON string emits "" and ends the flow before Gson parsing.
            val mPojos = if (json.equals("\"\"")) {
                emit("")
                return@flow
            } else{
                GsonUtil.instance.fromJson<List<ImChatPicPojo>>(json,
                    object : TypeToken<List<ImChatPicPojo>>() {}.type)
            }
            when (type) {
                // For a null or 0 type, the stored member head portrait is used first, and the
                // picture list is scanned only when that portrait is null or empty.
                null, 0 -> {
                    val mEntity =
                        IMDatabase.get().imChatMemberDao().queryPerson(chatId, ImConst.loginUserInfo?.userId)
                    var mHead = mEntity?.headPortrait
                    if (mHead.isNullOrEmpty() && mPojos != null) {
                        // the last picture not belonging to the logged-in user wins
                        for (pojo in mPojos) {
                            if (pojo.uid != ImConst.loginUserInfo?.userId) {
                                mHead = pojo.url
                            }
                        }
                    }
                    emit(mHead)
                }
                // Type 6 shows the signed-in user's own portrait and ignores the JSON.
                6 -> {
                    emit(ImConst.loginUserInfo?.headPortrait)
                }
                else -> {
                    if (mPojos.isNullOrEmpty()) {
                        emit("")
                    } else {
                        // Other types take the URL of the first entry whose uid is "-1"; if none
                        // matches, "" is emitted.
                        val mUrl = mPojos.firstOrNull { it.uid == "-1" }?.url.orEmpty()
                        emit(mUrl)
                    }
                }
            }

        }

    /** 查询应用信息 */
    fun parseAppPicByChatId(chatId: String?): Flow<String?> =
        flow {
            // The picture JSON comes from the stored chat row rather than from the caller.
            val mEntity = IMDatabase.get().imChatDao().findChatById(chatId)
            val mPojos = GsonUtil.instance.fromJson<List<ImChatPicPojo>>(mEntity?.pic,
                object : TypeToken<List<ImChatPicPojo>>() {}.type)
            if (mPojos.isNullOrEmpty()) {
                emit("")
            } else {
                val mUrl = mPojos.firstOrNull { it.uid == "-1" }?.url.orEmpty()
                emit(mUrl)
            }
        }

    /**
     * Runs the same member query as parsePic but returns directly, without a flow, on the caller's
     * thread.
     */
    fun getPrivateHead(chatId: String?): ImChatMemberEntity? {
        return IMDatabase.get().imChatMemberDao().queryPerson(chatId, ImConst.loginUserInfo?.userId)
    }

}
