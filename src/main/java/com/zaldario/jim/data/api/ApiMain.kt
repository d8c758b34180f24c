/*
 * Declares the Retrofit service for the main backend. It covers URL authorization codes,
 * cloud-disk transfers and folder permissions, @-mention lists, and chat, contact, group and
 * department search. It also covers real-name and company authentication, staff lookup, online
 * office file status, comments and edit records, file and work-report forwarding, and food
 * ordering. Most calls post a RequestData wrapper around a typed parameter object and decode the
 * reply as RootBean of a bean type. Four calls take their address through @Url: getSameBpList and
 * getSameMerchantForLoginUserByUserIds send an unwrapped request object, while requestAny and
 * requestAnyGet return Any for replies that are not RootBean. The interface keeps no state of its
 * own.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.AuthOperationParams
import com.zaldario.jim.data.api.request.DailyIdParams
import com.zaldario.jim.data.api.request.FolderPermissionParams
import com.zaldario.jim.data.api.request.RequestAtMe
import com.zaldario.jim.data.api.request.RequestAuthorizeCodeOfUrl
import com.zaldario.jim.data.api.request.RequestCorpAuthState
import com.zaldario.jim.data.api.request.RequestCutToken
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestFileForwarding
import com.zaldario.jim.data.api.request.RequestForwardSearchContacts
import com.zaldario.jim.data.api.request.RequestForwardSearchGroup
import com.zaldario.jim.data.api.request.RequestGetRealNameAuthInfo
import com.zaldario.jim.data.api.request.RequestGetStaffById
import com.zaldario.jim.data.api.request.RequestGetUserByUserIds
import com.zaldario.jim.data.api.request.RequestLiveRecord
import com.zaldario.jim.data.api.request.RequestOrderFoodParams
import com.zaldario.jim.data.api.request.RequestSameMerchant
import com.zaldario.jim.data.api.request.RequestSearchChatRecord
import com.zaldario.jim.data.api.request.RequestSearchContact
import com.zaldario.jim.data.api.request.RequestSearchDept
import com.zaldario.jim.data.api.request.RequestSearchGroupAndFunction
import com.zaldario.jim.data.api.request.RequestToOrderParams
import com.zaldario.jim.data.api.request.RequestWpsAddComment
import com.zaldario.jim.data.api.request.RequestWpsAddModifyRecord
import com.zaldario.jim.data.api.request.RequestWpsEditRecord
import com.zaldario.jim.data.api.request.RequestWpsFileStatus
import com.zaldario.jim.data.api.request.RequestWpsFileVersion
import com.zaldario.jim.data.api.request.ShareDailyParams
import com.zaldario.jim.data.bean.AtMeResBean
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.bean.CloudFolderPermissionBean
import com.zaldario.jim.data.bean.CorpAuthStateBean
import com.zaldario.jim.data.bean.CutTokenRes
import com.zaldario.jim.data.bean.FileForwardResBean
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.jim.data.bean.ForwardingSearchGroupRes
import com.zaldario.jim.data.bean.GetStaffIdResBean
import com.zaldario.jim.data.bean.LiveRecordBean
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchContactResBean
import com.zaldario.jim.data.bean.SearchDeptResBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionResBean
import com.zaldario.jim.data.bean.WpsEditRecordResBean
import com.zaldario.jim.data.bean.WpsFileStatusResBean
import com.zaldario.jim.data.bean.WpsFileVersionResBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiMain {
    /**
     * 获取url授权码
     */
    @POST("bp2/v2/bp/login/authorize/code")
    suspend fun getAuthorizeCodeOfUrl(@Body params: RequestData<RequestAuthorizeCodeOfUrl>): RootBean<String>

    /**
     * 文件转存
     */
    @POST("file/cloudDisk/file/transFile")
    suspend fun transFile(@Body params: RequestData<AuthOperationParams>): RootBean<Any>

    /**
     * 其它接口统一请求，服务未返回RootBean
     */
    @POST
    suspend fun requestAny(
        @Url url: String, @HeaderMap header: Map<String, String>, @Body data: Map<String, String>
    ): Any

    /**
     * 网络直接返回结果使用其它方式处理
     */
    @GET
    suspend fun requestAnyGet(@Url url: String): Any


    /**
     * 获取@我的消息列表
     */
    @POST("im/im/getAllAtByReceiverWithin7Days")
    suspend fun getAtMeList(@Body params: RequestData<RequestAtMe>): RootBean<List<AtMeResBean>>

    /**
     * 动态获取url的接口
     */
    @POST
    suspend fun getSameBpList(
        @Url url: String, @Body params: RequestGetUserByUserIds
    ): RootBean<List<BpInfoBean>>

    /**
     * 获取实名认证信息
     */
    @POST("bp2/bp/auth/getRealNameAuthInfo")
    suspend fun getRealNameAuthInfo(@Body params: RequestData<RequestGetRealNameAuthInfo>): RootBean<CorpAuthStateBean>

    /**
     * 获取云盘对应文件夹权限
     */
    @POST("file/cloudDisk/permission/getMyOperatableFolderPermission")
    suspend fun getMyOperateFolderPermission(@Body params: RequestData<FolderPermissionParams>): RootBean<CloudFolderPermissionBean>

    /**
     * 获取企业认证状态信息
     */
    @POST("bp2/bp/corp/getCorpAuthState")
    suspend fun getCorpAuthState(@Body params: RequestData<RequestCorpAuthState>): RootBean<CorpAuthStateBean>

    /**
     * 获取聊天记录
     */
    @POST("im/elasticSearch/seachMsg")
    suspend fun getChatRecord(@Body params: RequestData<RequestSearchChatRecord>): RootBean<List<SearchChatRecordResBean>>


    @POST
    suspend fun getSameMerchantForLoginUserByUserIds(
        @Url urlString: String, @Body params: RequestSameMerchant
    ): RootBean<List<BpInfoBean>>

    /**
     * 获取切换token
     */
    @POST("bp2/v1/bp/auth/getLoginToken")
    suspend fun getCutToken(@Body params: RequestData<RequestCutToken>): RootBean<CutTokenRes>

    /**
     * 获取通讯录
     */
    @POST("bp2/bp/esBopUser/search")
    suspend fun getContact(@Body params: RequestData<RequestSearchContact>): RootBean<SearchContactResBean>

    /**
     * 获取群组及群组人员
     */
    @POST("im/elasticSearch/getMyAllChatsByEs")
    suspend fun getGroupAndFunction(@Body params: RequestData<RequestSearchGroupAndFunction>): RootBean<SearchGroupAndFunctionResBean>

    /**
     * 获取部门
     */
    @POST("bp2/bp/dept/getDeptListByNameForEs")
    suspend fun getDept(@Body params: RequestData<RequestSearchDept>): RootBean<SearchDeptResBean>

    /**
     *:功能描述 获取直播记录
     **/
    @POST("im/im/live/getLiveListByUid")
    suspend fun getLiveRecord(@Body params: RequestData<RequestLiveRecord>): RootBean<List<LiveRecordBean>>

    /**
     * 获取员工信息
     */
    @POST("bp2/bp/staff/getStaffById")
    suspend fun getStaffById(
        @Body params: RequestData<RequestGetStaffById>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<GetStaffIdResBean>

    /**
     * 刷新文件状态
     */
    @POST("office/online/office/refreshFileStatus")
    suspend fun wpsRefreshFileStatus(@Body request: RequestData<RequestWpsFileStatus>): RootBean<WpsFileStatusResBean>

    /**
     * 获取编辑记录列表
     */
    @POST("office/online/office/appModifyRecord")
    suspend fun getWpsEditRecordList(@Body request: RequestData<RequestWpsEditRecord>): RootBean<WpsEditRecordResBean>

    /**
     * addComment
     */
    @POST("office/online/office/addComment")
    suspend fun addComment(@Body request: RequestData<RequestWpsAddComment>): RootBean<Any>

    /**
     * addModifyRecord
     */
    @POST("office/online/office/addModifyRecord")
    suspend fun addModifyRecord(@Body request: RequestData<RequestWpsAddModifyRecord>): RootBean<Any>

    /**
     * 文件转发
     */
    @POST("office/online/office/repostFile")
    suspend fun fileForwarding(@Body request: RequestData<RequestFileForwarding>): RootBean<Map<String, List<FileForwardResBean>>>

    /**
     * 文件转发 群
     */
    @POST("im/im/getMyAllChats")
    suspend fun getForwardingSearchGroup(@Body request: RequestData<RequestForwardSearchGroup>): RootBean<List<ForwardingSearchGroupRes>>

    /**
     * 联系人接口
     */
    @POST("bp2/bp/entity/auth/getEntityListByName")
    suspend fun getForwardingSearchContacts(@Body request: RequestData<RequestForwardSearchContacts>): RootBean<List<ForwardingSearchContactsRes>>

    /**
     * 获取文件最新信息
     */
    @POST("office/online/office/getFileByVersion")
    suspend fun getFileByVersion(@Body request: RequestData<RequestWpsFileVersion>): RootBean<WpsFileVersionResBean>

    /**
     * 获取工作日报详情
     */
    @POST("visit/v1/workreport/list/getWorkReportDetailByPc")
    suspend fun getWorkReportDetail(@Body params: RequestData<DailyIdParams>): RootBean<Any>

    /**
     * 转发工作日报消息
     */
    @POST("visit/v1/workreport/instance/forwardMessage")
    suspend fun forwardMessage(@Body params: RequestData<ShareDailyParams>): RootBean<Any>

    /**
     * 外卖点餐下单
     */
    @POST("hr/att/orderfood/orderFood")
    suspend fun orderFood(@Body params: RequestData<RequestOrderFoodParams>): RootBean<Any>

    /**
     * 点餐下单
     */
    @POST("orderfood/orderFood/toOrder")
    suspend fun toOrder(@Body params: RequestData<RequestToOrderParams>): RootBean<Any>

    companion object {
        // Ends with the query parameter accessToken left empty, so the token string is appended
        // directly. For example, with a token "abc" the result is
        // operate/merchantPlatform/getSameMerchantForLoginUserByUserIds?accessToken=abc. Retrofit
        // takes the whole string as a relative @Url and resolves it against the base URL, so the
        // path stays relative to the configured host.
        const val GET_SAME_BP_LIST_URL = "operate/merchantPlatform/getSameMerchantForLoginUserByUserIds?accessToken="
    }
}
