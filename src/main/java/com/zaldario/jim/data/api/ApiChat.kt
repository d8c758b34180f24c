/*
 * Declares Retrofit suspend endpoints for chats, members, users, corporate auth state, read state,
 * audio translation, deferred items, group badges, chat cloud disk files and link previews. Every
 * call except getFileList is a POST whose body is a RequestData wrapper around a call-specific
 * request, and every reply is decoded into a RootBean envelope that holds the typed payload. The
 * paths have no leading slash, so Retrofit resolves them against its base URL path. Being suspend
 * functions, they must be called from a coroutine, and they throw on network or conversion
 * failure.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetChatCloudDiskInfo
import com.zaldario.jim.data.api.request.RequestGetCorpAuthState
import com.zaldario.jim.data.api.request.RequestGetMemberOfChat
import com.zaldario.jim.data.api.request.RequestGetMyGroup
import com.zaldario.jim.data.api.request.RequestGetMyHandleList
import com.zaldario.jim.data.api.request.RequestGetWeChats
import com.zaldario.jim.data.api.request.RequestLinkDetail
import com.zaldario.jim.data.api.request.RequestMsgReadState
import com.zaldario.jim.data.api.request.RequestSearchGroup
import com.zaldario.jim.data.api.request.RequestSetChatPersistent
import com.zaldario.jim.data.api.request.RequestTranslate
import com.zaldario.jim.data.api.request.RequestUserById
import com.zaldario.jim.data.bean.BpCorpAuthStateBean
import com.zaldario.jim.data.bean.ChatCloudDiskInfoBean
import com.zaldario.jim.data.bean.ChatGroupExtInfoBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.DealLaterResponseBean
import com.zaldario.jim.data.bean.FileRecordResultBean
import com.zaldario.jim.data.bean.GroupBadgeReqBean
import com.zaldario.jim.data.bean.GroupBadgeResBean
import com.zaldario.jim.data.bean.ImMsgReadStateBean
import com.zaldario.jim.data.bean.ImTranslateAudio
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.data.bean.MessageLinkBean
import com.zaldario.jim.data.bean.MyGroupResultBean
import com.zaldario.jim.data.bean.SaveGroupBadgeReqBean

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * getChatMemberOfChatId and getChatGroupExtInfo take the same RequestGetMemberOfChat body but go
 * to different paths and return different payloads: a list of members versus a single
 * ChatGroupExtInfoBean.
 */
interface ApiChat {

    /**
     * 获取所有群组
     */
    @POST("im/im/getMyChats")
    suspend fun getMyGroup(@Body request: RequestData<RequestGetMyGroup>):RootBean<ArrayList<MyGroupResultBean>>

    /**
     * 获取所有群成员
     */
    @POST("im/im/getChatMembers")
    suspend fun getChatMemberOfChatId(@Body request: RequestData<RequestGetMemberOfChat>):RootBean<ArrayList<ChatMemberBean>>

    /**
     * 获取群组信息
     */
    @POST("im/im/getChatById")
    suspend fun getChatGroupExtInfo(@Body request: RequestData<RequestGetMemberOfChat>):RootBean<ChatGroupExtInfoBean>

    /**
     * 获取我的所有群组
     */
    @POST("im/im/getMyAllChats")
    suspend fun getMyAllChats(@Body request: RequestData<RequestSearchGroup>):RootBean<ArrayList<MyGroupResultBean>>

    /**
     * 根据id获取用户
     */
    @POST("im/im/user/getUserById")
    suspend fun getUserById(@Body request: RequestData<RequestUserById>):RootBean<ChatMemberBean>

    /**
     * 获取认证状态
     */
    @POST("bp2/bp/corp/getCorpAuthState")
    suspend fun getCorpAuthState(@Body request: RequestData<RequestGetCorpAuthState>):RootBean<BpCorpAuthStateBean>

    /**
     * Returns a list of ImWeChatBean from a RequestGetWeChats body and uses the same im/im prefix
     * as the other chat lookups.
     */
    @POST("im/im/getWeChats")
    suspend fun getWeChats(@Body data:RequestData<RequestGetWeChats>):RootBean<ArrayList<ImWeChatBean>>

    /**
     * 获取消息已读状态
     */
    @POST("im/im/getMsgReadState")
    suspend fun getMsgReadState(@Body data:RequestData<RequestMsgReadState>):RootBean<ImMsgReadStateBean>

    /**
     * 翻译语音
     */
    @POST("im/im/fileTrans")
    suspend fun translateAudio(@Body data:RequestData<RequestTranslate>):RootBean<ImTranslateAudio>

    /**************************************稍后处理***************************************************************************/
    /**
     * 稍后处理
     */
    @POST("im/im/hander/getMyHandleList")
    suspend fun getDealLaterList(@Body request: RequestData<RequestGetMyHandleList>):RootBean<DealLaterResponseBean>

    /***************************************群徽部分*********************************************************************************/
    /**
     * 法人勋章、超级挂机会长勋章
     */
    @POST("bp2/bp/group/pageGroupBadge")
    suspend fun getGroupBadge(@Body data: RequestData<GroupBadgeReqBean>): RootBean<ArrayList<GroupBadgeResBean>>

    /**
     * 保存、删除员工勋章
     */
    @POST("bp2/bp/group/saveGroupBadgeStaff")
    suspend fun saveGroupBadgeStaff(@Body data: RequestData<SaveGroupBadgeReqBean>): RootBean<Any>

    /**
     * The cloud disk calls use the file/cloudDisk prefix instead of im/im, so they reach a
     * different service path under the same base URL.
     */
    @POST("file/cloudDisk/file/getChatCloudDiskInfo")
    suspend fun getChatCloudDiskInfo(@Body data: RequestData<RequestGetChatCloudDiskInfo>): RootBean<ChatCloudDiskInfoBean>

    @GET
    suspend fun getFileList(@Url cloudDiskId: String): RootBean<FileRecordResultBean>


    /**
     * 设置群的持久文件
     */
    @POST("file/cloudDisk/file/setChatPersistent")
    suspend fun setChatPersistent(@Body data: RequestData<RequestSetChatPersistent>): RootBean<Any>

    /**
     * 根据url获取对应的描述及标题
     */
    @POST("im/url/getAbstractAndTitleByUrl")
    suspend fun getLinkDetail(@Body data: RequestData<RequestLinkDetail>): RootBean<MessageLinkBean>

}
