/*
 * Retrofit service for the pay-stub screens: signing, slip list and detail, feedback list,
 * questions, and password plus captcha setup. Each suspend method POSTs its request object as the
 * body to the full URL passed in url, so the caller chooses the endpoint and must call from a
 * coroutine. Every method except mySign decodes the reply into a RootBeanPHP wrapper. sendCaptcha
 * reuses the RequestIsSetPwd body, and checkPwd reuses RequestSetPwd.
 */
package com.zaldario.paystub.data.api

import com.zaldario.paystub.data.api.request.RequestCheckCaptcha
import com.zaldario.paystub.data.api.request.RequestIsSetPwd
import com.zaldario.paystub.data.api.request.RequestJPLMyFeedbackList
import com.zaldario.paystub.data.api.request.RequestJPLMySign
import com.zaldario.paystub.data.api.request.RequestJPLMySlipDetail
import com.zaldario.paystub.data.api.request.RequestJPLMySlipList
import com.zaldario.paystub.data.api.request.RequestQuestion
import com.zaldario.paystub.data.api.request.RequestSetPwd
import com.zaldario.paystub.data.pojo.JPLMyFeedbackDataBean
import com.zaldario.paystub.data.pojo.JPLMySlipDataBean
import com.zaldario.paystub.data.pojo.RootBeanPHP
import com.zaldario.paystub.data.pojo.SetPwdPojo

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiPaystub {

    /**
     * Returns the raw ResponseBody, so the caller parses it and must close it.
     */
    @POST
    suspend fun mySign(@Url url: String, @Body request: RequestJPLMySign): ResponseBody

    @POST
    suspend fun mySlipList(@Url url: String, @Body request: RequestJPLMySlipList): RootBeanPHP<ArrayList<JPLMySlipDataBean>>

    @POST
    suspend fun detail(@Url url: String, @Body request: RequestJPLMySlipDetail): RootBeanPHP<Any>

    @POST
    suspend fun myFeedbackList(@Url url: String, @Body request: RequestJPLMyFeedbackList): RootBeanPHP<JPLMyFeedbackDataBean>

    @POST
    suspend fun question(@Url url: String, @Body request: RequestQuestion): RootBeanPHP<Any>

    @POST
    suspend fun isSetPwd(@Url url: String, @Body request: RequestIsSetPwd): RootBeanPHP<SetPwdPojo>

    /**
     * Sends the same bpid-only body that isSetPwd sends.
     */
    @POST
    suspend fun sendCaptcha(@Url url: String, @Body request: RequestIsSetPwd): RootBeanPHP<Any>

    @POST
    suspend fun checkCaptcha(@Url url: String, @Body request: RequestCheckCaptcha): RootBeanPHP<Any>

    @POST
    suspend fun setPwd(@Url url: String, @Body request: RequestSetPwd): RootBeanPHP<Any>

    /**
     * Uses the same body type as setPwd.
     */
    @POST
    suspend fun checkPwd(@Url url: String, @Body request: RequestSetPwd): RootBeanPHP<Any>
}
