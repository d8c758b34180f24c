package com.zaldario.app.oldapprove.data.api

import com.zaldario.app.oldapprove.data.bean.GetMyMeetListParams
import com.zaldario.app.oldapprove.data.bean.MyMeetListResult
import com.zaldario.app.oldapprove.data.bean.OldApproveNumBean
import com.zaldario.app.oldapprove.data.bean.SingParams
import com.zaldario.app.oldapprove.data.request.RequestData
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *   desc   : api相关
 */
interface ApiOldApprove {

    //获取待办数量
    @POST(ApiOldApproveConfig.GET_MY_WATING_TASK_COUNT)
    suspend fun getMyWatingTaskCount(@Body request: RequestData<Any>): RootBean<OldApproveNumBean>

    //获取签到会议列表
    @POST("visit/v2/meeting/client/myTotalAppointmentByPc")
    suspend fun getMyMeetList(@Body params: RequestData<GetMyMeetListParams>): RootBean<ArrayList<MyMeetListResult>>

    //签到
    @POST("visit/v2/meeting/client/signRecordByPc")
    suspend fun signRecordByPc(@Body params: RequestData<SingParams>): RootBean<Any>
}
