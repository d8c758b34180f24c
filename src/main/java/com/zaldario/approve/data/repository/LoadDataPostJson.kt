/*
 * Posts the given params as a request body to the given url, then emits the parsed result as one
 * untyped value, even when it is null.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun loadDataPostJson(
    url: String,
    params: Any?,
): Flow<Any?> = flow {
    val api = Net.of(ApproveApiService::class.java)
    val result = api.loadDataPostJson(url, NetRequest(params)).parse()
    emit(result)
}
