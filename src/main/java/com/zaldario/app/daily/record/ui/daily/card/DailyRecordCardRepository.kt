/*
 * Builds a cold flow that runs only when collected: it creates the API client, sends a request
 * wrapping a blank object, parses the reply and emits it as a DailyRecordNumBean.
 */
package com.zaldario.app.daily.record.ui.daily.card

import com.zaldario.app.daily.record.data.api.ApiDailyRecord
import com.zaldario.app.daily.record.data.api.request.RequestData
import com.zaldario.app.daily.record.data.bean.DailyRecordNumBean
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DailyRecordCardRepository {

    fun getInfoOfTheWorkbenchByPc(): Flow<DailyRecordNumBean>{

        return flow {
            val dailyRecord =  Net.Companion.of(ApiDailyRecord::class.java)

            val requestData = RequestData<Any?>(Any())

            val dailyRecordNumBean = dailyRecord.getInfoOfTheWorkbenchByPc(requestData).parse()

            // If parse returns another type, this cast throws, and the collector's catch receives
            // the error.
            emit(dailyRecordNumBean as DailyRecordNumBean)
        }
    }
}
