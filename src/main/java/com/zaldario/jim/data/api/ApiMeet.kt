/*
 * Declares the Retrofit calls for meeting check-in and for querying the remaining value-added
 * service balance, each posting a RequestData wrapper and decoding a RootBean.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.bean.CheckInMeetReqBean
import com.zaldario.jim.data.bean.CheckInMeetResBean
import com.zaldario.jim.data.bean.SelectMeetBalanceReqBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getAppreciationResidue decodes its data field as a plain Int rather than a bean, while
 * checkInMeet returns CheckInMeetResBean.
 */
interface ApiMeet {

    /**
     * 会议签到
     */
    @POST("im/meet/checkInMeet")
    suspend fun checkInMeet(@Body request: com.zaldario.jim.data.api.request.RequestData<CheckInMeetReqBean>): RootBean<CheckInMeetResBean>

    /**
     * 查询余额
     */
    @POST("operate/operate/reportServiceData/getAppreciationResidue")
    suspend fun getAppreciationResidue(@Body request: com.zaldario.jim.data.api.request.RequestData<SelectMeetBalanceReqBean>): RootBean<Int>

}
