/*
 * Declares the login and account endpoints as Retrofit suspend functions, all sent as POST. Paths
 * are relative, so Retrofit resolves them against the base URL of the instance that creates this
 * interface. Most bodies wrap a payload in RequestData. getDeviceList, getSource and
 * isSecurityCode send a bare BaseRequestParams, and getUsersByUserIds sends UserInfoParams to a
 * URL the caller builds. Every call returns a RootBean typed by its decoded payload, with Any
 * where the response is left untyped. A non-2xx status or a failed connection is thrown from the
 * suspend call rather than returned, so callers must catch it.
 */
package com.zaldario.login.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.login.data.api.request.BaseRequestParams
import com.zaldario.login.data.api.request.CheckSoftPwdParams
import com.zaldario.login.data.api.request.GetStaffByIdParams
import com.zaldario.login.data.api.request.MobileParams
import com.zaldario.login.data.api.request.RequestAuthorization
import com.zaldario.login.data.api.request.RequestChangePassword
import com.zaldario.login.data.api.request.RequestData
import com.zaldario.login.data.api.request.RequestLoginPassword
import com.zaldario.login.data.api.request.RequestLoginSms
import com.zaldario.login.data.api.request.RequestLogoutDeviceParams
import com.zaldario.login.data.api.request.RequestRegisterBp
import com.zaldario.login.data.api.request.RequestRegisterUser
import com.zaldario.login.data.api.request.RequestSaveDeviceParams
import com.zaldario.login.data.api.request.RequestSelectBp
import com.zaldario.login.data.api.request.RequestSms
import com.zaldario.login.data.api.request.SetSoftPwdParams
import com.zaldario.login.data.api.request.UpdateUserParams
import com.zaldario.login.data.api.request.UserInfoParams
import com.zaldario.login.data.pojo.AccountStatusByMobile
import com.zaldario.login.data.pojo.Authorization
import com.zaldario.login.data.pojo.BpInfo
import com.zaldario.login.data.pojo.DeviceInfoBean
import com.zaldario.login.data.pojo.GetAccessTokenByRefreshTokenBean
import com.zaldario.login.data.pojo.SelectBpResponse
import com.zaldario.login.data.pojo.SendSmsResponse
import com.zaldario.login.data.pojo.SourceBean
import com.zaldario.login.data.pojo.StaffInfo
import com.zaldario.login.data.pojo.UserInfoBean
import com.zaldario.login.data.pojo.UserInfoStaffBean

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiMain {
    companion object {
        const val GET_USER_INFO_URL = "operate/userPlatform/getUsersByUserIds?accessToken="
    }

    /**
     * This SMS sender decodes a SendSmsResponse, while sendSmsCommon below posts the same
     * RequestSms body to a common path and leaves the result untyped.
     */
    @POST("bp2/v2/bp/login/sendSms")
    suspend fun sendSms(@Body request: RequestData<RequestSms>): RootBean<SendSmsResponse>

    @POST("bp2/common/sendSms")
    suspend fun sendSmsCommon(@Body request: RequestData<RequestSms>): RootBean<Any>

    /**
     * Both the payload and the result are typed Any, so the caller decides the request shape and
     * must convert the response itself.
     */
    @POST("bp2/v1/bp/auth/getBpListByMobile")
    suspend fun getBpListByMobile(@Body request: RequestData<Any>): RootBean<Any>

    @POST("bp2/common/checkSmsCode")
    suspend fun checkSmsCommon(@Body request: RequestData<RequestLoginSms>): RootBean<Any>

    @POST("bp2/v4/bp/login/changePassWordByApp")
    suspend fun changePassWordByApp(@Body request: RequestData<RequestChangePassword>): RootBean<Any>

    /**
     * The body holds only a request id and timestamp, so no payload fields are sent.
     */
    @POST("operate/bp/personalcenter/loginDevice/getInfo")
    suspend fun getDeviceList(@Body params: BaseRequestParams): RootBean<List<DeviceInfoBean>>

    @POST("bp2/bp/application/getSource")
    suspend fun getSource(@Body params: BaseRequestParams): RootBean<SourceBean>

    @POST("operate/bp/personalcenter/loginDevice/logout")
    suspend fun logoutDevice(@Body params: RequestData<RequestLogoutDeviceParams>): RootBean<Any>

    /**
     * Reuses RequestLogoutDeviceParams, the same payload type as logoutDevice, with only the path
     * differing.
     */
    @POST("operate/bp/personalcenter/loginDevice/update")
    suspend fun updateDevice(@Body params: RequestData<RequestLogoutDeviceParams>): RootBean<Any>

    @POST("operate/bp/personalcenter/loginDevice/save")
    suspend fun saveLoginDevice(@Body params: RequestData<RequestSaveDeviceParams>): RootBean<Any>

    /**
     * The Boolean answer comes back inside RootBean, so the caller must unwrap it.
     */
    @POST("operate/bp/personalcenter/securitycode/isSecurityCode")
    suspend fun isSecurityCode(@Body baseRequestParams: BaseRequestParams): RootBean<Boolean>

    @POST("operate/bp/personalcenter/securitycode/saveOrupdate")
    suspend fun setOrUpSoftPwd(@Body request: RequestData<SetSoftPwdParams>): RootBean<Any>

    @POST("operate/bp/personalcenter/securitycode/checkCode")
    suspend fun checkSoftPwd(@Body request: RequestData<CheckSoftPwdParams>): RootBean<Any>

    @POST("bp2/bp/staff/getStaffById")
    suspend fun getStaffById(@Body params: RequestData<GetStaffByIdParams>): RootBean<UserInfoStaffBean>


    @POST
    suspend fun getUsersByUserIds(@Url url: String, @Body params: UserInfoParams): RootBean<List<UserInfoBean>>

    @POST("bp2/bp/user/updateUserAvatarAndNickName")
    suspend fun updateUserAvatarAndNickName(@Body params: RequestData<UpdateUserParams>): RootBean<Any>

    /**
     * The payload is a bare String in the data field, not a params object.
     */
    @POST("operate/operate/user/getAccountStatusByMobile")
    suspend fun getAccountStatusByMobile(@Body request: RequestData<String>): RootBean<AccountStatusByMobile>

    @POST("operate/userPlatform/updateUserToUserPlatformByLoginUserId")
    suspend fun updatePersonAvatarAndNick(@Body params: RequestData<UpdateUserParams>): RootBean<Any>

    @POST("operate/operate/getAuthorization")
    suspend fun getAuthorization(@Body request: RequestData<RequestAuthorization>): RootBean<Authorization>

    /**
     * The payload is typed Any, so nothing here fixes what the refresh request carries.
     */
    @POST("bp2/v1/bp/auth/getAccessTokenByRefreshToken")
    suspend fun accessTokenRefresh(@Body request: RequestData<Any>): RootBean<GetAccessTokenByRefreshTokenBean>

    /**
     * Sends the same RequestLoginSms body as checkSmsCommon and modifyMobile, but under the auth
     * path.
     */
    @POST("bp2/v1/bp/auth/checkSmsCode")
    suspend fun checkSmsCode(@Body request: RequestData<RequestLoginSms>): RootBean<Any>

    @POST("bp2/bp/user/modifyMobile")
    suspend fun modifyMobile(@Body request: RequestData<RequestLoginSms>): RootBean<Any>

    @POST("bp2/bp/auth/logout")
    suspend fun logout(@Body request: RequestData<Any>): RootBean<Any>

    @POST("im/meet/getSelfOnlineNum")
    suspend fun getSelfOnlineNum(@Body request: RequestData<Any>): RootBean<Int>

    /**
     * The SMS login, password login and registerUserByApp all decode to StaffInfo, so their
     * results can be handled alike.
     */
    @POST("bp2/v2/bp/login/smsLoginByApp")
    suspend fun login(@Body request: RequestData<RequestLoginSms>): RootBean<StaffInfo>

    @POST("bp2/v4/bp/login/passWordLoginByApp")
    suspend fun loginPassword(@Body request: RequestData<RequestLoginPassword>): RootBean<StaffInfo>

    @POST("bp2/v2/bp/login/registerBp")
    suspend fun registerBp(@Body request: RequestData<RequestRegisterBp>): RootBean<BpInfo>

    @POST("bp2/v3/bp/login/registerUserByApp")
    suspend fun registerUserByApp(@Body request: RequestData<RequestRegisterUser>): RootBean<StaffInfo>

    @POST("bp2/v3/bp/login/writtenOffUser")
    suspend fun writtenOffUser(@Body request: RequestData<MobileParams>): RootBean<Any>

    @POST("bp2/v1/bp/auth/selectBp")
    suspend fun selectBp(@Body request: RequestData<RequestSelectBp>): RootBean<SelectBpResponse>

}
