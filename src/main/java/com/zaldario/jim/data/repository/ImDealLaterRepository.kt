/*
 * Loads a list of deal-later items from the chat API inside a cold flow, fills in each item's
 * display fields, and emits the whole response once. Type 11 items take their sender name from a
 * decoded notify payload. Every other item adds its senderId to a de-duplicated list, which then
 * drives one user lookup that sets names and avatars. Emission comes after all of this, so
 * collectors only see the finished values.
 */
package com.zaldario.jim.data.repository

import android.text.TextUtils
import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.base.utils.MessageUtil
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.ApiReminder
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetMyHandleList
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.bean.DealLaterListBean
import com.zaldario.jim.data.bean.DealLaterResponseBean
import com.zaldario.jim.data.bean.NotifyResBean
import com.zaldario.jim.data.bean.UserPlatformInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImDealLaterRepository {
    fun getList(requestList: RequestGetMyHandleList): Flow<DealLaterResponseBean?> {
        return flow {
            val response = Net.of(ApiChat::class.java)
                .getDealLaterList(RequestData(requestList))

            val dataBean: DealLaterResponseBean? =
                response.parse()
            // A null response gives a null list, so both loops are skipped and the flow emits
            // null.
            val list: ArrayList<DealLaterListBean>? = dataBean?.list

            // Each id is kept once, so senders A, B, A give [A, B] for the lookup.
            val idList = arrayListOf<String>()
            list?.forEach {
                // type 11 carries a NotifyResBean payload instead of a sender
                if (it.type == 11) {
                    it.notifyBean = GsonUtil.getInstance().fromJson(
                        it.data,
                        NotifyResBean::class.java
                    )
                    it.notifyBean?.apply {
                        // This is set before parseMessageContent below, so that call sees
                        // bizTypeDec, or an empty string when it is null.
                        it.senderName = bizTypeDec ?: ""
                    }
                } else {
                    if (!idList.contains(it.senderId)) {
                        // Items other than type 11 must have a senderId; a null one throws here
                        // and ends the flow with that exception.
                        idList.add(it.senderId!!)
                    }
                }

                // This runs before the user lookup, so other items get chatName from the
                // senderName the server sent, not from the looked-up nickname.
                it.localContent = MessageUtil.parseMessageContent(
                    it.type, it.data,
                    blank = true,
                    chatName = it.senderName
                )
            }

            // The lookup is skipped when no ids were collected, for example when every item is
            // type 11.
            if (list != null && idList.isNotEmpty()) {
                // The access token is read each time the flow is collected.
                val url = "operate/userPlatform/getUsersByUserIds?accessToken=${
                    NetTokenHelper.getIns().accessToken
                }"
                // Any exception from the lookup becomes null, and the items keep their server
                // names.
                var nameList = try {
                    Net.of(ApiReminder::class.java).getUsersByUserIds(
                        url,
                        RequestGetUserByUserIds(idList)
                    ).parse() as List<UserPlatformInfoBean>?
                } catch (e: Exception) {
                    null
                }

                // Every returned user is checked against every item, so all items from one sender
                // are updated.
                nameList?.forEach {
                    list.forEach { cell ->
                        if (cell.senderId == it.userId) {
                            cell.senderName =
                                if (!TextUtils.isEmpty(it.nickName)) it.nickName else it.userName
                            cell.pic = it.avatar
                        }
                    }
                }
            }

            emit(dataBean)
        }
    }
}
