/*
 * Builds a cold flow that, on each collection, posts one comprehensive-query request under the
 * platform base URL and emits the parsed response.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.request.RequestGetComprehensiveQuery
import com.zaldario.approve.bean.response.ComprehensiveQueryBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ApproveRepository.getComprehensiveQuery(searchText: String?): Flow<ComprehensiveQueryBean> = flow {
    // The user info is read at collection time; if none is stored, both ids go out as null, while
    // a null search text becomes an empty string.
    val userInfo = UserInfoManager.getUserInfo()
    val query = RequestGetComprehensiveQuery(
        userInfo?.bpId,
        userInfo?.staffId,
        searchText ?: ""
    )
    emit(Net.of(ApproveApiService::class.java).getComprehensiveQuery(NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/approvalQuery/getComprehensiveQuery", NetRequest(query))
        .parse<ComprehensiveQueryBean>())
}
