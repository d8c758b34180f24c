/*
 * Supplies a chat's member list in two ways: two flows read members from the local database, and a
 * network call fetches members and writes them into that database. Each list the DAO query emits
 * is mapped into index-bar items labelled by full name, each wrapping a ChatMemberBean.
 * getMembersNet returns nothing and only stores rows, so its results reach callers only through
 * what the DAO queries later emit.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.log.ZLog
import com.zaldario.common.net.Net
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetMemberOfChat
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ImMemberRepository {

    /**
     * 获取群聊成员（不含群主）
     */
     suspend fun queryMembersNoMaster(chatId: String?): Flow<ArrayList<IndexBarDataBean<ChatMemberBean>>> = flow {
        // Every list the DAO flow emits becomes a fresh list that is emitted downstream; a null
        // list still emits an empty list rather than being skipped.
        IMDatabase.get().imChatMemberDao().queryMembersNoMaster(chatId).collect { it ->
            val beans = ArrayList<IndexBarDataBean<ChatMemberBean>>()
            it?.forEach {
                // userFullName is both the index-bar label and a bean field, and the stored
                // headPortrait value goes through FileUtils.buildFilePath before it is placed in
                // the bean.
                IndexBarDataBean(
                    it?.userFullName,
                    ChatMemberBean(
                        it?.uid,
                        it?.nickName,
                        FileUtils.buildFilePath(it?.headPortrait),
                        it?.userFullName,
                        it?.role,
                        it?.forbidenStatus,
                        it?.forbidenExpiredTime,
                        it?.userFullNamePinyin
                    )
                ).let { bean ->
                    beans.add(bean)
                }
            }
            // Emitting from inside collect ties this flow's lifetime to the DAO flow's, so it
            // keeps emitting for as long as that query does.
            emit(beans)
        }
    }

    /**
     * 获取群聊成员（群聊）
     */
    suspend fun queryMembers(chatId: String?): Flow<ArrayList<IndexBarDataBean<ChatMemberBean>>> = flow {
        // Same mapping as queryMembersNoMaster; only the DAO query that supplies the rows differs.
        IMDatabase.get().imChatMemberDao().queryMembers(chatId).collect { it ->
            val beans = ArrayList<IndexBarDataBean<ChatMemberBean>>()
            it?.forEach {
                IndexBarDataBean(
                    it?.userFullName,
                    ChatMemberBean(
                        it?.uid,
                        it?.nickName,
                        FileUtils.buildFilePath(it?.headPortrait),
                        it?.userFullName,
                        it?.role,
                        it?.forbidenStatus,
                        it?.forbidenExpiredTime,
                        it?.userFullNamePinyin
                    )
                ).let { bean ->
                    beans.add(bean)
                }
            }
            emit(beans)
        }
    }

    /**
     * 获取群成员信息（网络）
     */
    suspend fun getMembersNet(chatId: String?){
        // Exceptions from the request, the parsing or the insert are logged and swallowed here, so
        // callers get no failure signal.
        try {
            val entity = ArrayList<ImChatMemberEntity>()
            val bench = Net.of(ApiChat::class.java).getChatMemberOfChatId(RequestData(RequestGetMemberOfChat(chatId))).parse<ArrayList<ChatMemberBean>>()
            // Every member is stored under the chat id's string form, so a null chatId is stored
            // as "null".
            bench?.forEach {
                entity.add(
                    it.transEntity("$chatId", state = 0)
                )
            }
            // An empty or null response inserts nothing and leaves the stored rows as they are.
            if(entity.size > 0) {
                IMDatabase.get().imChatMemberDao().insert(entity)
            }
        }catch (e: Exception){
            ZLog.e("从网络更新群成员信息异常", e)
        }
    }
}
