/*
 * Wraps the light application HTTP endpoints as cold Kotlin flows. When collected, each public
 * flow first runs checkAuthorization, which refreshes the authorization code from the logged-in
 * user held in DataBus, requests a new one from ApproveApiService when it is blank or the text
 * "null", and copies it into NetTokenHelper. The flow then wraps its request bean in NetRequest,
 * calls LightApplicationApiService, parses the typed result and emits it once. The authorization
 * field is shared state that every collection overwrites.
 */
package com.zaldario.approve.data.repository

import android.text.TextUtils

import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.bean.LightAppEditResBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDeleteReqBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailAndPermissionRes
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsPermissionsReq
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsPermissionsRes
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsReqBean
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsResBean
import com.zaldario.approve.bean.lightapplicationsbean.FormdataBizListReq
import com.zaldario.approve.bean.lightapplicationsbean.FormdataBizListRes
import com.zaldario.approve.bean.lightapplicationsbean.GetFormDealDefineJsonReqBean
import com.zaldario.approve.bean.lightapplicationsbean.LightApplicationsReqBean
import com.zaldario.approve.bean.lightapplicationsbean.LightApplicationsResBean
import com.zaldario.approve.bean.lightapplicationsbean.ListentryConditionAndResultReq
import com.zaldario.approve.bean.lightapplicationsbean.ListentryConditionAndResultRes
import com.zaldario.approve.bean.request.RequestAuthorization
import com.zaldario.approve.bean.response.Authorization
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.data.api.LightApplicationApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LightApplicationsRepository {


    /**
     * Assigned only inside checkAuthorization when the token is missing, and holds the ids used
     * for the last token request; reading it before that has happened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getAuthorizationRequest: RequestAuthorization

    var permissionsRes: FormApplicationsPermissionsRes? = null


    /**
     * Cached authorization code: init fills it at construction, and each checkAuthorization call
     * replaces it, with null when neither DataBus nor the token request yields one.
     */
    var authorization: String? = null

    init {
        // The DataBus key is the class's simple name, which is the same entry that
        // checkAuthorization reads again before every request.
        val dataBusLoginUserInfo: DataBusLoginUserInfo? =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true)
                .value as DataBusLoginUserInfo?
        authorization = dataBusLoginUserInfo?.authorization
    }

    /**
     * Returns the current authorization code, or null if none can be obtained. It re-reads the
     * login info on each call instead of trusting the cached field, so a token placed in DataBus
     * after construction is picked up.
     */
    private suspend fun checkAuthorization(): String? {
        //判断鉴权码是否为空 拿到最新的鉴权码
        val dataBusLoginUserInfo: DataBusLoginUserInfo? =
            DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
        authorization = dataBusLoginUserInfo?.authorization
        // An empty value and the literal text "null" both count as missing and trigger a new token
        // request.
        if (TextUtils.isEmpty(authorization) || TextUtils.equals(authorization, "null")) {
            // With no login info, staffId and bpId are null and toString turns each into the text
            // "null", so the token request still goes out carrying those strings.
            getAuthorizationRequest =
                RequestAuthorization(
                    dataBusLoginUserInfo?.staffId.toString(),
                    dataBusLoginUserInfo?.bpId.toString()
                )
            // The Authorization field of the parsed token response, which may be null, replaces
            // the cached value.
            authorization =
                Net.of(ApproveApiService::class.java).getAuthorization(
                    NetRequest(getAuthorizationRequest)
                ).parse<Authorization>()?.Authorization
        }
        // NetTokenHelper's singleton is written only when its value differs, so it can be set to
        // null when no token was obtained.
        if (!TextUtils.equals(authorization, NetTokenHelper.getIns().authorization)) {
            NetTokenHelper.getIns().authorization = authorization
        }
        return authorization
    }

    /**
     * @description: 获取鉴权码
     * @return Flow<String>
     */
    fun getAuthorization(): Flow<String> {
        // When checkAuthorization returns null nothing is emitted, so the flow completes empty
        // instead of emitting null.
        return flow {
            checkAuthorization()?.let { emit(it) }
        }
    }

    /**
     * @description: 获取轻应用列表
     * @return Flow<List<LightApplicationsResBean>>
     * @param lightAppName 表单名称
     */
    fun getFormLightAppList(lightAppName: String?): Flow<List<LightApplicationsResBean>> {
        return flow {
            // The return value is ignored; the call only refreshes the cached token and
            // NetTokenHelper before the list request runs. Because flow bodies are cold, this
            // refresh repeats on every collection.
            checkAuthorization()
            val formLightAppList: List<LightApplicationsResBean> =
                Net.of(LightApplicationApiService::class.java)
                    .getFormLightAppList(NetRequest(LightApplicationsReqBean(lightAppName)))
                    .parse<List<LightApplicationsResBean>>()
            // One emission per collection; the flow completes after it.
            emit(formLightAppList)
        }
    }

    /**
     * 根据轻应用Id获取轻应用详情
     * @param lightAppId 轻应用ID
     */
    fun getWorkbenchLightAppDetail(lightAppId: String?): Flow<FormApplicationsResBean> {
        return flow {
            checkAuthorization()
            val parse: FormApplicationsResBean =
                Net.of(LightApplicationApiService::class.java)
                    .getWorkbenchLightAppDetail(
                        NetRequest(
                            FormApplicationsReqBean(lightAppId)
                        )
                    )
                    .parse<FormApplicationsResBean>()
            emit(parse)
        }
    }

    /**
     * @description: 获取权限
     * @param formDefineId 表单id
     * @param version 业务数据版本号
     * @return Flow<FormApplicationsPermissionsRes>
     */
    fun getAuthByUserId(
        formDefineId: String?,
        version: Int?
    ): Flow<FormApplicationsPermissionsRes> {
        return flow {
            checkAuthorization()
            val formApplicationsPermissionsRes: FormApplicationsPermissionsRes =
                Net.of(LightApplicationApiService::class.java)
                    .getAuthByUserId(
                        NetRequest(
                            FormApplicationsPermissionsReq(
                                formDefineId,
                                version
                            )
                        )
                    )
                    .parse<FormApplicationsPermissionsRes>()
            emit(formApplicationsPermissionsRes)
        }
    }

    /**
     * 列表关联查询解析
     * @param listentryDefineId: /列表关联查询title_id
     * @param formDefineId: 表单id
     */
    fun listentryConditionAndResult(
        listentryDefineId: String?,
        formDefineId: String?
    ): Flow<ListentryConditionAndResultRes> {
        return flow {
            checkAuthorization()
            val res: ListentryConditionAndResultRes =
                Net.of(LightApplicationApiService::class.java)
                    .listentryConditionAndResult(
                        NetRequest(
                            ListentryConditionAndResultReq(
                                listentryDefineId,
                                formDefineId
                            )
                        )
                    )
                    .parse<ListentryConditionAndResultRes>()
            emit(res)
        }
    }

    /**
     * 业务文件列表查询
     * @param formTemplateId 必传 表单的模板id
     * @param bizListReq 业务文件列表查询请求体
     */
    fun formdataBizList(
        formTemplateId: String?,
        bizListReq: FormdataBizListReq
    ): Flow<FormdataBizListRes> {
        return flow {
            checkAuthorization()
            // Login info is read again here because checkAuthorization does not return it; a
            // missing entry makes staffId and bpId the text "null", as described above.
            val dataBusLoginUserInfo: DataBusLoginUserInfo? = DataBus.with(
                DataBusLoginUserInfo::class.java.simpleName, true
            )
                .value as DataBusLoginUserInfo?
            val getFormDealDefineJsonReqBean = GetFormDealDefineJsonReqBean(
                dataBusLoginUserInfo?.staffId.toString(),
                formTemplateId,
                bizListReq.formDefineId,
                dataBusLoginUserInfo?.bpId.toString()
            )
            // This call is sent and awaited before the list query, so any exception from it ends
            // the flow before formdataBizList is called; formTemplateId reaches only this request.
            Net.of(LightApplicationApiService::class.java)
                .getFormDealDefineJson(NetRequest(getFormDealDefineJsonReqBean))
                .parse<LightAppEditResBean>()
            // bizListReq is sent unchanged; only its formDefineId was copied into the preceding
            // request.
            val res: FormdataBizListRes = Net.of(LightApplicationApiService::class.java)
                .formdataBizList(NetRequest(bizListReq))
                .parse<FormdataBizListRes>()
            emit(res)
        }
    }

    /**
     * 业务文件详情查询
     * @param bizDetailReq 业务文件列表查询返回体
     */
    fun bizDetailAndPermission(
        bizDetailReq: BizDetailReq
    ): Flow<BizDetailRes> {
        // This overload returns only the detail; the three-argument overload adds the permissions.
        return flow {
            checkAuthorization()
            val res: BizDetailRes = Net.of(LightApplicationApiService::class.java)
                .bizDetail(
                    NetRequest(
                        bizDetailReq
                    )
                )
                .parse<BizDetailRes>()
            emit(res)
        }
    }

    /**
     * 业务文件详情查询 权限
     * @param bizDetailReq 业务文件列表查询返回体
     * @param formDefineId: 表单id
     * @param version: 业务数据版本号
     */
    fun bizDetailAndPermission(
        bizDetailReq: BizDetailReq,
        formDefineId: String?,
        version: Int?
    ): Flow<BizDetailAndPermissionRes> {
        return flow {
            checkAuthorization()
            // Permissions are requested first and the detail second, one after the other; an
            // exception from either call ends the flow with no emission.
            val formApplicationsPermissionsRes: FormApplicationsPermissionsRes =
                Net.of(LightApplicationApiService::class.java)
                    .getAuthByUserId(
                        NetRequest(
                            FormApplicationsPermissionsReq(
                                formDefineId,
                                version
                            )
                        )
                    )
                    .parse<FormApplicationsPermissionsRes>()
            val bizDetailRes: BizDetailRes = Net.of(LightApplicationApiService::class.java)
                .bizDetail(
                    NetRequest(
                        bizDetailReq
                    )
                )
                .parse<BizDetailRes>()
            // Both responses are paired into one value so the caller receives a single emission.
            val bizDetailAndPermissionRes =
                BizDetailAndPermissionRes(bizDetailRes, formApplicationsPermissionsRes)
            emit(bizDetailAndPermissionRes)
        }
    }

    /**
     * 获取变量表单JSON
     * @param bizDetailReq 业务文件列表查询返回体
     */
    fun getFormDealDefineJsonReqBean(
        bizDetailReq: GetFormDealDefineJsonReqBean
    ): Flow<LightAppEditResBean> {
        return flow {
            checkAuthorization()
            // The request bean is passed through as given; nothing from DataBus is added to it.
            val res: LightAppEditResBean = Net.of(LightApplicationApiService::class.java)
                .getFormDealDefineJson(
                    NetRequest(
                        bizDetailReq
                    )
                )
                .parse<LightAppEditResBean>()
            emit(res)
        }
    }

    /**
     * 刪除数据
     * @param bizDeleteReqBean 刪除数据请求参数
     */
    fun bizDelete(
        bizDeleteReqBean: BizDeleteReqBean
    ): Flow<Any> {
        return flow {
            checkAuthorization()
            // The response is parsed as Any and emitted untyped, so collectors can only use the
            // emission as a sign that the delete call returned.
            val res: Any = Net.of(LightApplicationApiService::class.java)
                .bizDelete(
                    NetRequest(
                        bizDeleteReqBean
                    )
                )
                .parse<Any>()
            emit(res)
        }
    }

    /**
     * 新建数据
     * @param request 新建数据请求参数
     */
    fun bizSave(
        request: FormBizSaveOrUpdateReqBean
    ): Flow<String> {
        return flow {
            checkAuthorization()
            // The parsed String response is emitted as the result id.
            val resultId: String = Net.of(LightApplicationApiService::class.java)
                .bizSave(
                    NetRequest(
                        request
                    )
                )
                .parse<String>()
            emit(resultId)
        }
    }

    /**
     * 修改数据
     * @param request 修改数据请求参数
     */
    fun bizUpdate(
        request: FormBizSaveOrUpdateReqBean
    ): Flow<String> {
        return flow {
            checkAuthorization()
            // Takes the same request type as bizSave; only the endpoint called differs.
            val resultId: String = Net.of(LightApplicationApiService::class.java)
                .bizUpdate(
                    NetRequest(
                        request
                    )
                )
                .parse<String>()
            emit(resultId)
        }
    }

}
