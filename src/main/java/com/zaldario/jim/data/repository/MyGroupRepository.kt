/*
 * Fetches the user's groups from ApiChat, either by group type or by name keyword, and joins each
 * server result with the stored local group row to build display beans. Only chat ids that also
 * exist in the local database reach the output, and groups of type 4 are dropped. The list is
 * sorted newest first by last message time. Both flows do their network and database work only
 * when collected, in the collector's context.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetMyGroup
import com.zaldario.jim.data.api.request.RequestSearchGroup
import com.zaldario.jim.data.bean.MyGroupBean
import com.zaldario.jim.data.bean.MyGroupResultBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 说明：群组 （功能列表中使用权限内群组）
 * 只能显示通讯录群组
 * 使用全部群组后
 * 我所在的群组和全部群组
 *
 */
class MyGroupRepository {

    //说明：我所有群组  type
    suspend fun getMyGroup(type: String): Flow<ArrayList<MyGroupBean>> = flow {
        val chat = Net.of(ApiChat::class.java)
        val myGroupRes = chat.getMyGroup(
            RequestData(data = RequestGetMyGroup(userId = ImConst.loginUserInfo?.userId.toString(),type = type))
        )
        // A null parse result leads to an empty list. A non-null result that is not an ArrayList
        // throws ClassCastException out of the flow.
        val data = myGroupRes.parse() as ArrayList<MyGroupResultBean>?
        emit(assembleData(data))
    }

    //说明：我所有群组
    suspend fun getMyAllChats(keyWord: String): Flow<ArrayList<MyGroupBean>> = flow {
        val chat = Net.of(ApiChat::class.java)
        val myGroupRes = chat.getMyAllChats(
            RequestData(data = RequestSearchGroup(userId = ImConst.loginUserInfo?.userId.toString(),name = keyWord))
        )
        val data = myGroupRes.parse() as ArrayList<MyGroupResultBean>?
        emit(assembleData(data))
    }

    //说明： 组装数据
    private fun assembleData(result: ArrayList<MyGroupResultBean>?): ArrayList<MyGroupBean> {
        val myGroupList = ArrayList<MyGroupBean>()
        // All local groups are loaded once per call and scanned for every server result, so the
        // join costs results × groups comparisons: 20 results against 300 local groups is up to
        // 6,000 checks.
        val myGroups = IMDatabase.get().imChatDao().loadAllGroup()
        if (null != result) {
            result.forEach { myGroupResult ->
                for (myGroup in myGroups) {
                    if (myGroupResult.chatId == myGroup.chatId) {
                        // 群类型 4 的群不列出
                        if (myGroup.groupType == null || myGroup.groupType != 4) {
                            val lastMsg =
                                IMDatabase.get().imMessageDao().queryLastMessage(myGroupResult.chatId)
                            myGroupList.add(MyGroupBean().apply {
                                this.chatId = myGroupResult.chatId
                                this.name = myGroup.name
                                this.pic = myGroup.pic
                                this.bpId = myGroup.bpId
                                this.state = myGroup.state
                                this.memberState = myGroup.memberState
                                this.groupType = myGroup.groupType
                                // When the chat has no stored message, the chat row's dbTime is
                                // used instead, so groups without messages still get a sort time.
                                this.lastMsgTime = lastMsg?.serverSendTime ?: myGroup.dbTime
                                this.type = myGroup.type
                                this.total = myGroupResult.getGroupNum
                            })
                            // The loop stops only after a group is added, so a duplicated chatId
                            // yields one entry. If the first matching row has type 4, scanning
                            // continues to later rows.
                            break
                        }
                    }
                }
            }
        }
        // The size check only skips sorting a list of zero or one item. sortByDescending is
        // stable, so equal times keep the server's order.
        if (myGroupList.size > 1) {
            myGroupList.sortByDescending { it.lastMsgTime }
        }
        return myGroupList
    }

}
