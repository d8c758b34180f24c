/*
 * Builds paystub network calls against a base address read from the shared DataBus app-info entry,
 * appending a fixed endpoint path for each call. Four methods wrap their call in a cold flow, so
 * no request runs until a collector subscribes, and every collection repeats the request; errors
 * surface in the collector. The feedback list is instead a suspend function that returns its
 * parsed result directly. A null request argument makes a flow emit null without calling the
 * server.
 */
package com.zaldario.paystub.data.repository

import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.paystub.data.api.ApiPaystub
import com.zaldario.paystub.data.api.request.RequestJPLMyFeedbackList
import com.zaldario.paystub.data.api.request.RequestJPLMySign
import com.zaldario.paystub.data.api.request.RequestJPLMySlipDetail
import com.zaldario.paystub.data.api.request.RequestJPLMySlipList
import com.zaldario.paystub.data.api.request.RequestQuestion
import com.zaldario.paystub.data.pojo.JPLMyFeedbackDataBean
import com.zaldario.paystub.data.pojo.JPLMySlipDataBean
import com.zaldario.paystub.data.pojo.JPLMySlipDetailDataBean
import com.zaldario.paystub.ui.secret.SecretActivity
import com.zaldario.resource.buskey.DataBusAppInfo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.flow

class PaystubRepository {

    /**
     * 工资单列表
     */
    fun mySlipList(cal: Calendar) = flow {
        val request = RequestJPLMySlipList()
        request.bpid = SecretActivity.PARAMS_PAYSTUB_BPID
        // Only the four-digit year is sent; the month of cal is not part of the pattern.
        request.year_month = SimpleDateFormat("yyyy", Locale.getDefault()).format(cal.time)
        val url = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePhpPaystub + "v1/slip/mySlipList"
        val list =
            Net.of(ApiPaystub::class.java).mySlipList(url, request).parse() as ArrayList<JPLMySlipDataBean>
        emit(list)
    }

    /**
     * 工资单详情
     */
    fun detail(request: RequestJPLMySlipDetail?) = flow {
        val url = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePhpPaystub + "v1/slip/detail"
        val result = request?.let { Net.of(ApiPaystub::class.java).detail(url, it).parse() }
        // 通过 JSON 转换为详情实体
        val data = GsonUtil.instance.fromJson(GsonUtil.instance.toJson(result), JPLMySlipDetailDataBean::class.java)
        emit(data)
    }

    /**
     * 工资单签名
     */
    fun mySign(request: RequestJPLMySign?) = flow {
        val url = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePhpPaystub + "v1/slip/mySign"
        // Unlike the other calls, the raw response is emitted without calling parse().
        val data = request?.let { Net.of(ApiPaystub::class.java).mySign(url, it) }
        emit(data)
    }

    /**
     * 用户反馈
     */
    fun question(request: RequestQuestion?) = flow {
        val url = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePhpPaystub + "v1/slip/question"
        val data = request?.let { Net.of(ApiPaystub::class.java).question(url, it).parse() }
        emit(data)
    }

    /**
     * 我的反馈列表
     * [page] 页码
     */
    @Throws(ApiException::class)
    suspend fun myFeedbackList(page: Int = 1): JPLMyFeedbackDataBean {
        val url = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePhpPaystub + "v1/feed/feedList"
        val api = Net.of(ApiPaystub::class.java)
        // The page number is sent as a string, so the default page goes out as the text 1.
        val list = RequestJPLMyFeedbackList(page = page.toString())
        return api.myFeedbackList(url, list).parse()
    }
}
