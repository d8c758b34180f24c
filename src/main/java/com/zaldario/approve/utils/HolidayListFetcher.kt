/*
 * Loads the holiday list for one staff id through the request util's repository and pushes it into
 * the given collector, such as a HolidayListSink.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.HolidayBean
import kotlinx.coroutines.flow.FlowCollector

class HolidayListFetcher(val util: ApproveActionRequestUtil, val staffId:String) {
    suspend fun fetch(flowCollector: FlowCollector<List<HolidayBean>>) {
        val list = util.approveRepository.getHolidayList(staffId)
        // emit suspends until the collector has handled the list, so fetch finishes only after
        // delivery.
        flowCollector.emit((list) as List<HolidayBean>)
    }
}
