/*
 * Sends requestMoodList in a NetRequest to the mood getClockOffListPage endpoint and emits
 * response.parse() once as a MoodListBean.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Being suspend, it runs only inside a coroutine such as a flow builder.
 */
suspend inline fun FlowCollector<MoodListBean>.emitMoodList(requestMoodList: RequestMoodList) {
    val api = Net.of(ApiAttendance::class.java)

    val response = api.moodList(NetHelper.apiPlatformEvnUrl+"att-service/mood/getClockOffListPage",
        NetRequest(requestMoodList))
    emit(response.parse())
}
