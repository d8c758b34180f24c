/*
 * Declares a Retrofit service for the address-book backend, in which every method is a suspend
 * POST. Most bodies are wrapped in RequestData, and each response is parsed into a RootBean
 * envelope that carries the typed payload. The organisation queries take an optional loginToken
 * that is sent as a header, and Retrofit leaves the header out when the value is null. Two methods
 * take their path through @Url instead of a fixed @POST path. Their caller builds that path from
 * the companion constants by appending the access token.
 */
package com.zaldario.address.data.api

import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.DeptStaffResultBean
import com.zaldario.address.data.entity.GroupRoleResultBean
import com.zaldario.address.data.entity.LoginTokenBean
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.data.entity.ParentDeptResultBean
import com.zaldario.address.data.entity.RoleBean
import com.zaldario.address.data.entity.SameBpBean
import com.zaldario.address.data.entity.SearchStaffBean
import com.zaldario.address.data.entity.SelectBpBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.entity.UserInfoBean
import com.zaldario.address.data.entity.UserInfoStaffBean
import com.zaldario.address.data.entity.parmas.BpIdParams
import com.zaldario.address.data.entity.parmas.DeptStaffByIdsParam
import com.zaldario.address.data.entity.parmas.GetDeptNavigationParamsBean
import com.zaldario.address.data.entity.parmas.GetDeptParamsBean
import com.zaldario.address.data.entity.parmas.GetDeptStaffParamsBean
import com.zaldario.address.data.entity.parmas.GetLoginTokenParams
import com.zaldario.address.data.entity.parmas.GetRoleParams
import com.zaldario.address.data.entity.parmas.GetStaffByIdParams
import com.zaldario.address.data.entity.parmas.RequestCheckRel
import com.zaldario.address.data.entity.parmas.RequestData
import com.zaldario.address.data.entity.parmas.RequestUseBalance
import com.zaldario.address.data.entity.parmas.SearchStaffParams
import com.zaldario.address.data.entity.parmas.UserInfoParams
import com.zaldario.common.net.RootBean
import com.zaldario.resource.buskey.DataBusLoginUserInfo

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations and resolves each path
 * against the base URL of the Retrofit instance that creates it. Because the methods are suspend
 * and return the body type directly, a non-2xx HTTP status is raised as an exception instead of
 * being returned in RootBean.
 */
interface AddressApi {
    companion object {
        /**
         * Used with getUsersByUserIds. The string ends in the accessToken key with an empty value,
         * so the token has to be appended first: a token abc gives
         * ...getUsersByUserIds?accessToken=abc. There is no leading slash, so the path is resolved
         * relative to the base URL's path and not from the host root.
         */
        const val GET_USER_INFO_URL = "operate/userPlatform/getUsersByUserIds?accessToken="
        const val GET_SAME_BP_LIST_URL =
            "operate/merchantPlatform/getSameMerchantForLoginUserByUserIds?accessToken="
    }

    /**
     * 使用余额
     * @param request RequestUseBalance
     * @return RootBean<Any>
     */
    @POST("operate/operate/comm/consume/useBalance")
    suspend fun useBalance(@Body request: RequestData<RequestUseBalance>): RootBean<Any>

    /**
     * 校验资源和用户的关系
     * @param request RequestCheckRel
     * @return RootBean<Any>
     */
    @POST("operate/operate/commResources/checkRel")
    suspend fun checkRel(@Body request: RequestData<RequestCheckRel>): RootBean<Any>

    /**
     * 通过groupRoleId取得其相关的fucId
     * */
    @POST("bp2/bp/role/getGroupRoleList")
    suspend fun getGroupRoleList(
        @Body params: RequestData<GetRoleParams>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<MutableList<GroupRoleResultBean>>

    /**
     * 通过roleId取得其相关的fucId
     * */
    @POST("bp2/bp/role/getRoleById")
    suspend fun getRoleById(
        @Body params: RequestData<GetRoleParams>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<RoleBean>

    /**
     * 获取staff信息，用于获取userId
     * */
    @POST("bp2/bp/staff/getStaffById")
    suspend fun getStaffById(
        @Body params: RequestData<GetStaffByIdParams>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<UserInfoStaffBean>


    /**
     * 选择登录bpId
     * @param params RequestData<BpIdParams>
     * @return RootBean<SelectBpBean>
     */
    @POST("bp2/v1/bp/auth/selectBp")
    suspend fun selectBp(@Body params: RequestData<BpIdParams>): RootBean<SelectBpBean>

    /**
     * 获取GetLoginToken
     * @param params RequestData<GetLoginTokenParams>
     * @return RootBean<LoginTokenBean>
     */
    @POST("bp2/v1/bp/auth/getLoginToken")
    suspend fun getLoginToken(@Body params: RequestData<GetLoginTokenParams>): RootBean<LoginTokenBean>

    /**
     * 根据员工Id获取其部门信息
     * @param params RequestData<GetDeptParamsBean>
     * @param loginToken String?
     * @return RootBean<List<MyDeptBean>>
     */
    @POST("bp2/bp/entity/auth/getDeptInfoByStaffId")
    suspend fun getDeptInfoByStaffId(
        @Body params: RequestData<GetDeptParamsBean>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<List<MyDeptBean>>

    /**
     * 根据部门Id获取其所有子部门
     * */
    @POST("bp2/bp/dept/getDeptById")
    suspend fun getDeptById(
        @Body params: RequestData<GetDeptNavigationParamsBean>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<ParentDeptResultBean>

    /**
     * 根据部门Id列表获取所有联系人
     * @param params RequestData<DeptStaffByIdsParam>
     * @param loginToken String?
     * @return RootBean<List<StaffBean>>
     */
    @POST("bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp")
    suspend fun getDeptStaffByIds(
        @Body params: RequestData<DeptStaffByIdsParam>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<MutableList<StaffBean>>

    /**
     * 获取用户通讯录并实现老版本通讯录搜索功能
     * @param params RequestData<SearchStaffParams>
     * @param loginToken String?
     * @return RootBean<SearchStaffBean>
     */
    @POST("bp2/bp/esBopUser/search")
    suspend fun getEntityListByNameApp(
        @Body params: RequestData<SearchStaffParams>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<SearchStaffBean>


    /**
     * 获取用户通讯录
     * @param params RequestData<GetDeptStaffParamsBean>
     * @param loginToken String?
     * @return RootBean<DeptStaffResultBean>
     */
    @POST("bp2/bp/dept/getStaffListByParams")
    suspend fun getStaffListByParams(
        @Body params: RequestData<GetDeptStaffParamsBean>,
        @Header("loginToken") loginToken: String? = null
    ): RootBean<DeptStaffResultBean>


    /**
     * 通过手机号获取bp列表
     * @param request RequestData<Any>
     * @return RootBean<ArrayList<DataBusLoginUserInfo>>
     */
    @POST("bp2/v1/bp/auth/getBpListByMobile")
    suspend fun getBpListByMobile(@Body request: RequestData<Any>): RootBean<ArrayList<DataBusLoginUserInfo>>


    /**
     * 获取用户的信息
     * */
    @POST
    suspend fun getUsersByUserIds(
        @Url url: String,
        @Body params: UserInfoParams
    ): RootBean<List<UserInfoBean>>

    /**
     * 获取共同bp列表
     * */
    @POST
    suspend fun getSameMerchantForLoginUserByUserIds(
        @Url url: String,
        @Body params: UserInfoParams
    ): RootBean<List<SameBpBean>>

    /**
     * 获取所有联系人
     * */
    @POST("bp2/bp/dept/getAllDeptUserTree")
    suspend fun getAllDept(
        @Body params: RequestData<Any>
    ): RootBean<DeptBean>


}
