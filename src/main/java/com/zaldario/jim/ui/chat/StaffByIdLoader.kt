/*
 * Fetches a staff member by id with the given token and delivers the result to otherMemberEntity
 * through OtherMemberCollector; request failures are only logged.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.jim.data.api.request.RequestGetStaffById
import com.zaldario.jim.data.repository.ImRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class StaffByIdLoader(private val staffById: String, private val token: String, private val viewModel: CusMessageViewModel) {
    suspend fun load() {
        // flowOn moves only the request onto Dispatchers.IO; catch covers the steps above it, not
        // the collector.
        ImRepository.getStaffById(RequestGetStaffById(staffById), token)
            .flowOn(Dispatchers.IO)
            .catch { GetStaffByIdErrorHandler().handle(it) }
            .collect(OtherMemberCollector(viewModel))
    }
}
