/*
 * Declares the Retrofit calls for light applications and their roaming forms. These cover form
 * permissions, the app list and detail, the form definition, saving, updating, reading, deleting
 * and listing form records, and list-entry constraints. Every method is a suspend POST with a
 * fixed relative path and a NetRequest body, decoded into RootBean<T>, so the Retrofit instance's
 * base URL alone decides the host. bizSave and bizUpdate take the same FormBizSaveOrUpdateReqBean
 * and both return RootBean<String>, so one built request type serves either call.
 */
package com.zaldario.approve.data.api

import com.zaldario.approve.bean.FormBizSaveOrUpdateReqBean
import com.zaldario.approve.bean.LightAppEditResBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDeleteReqBean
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
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

interface LightApplicationApiService {
    // 获取表单权限信息
    @POST("bp2/bp/form/auth/getAuthByUserId")
    suspend fun getAuthByUserId(@Body request: NetRequest<FormApplicationsPermissionsReq>): RootBean<FormApplicationsPermissionsRes>

    // 轻应用列表 包含不可用
    @POST("bp2/bp/form/getFormLightAppList")
    suspend fun getFormLightAppList(@Body request: NetRequest<LightApplicationsReqBean>): RootBean<List<LightApplicationsResBean>>

    // 获取轻应用详情
    @POST("bp2/bp/lightApp/getWorkbenchLightAppDetail")
    suspend fun getWorkbenchLightAppDetail(@Body request: NetRequest<FormApplicationsReqBean>): RootBean<FormApplicationsResBean>

    // 获取轻应用解析
    @POST("bp2/bp/form/getFormDealDefineJson")
    suspend fun getFormDealDefineJson(@Body request: NetRequest<GetFormDealDefineJsonReqBean>): RootBean<LightAppEditResBean>

    // 提交漫游表单
    @POST("bp2/bp/formdata/saveBiz")
    suspend fun bizSave(@Body request: NetRequest<FormBizSaveOrUpdateReqBean>): RootBean<String>

    // 修改漫游表单
    @POST("bp2/bp/formdata/updBiz")
    suspend fun bizUpdate(@Body request: NetRequest<FormBizSaveOrUpdateReqBean>): RootBean<String>

    // 获取漫游表单单据详情
    @POST("bp2/bp/formdata/bizDetail")
    suspend fun bizDetail(@Body request: NetRequest<BizDetailReq>): RootBean<BizDetailRes>

    // 删除漫游表单
    @POST("bp2/bp/formdata/bizDelete")
    suspend fun bizDelete(@Body request: NetRequest<BizDeleteReqBean>): RootBean<Any>

    // 漫游表单单据列表
    @POST("bp2/bp/formdata/bizList")
    suspend fun formdataBizList(@Body request: NetRequest<FormdataBizListReq>): RootBean<FormdataBizListRes>

    // 获取漫游表单约束条件
    @POST("bp2/bp/listentry/listentryConditionAndResult")
    suspend fun listentryConditionAndResult(@Body request: NetRequest<ListentryConditionAndResultReq>): RootBean<ListentryConditionAndResultRes>
}
