/*
 * Fetches staff details for the given request using the supplied token, and emits the parsed
 * result to a collector.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetStaffById
import com.zaldario.jim.data.bean.GetStaffIdResBean
import kotlinx.coroutines.flow.FlowCollector

class StaffByIdFlow(private val requestGetStaffById: RequestGetStaffById, private val token: String) {
    suspend fun collectInto(collector: FlowCollector<GetStaffIdResBean>) {
        val bean = Net.of(ApiMain::class.java)
            .getStaffById(RequestData(requestGetStaffById),token).parse<GetStaffIdResBean>()
        // A null parse result emits nothing, so the collector may finish with no value.
        bean?.let { collector.emit(it) }
    }

}
