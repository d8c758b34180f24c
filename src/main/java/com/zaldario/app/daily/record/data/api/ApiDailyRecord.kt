/*
 * Declares the Retrofit service for the workbench count request; the body is wrapped in
 * RequestData.
 */
package com.zaldario.app.daily.record.data.api

import com.zaldario.app.daily.record.data.api.request.RequestData
import com.zaldario.app.daily.record.data.bean.DailyRecordNumBean
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiDailyRecord {

 /**
  * Suspend call, so it must run inside a coroutine; the result comes wrapped in RootBean.
  */
 @POST(ApiDailyRecordConfig.GET_INFO_OF_THE_WORKBENCH_BY_PC)
 suspend fun getInfoOfTheWorkbenchByPc(@Body request: RequestData<Any?>): RootBean<DailyRecordNumBean>


}
