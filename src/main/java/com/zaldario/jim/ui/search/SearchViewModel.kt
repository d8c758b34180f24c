/*
 * Runs five kinds of server search (contacts, groups, departments, chat records, function groups)
 * through SearchRepository and posts each result, or the error message, to LiveData for the screen
 * to observe. Clicking a result stores a local search record, either inserting a new row or
 * refreshing the timestamp of an existing one, and then routes to the chat detail page. The
 * inherited toastShow and loading fields are shared by every method, and
 * Hchat.instance.activeChatId is read and written when opening a chat. The saved-record list is
 * read by queryChatRecord and emptied by clearChatRecord.
 */
package com.zaldario.jim.ui.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.Hchat
import com.zaldario.jim.data.api.request.RequestSearchChatRecord
import com.zaldario.jim.data.api.request.RequestSearchContact
import com.zaldario.jim.data.api.request.RequestSearchDept
import com.zaldario.jim.data.api.request.RequestSearchGroupAndFunction
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchContactResBean
import com.zaldario.jim.data.bean.SearchContactResListBean
import com.zaldario.jim.data.bean.SearchDeptResBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionListResBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionResBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.SearchRecordEntity
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.routerResult.RouterResultOrganization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * The search methods only ever post false to loading, on success or on error; nothing in this
 * class sets it to true.
 */
class SearchViewModel(private val searchRepository: SearchRepository) :
    JvtdViewModel() {

    // 搜索内容
    var contents = MutableLiveData<String>()

    // 组织列表
    var organizationList = MutableLiveData<ArrayList<RouterResultOrganization>>()

    // 聊天列表
    var chatList = MutableLiveData<ArrayList<ImChatEntity>>()

    // 搜索联系人的结果
    val contactList = MutableLiveData<SearchContactResBean>()

    // 搜索群聊的结果
    val groupList = MutableLiveData<SearchGroupAndFunctionResBean>()

    // 搜索部门的结果
    val deptList = MutableLiveData<SearchDeptResBean>()

    // 搜索聊天内容的结果
    val chatRecord = MutableLiveData<List<SearchChatRecordResBean>>()

    // 搜索功能群的结果
    val functionList = MutableLiveData<SearchGroupAndFunctionResBean>()

    // 查询本地存储的搜索记录
    val chatRecordList = MutableLiveData<List<SearchRecordEntity>>()

    /**
     * 搜索联系人
     * @param requestSearchContact
     */
    fun getContact(requestSearchContact: RequestSearchContact) {
        // Collection runs on a Dispatchers.IO thread, so every LiveData update here uses
        // postValue; calling setValue off the main thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getContact(requestSearchContact).flowOn(Dispatchers.IO)
                .catch {
                    // it.message can be null, and a null message is posted to toastShow unchanged.
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    // Every emission clears loading and replaces contactList; if several values
                    // are posted in quick succession, LiveData may deliver only the last one to
                    // observers.
                    loading.postValue(false)
                    contactList.postValue(it)
                }
        }
    }

    /**
     * 搜索群聊
     * @param requestSearchGroupAndFunction
     */
    fun getGroup(requestSearchGroupAndFunction: RequestSearchGroupAndFunction) {
        viewModelScope.launch(Dispatchers.IO) {
            // getGroup and getFunction call the same repository method and differ only in the
            // LiveData they fill, so the request object alone decides whether groups or function
            // groups come back.
            searchRepository.getGroupAndFunction(requestSearchGroupAndFunction)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    groupList.postValue(it)
                }
        }
    }

    /**
     * 搜索部门
     * @param requestSearchDept
     */
    fun getDept(requestSearchDept: RequestSearchDept) {
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getDept(requestSearchDept).flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    deptList.postValue(it)
                }
        }
    }

    /**
     * 搜索聊天内容
     * @param requestSearchChatRecord
     */
    fun getChatRecord(requestSearchChatRecord: RequestSearchChatRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other searches, this result is a plain list rather than a response bean.
            searchRepository.getChatRecord(requestSearchChatRecord).flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    chatRecord.postValue(it)
                }
        }
    }

    /**
     * 搜索功能
     * @param requestSearchGroupAndFunction
     */
    fun getFunction(requestSearchGroupAndFunction: RequestSearchGroupAndFunction) {
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getGroupAndFunction(requestSearchGroupAndFunction)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    functionList.postValue(it)
                }
        }
    }

    /**
     * 创建私聊 联系人点击
     * @param bean SearchContactResListBean
     * @param jumpListener 跳转回调
     */
    fun addPrivateChat(bean: SearchContactResListBean, jumpListener: JumpListener) {
        // A null userId becomes 0L, a missing nickname falls back to staffName, and a null or
        // empty headPortrait becomes "", because TextUtils.isEmpty treats null as empty.
        val result = RouterResultOrganization(
            bean.userId ?: 0L, // 此处可为null
            bean.nickname ?: bean.staffName,
            if (TextUtils.isEmpty(bean.headPortrait)) "" else bean.headPortrait
        )
        val register = DataBusImPrivateChat(result)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The callback's string is used as the chat id, and nothing happens unless it is
                // non-empty. This catch covers exceptions thrown while addPrivateChat runs;
                // failures inside the separately launched record-writing coroutine do not reach
                // it.
                ImRepository.addPrivateChat(
                    register,
                    callback =
                    {
                        if (!TextUtils.isEmpty(it)) {

                            // 添加或者设置搜索记录
                            viewModelScope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.IO) {
                                    val searchRecordEntity = SearchRecordEntity()
                                    searchRecordEntity.ownerUid = ImConst.loginUserInfo?.userId
                                    // searchType 1 marks a contact record and matches the "1" key
                                    // used in the lookup and update below.
                                    searchRecordEntity.searchType = 1 // 联系人
                                    // A null userId falls back to 0L here, as in the
                                    // RouterResultOrganization above, so the record and the
                                    // chat carry the same id for the same contact.
                                    val targetUid = (bean.userId ?: 0L).toString()
                                    searchRecordEntity.targetUid = targetUid
                                    searchRecordEntity.name =
                                        bean.nickname ?: bean.staffName
                                    searchRecordEntity.pic = bean.headPortrait
                                    // 如果是自己和自己聊天 为"6"，否则为"0"
                                    searchRecordEntity.chatType =
                                        if (searchRecordEntity.ownerUid == searchRecordEntity.targetUid) "6" else "0"
                                    searchRecordEntity.createTime = System.currentTimeMillis()
                                    // 存储到本地
                                    val queryASingleContact =
                                        IMDatabase.get().searchRecordDao()
                                            .queryASingleContact("1", targetUid)
                                    // A null or empty lookup result both lead to an insert. When a
                                    // row already exists, only its time is refreshed, so a changed
                                    // name or picture is not written back.
                                    if (queryASingleContact != null && queryASingleContact.isNotEmpty()) {
                                        IMDatabase.get().searchRecordDao()
                                            .updateSearchContact(
                                                "1",
                                                targetUid,
                                                System.currentTimeMillis()
                                            )
                                    } else {
                                        IMDatabase.get().searchRecordDao()
                                            .insert(searchRecordEntity)
                                    }
                                }
                            }

                            // This call does not wait for the record write launched above, so
                            // navigation can happen before the record is stored.
                            jumpChatPage(it, jumpListener)
                        }
                    }
                )
            } catch (e: Exception) {
                toastShow.postValue("创建私聊失败~")
            }
        }
    }

    /**
     * 群聊和功能聊天点击
     * @param searchType 搜索类型
     * @param bean SearchGroupAndFunctionListResBean
     * @param jumpListener 跳转回调
     */
    fun jumpGroupAndFunction(
        searchType: Int?,
        bean: SearchGroupAndFunctionListResBean,
        jumpListener: JumpListener
    ) {
        // Here withContext suspends until the record is saved, so the row exists before
        // jumpChatPage runs. Because this coroutine runs on Dispatchers.IO, jumpSuccess is also
        // called on a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            // 添加或者设置搜索记录
            withContext(Dispatchers.IO) {
                val searchRecordEntity = SearchRecordEntity()
                searchRecordEntity.ownerUid = ImConst.loginUserInfo?.userId
                searchRecordEntity.searchType = searchType
                searchRecordEntity.chatId = bean.chatId
                searchRecordEntity.name = bean.name
                searchRecordEntity.pic = bean.pic
                // Calling toString on a null type or groupType stores the text "null". The same
                // applies to searchType in the lookup below, while the entity keeps searchType
                // itself, which may be null.
                searchRecordEntity.chatType = bean.type.toString()
                searchRecordEntity.groupType = bean.groupType.toString()
                searchRecordEntity.createTime = System.currentTimeMillis()
                // 存储到本地
                val queryASingleGroupAndFunction =
                    IMDatabase.get().searchRecordDao()
                        .queryASingleGroupAndFunction(searchType.toString(), bean.chatId.toString())
                // Group and function records are keyed by searchType plus chatId; a match only
                // refreshes the time.
                if (queryASingleGroupAndFunction != null && queryASingleGroupAndFunction.isNotEmpty()) {
                    IMDatabase.get().searchRecordDao().updateSearchGroupAndFunction(
                        searchType.toString(),
                        bean.chatId.toString(),
                        System.currentTimeMillis()
                    )
                } else {
                    IMDatabase.get().searchRecordDao().insert(searchRecordEntity)
                }
            }

            // 跳转到聊天界面
            jumpChatPage(bean.chatId.toString(), jumpListener)
        }
    }

    /**
     * 聊天内容点击
     * @param searchContent 搜索内容 用来标记聊天记录
     * @param chatId 聊天id
     * @param mid 聊天记录id
     * 添加默认值后，只有一个参数，其他默认为null
     */
    fun jumpChatHistory(searchContent: String, chatId: String? = null, mid: String? = null) {
        // The record of type 4 is keyed only by searchContent and is saved even when chatId or mid
        // is missing, so searching the same text twice updates one row.
        viewModelScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.IO) {
                val searchRecordEntity = SearchRecordEntity()
                searchRecordEntity.ownerUid = ImConst.loginUserInfo?.userId
                searchRecordEntity.searchType = 4
                searchRecordEntity.searchContent = searchContent
                searchRecordEntity.createTime = System.currentTimeMillis()
                // 存储到本地
                val queryASingleRecord =
                    IMDatabase.get().searchRecordDao()
                        .queryASingleChatRecord("4", searchContent)
                if (queryASingleRecord != null && queryASingleRecord.isNotEmpty()) {
                    IMDatabase.get().searchRecordDao().updateSearchChatRecord(
                        "4",
                        searchContent,
                        System.currentTimeMillis()
                    )
                } else {
                    IMDatabase.get().searchRecordDao().insert(searchRecordEntity)
                }
            }

            // 跳转到聊天界面 并定位到指定聊天记录
            if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(mid)) {
                // mid is passed along so the detail page can position itself on that message.
                ARouter.getInstance().build("/im/chat/detail")
                    .withString("chatId", chatId)
                    .withString("mid", mid)
                    .navigation()
            }
        }
    }

    /**
     * 查询搜索记录
     */
    fun queryChatRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            // The DAO result is posted unchanged, with no sorting or filtering done here.
            val queryChatRecord = IMDatabase.get().searchRecordDao().queryChatRecord()
            chatRecordList.postValue(queryChatRecord)
        }
    }

    /**
     * 清空搜索记录
     */
    fun clearChatRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            // The list is re-queried after the delete returns, so observers of chatRecordList
            // receive the post-delete contents rather than stale rows.
            IMDatabase.get().searchRecordDao().delete()

            // queryChatRecord starts its own coroutine; it is launched only after delete has
            // returned.
            queryChatRecord()
        }
    }

    /**
     * 跳转到聊天界面
     * @param chatId String
     * @param jumpListener 跳转回调
     */
    private fun jumpChatPage(chatId: String, jumpListener: JumpListener) {
        // 正在聊天的chatId与新的chatId不同，切换会话，跳转
        if (chatId != Hchat.instance.activeChatId) {
            // activeChatId is set before navigating. For example, if it is "100", clicking chat
            // "100" does nothing, with no navigation and no jumpSuccess. Clicking "200" sets it to
            // "200", opens the page and then calls jumpSuccess.
            Hchat.instance.activeChatId = chatId
            ARouter.getInstance().build("/im/chat/detail")
                .withString("chatId", chatId)
                .navigation()

            jumpListener.jumpSuccess()
        }
    }

    /**
     * 跳转监听
     */
    fun interface JumpListener {
        /**
         * Because this is a fun interface, callers can pass a lambda such as { finish() } instead
         * of an object.
         */
        fun jumpSuccess()
    }
}
