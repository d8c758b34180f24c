/*
 * Loads the substitute list for one staff id from the request util's repository and emits it into
 * the collector, such as a SubstituteListSink, which passes it on to a callback.
 */
package com.zaldario.approve.utils

import com.zaldario.approve.bean.response.SubstituteListBean
import kotlinx.coroutines.flow.FlowCollector

class SubstituteListFetcher(val util: ApproveActionRequestUtil, val staffId: String) {
    suspend fun fetch(flowCollector: FlowCollector<List<SubstituteListBean>>) {
        val list = util.approveRepository.getSubstituteList(staffId)
        flowCollector.emit((list) as List<SubstituteListBean>)
    }
}
