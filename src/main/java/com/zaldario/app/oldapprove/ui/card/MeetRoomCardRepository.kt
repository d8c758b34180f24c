/*
 * Fetches the meeting list as a cold flow: each collection sends one request with parameter 0 and
 * emits the parsed list, which may be null.
 */
package com.zaldario.app.oldapprove.ui.card

import com.zaldario.app.oldapprove.data.api.ApiOldApprove
import com.zaldario.app.oldapprove.data.bean.GetMyMeetListParams
import com.zaldario.app.oldapprove.data.bean.MyMeetListResult
import com.zaldario.app.oldapprove.data.request.RequestData
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MeetRoomCardRepository {
    fun getMyMeetList(): Flow<ArrayList<MyMeetListResult>?> = flow {
        val request = Net.of(ApiOldApprove::class.java).getMyMeetList(
            RequestData(GetMyMeetListParams(0))
        )
        // Any exception thrown by the request, the casts or parse() ends the flow, and the
        // collector's catch receives it.
        val ret = (request as RootBean).parse() as ArrayList<MyMeetListResult>?
        emit(ret)
    }
}
