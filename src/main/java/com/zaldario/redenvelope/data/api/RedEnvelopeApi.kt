package com.zaldario.redenvelope.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean
import com.zaldario.redenvelope.data.entity.GetAuthResultBean
import com.zaldario.redenvelope.data.entity.GetRedDetailReceiveResult
import com.zaldario.redenvelope.data.entity.ReceiveCountBean
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeCreateBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeListResult
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult
import com.zaldario.redenvelope.data.entity.parmas.AuthBindParams
import com.zaldario.redenvelope.data.entity.parmas.AuthUnBindParams
import com.zaldario.redenvelope.data.entity.parmas.CreateRedParams
import com.zaldario.redenvelope.data.entity.parmas.GetAuthInfoParams
import com.zaldario.redenvelope.data.entity.parmas.GetReceiveRedListParams
import com.zaldario.redenvelope.data.entity.parmas.GetRedDetailParams
import com.zaldario.redenvelope.data.entity.parmas.GetRedEnvelopeListParams
import com.zaldario.redenvelope.data.entity.parmas.ReceiveRedParams
import com.zaldario.redenvelope.data.entity.parmas.RequestData
import com.zaldario.redenvelope.data.entity.parmas.ReveiveCountParams
import com.zaldario.redenvelope.data.entity.parmas.ReveiveParams
import com.zaldario.redenvelope.data.entity.parmas.SendCountParams
import com.zaldario.redenvelope.data.entity.parmas.VerifyPwdParams
import com.zaldario.resource.ApiPath
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 红包接口 (paths from resource/ApiPath's red-envelope block)
 */
interface RedEnvelopeApi {

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_RECEIVE_LIST)
    suspend fun getReceiveRed(@Body request: RequestData<ReveiveParams>): RootBean<RedEnvelopeResult?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_RECEIVE_COUNT)
    suspend fun getReceiveRedCount(@Body request: RequestData<ReveiveCountParams>): RootBean<ReceiveCountBean?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_SEND_LIST)
    suspend fun getSendRed(@Body request: RequestData<ReveiveParams>): RootBean<RedEnvelopeResult?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_SEND_COUNT)
    suspend fun getSendRedCount(@Body request: RequestData<SendCountParams>): RootBean<ReceiveCountBean?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_RECEIVE_RED_ENVELOPE)
    suspend fun receiveRedpk(@Body request: RequestData<ReceiveRedParams>): RootBean<Any?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_GET_AUTH_BIND_PARAMS)
    suspend fun getAlipayUserLoginParam(@Body request: RequestData<Any>): RootBean<GetAuthResultBean>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_AUTH_BIND)
    suspend fun authBind(@Body request: RequestData<AuthBindParams>): RootBean<Any>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_AUTH_UNBIND)
    suspend fun authUnbind(@Body request: RequestData<AuthUnBindParams>): RootBean<Any?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_GET_AUTH_BIND_INFO)
    suspend fun getAliBindInfo(@Body request: RequestData<GetAuthInfoParams>): RootBean<AuthBindInfoBean>

    @POST(ApiPath.API_PATH_LOGIN_VERIFY_PWD)
    suspend fun verifyPwd(@Body request: RequestData<VerifyPwdParams>): RootBean<Boolean?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_DETAIL)
    suspend fun getRedDetail(@Body request: RequestData<GetRedDetailParams>): RootBean<RedDetailBean?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_DETAIL_NORMAL_RECEIVE_LIST)
    suspend fun getReceiveRedList(@Body request: RequestData<GetReceiveRedListParams>): RootBean<GetRedDetailReceiveResult>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_DETAIL_SP_RECEIVE_LIST)
    suspend fun getReceiveSpRedList(@Body request: RequestData<GetReceiveRedListParams>): RootBean<List<RedDetailReceiveBean>?>

    @POST("im/redpk/getMyRedpkMsgByUid")
    suspend fun getMyRedpkMsgByUid(@Body request: RequestData<GetRedEnvelopeListParams>): RootBean<RedEnvelopeListResult?>

    @POST(ApiPath.API_PATH_GET_RED_ENVELOPE_CREATE_RED_ENVELOPE)
    suspend fun createRedpk(@Body request: RequestData<CreateRedParams>): RootBean<RedEnvelopeCreateBean>
}
