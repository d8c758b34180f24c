/*
 * Requests getSelfOnlineNum as a one-shot cold flow. Collecting it sends a RequestData wrapping a
 * bare Any and emits parse() of the response, which may be null.
 */
package com.zaldario.login.data.repository

import com.zaldario.common.net.Net
import com.zaldario.login.data.api.ApiMain
import com.zaldario.login.data.api.request.RequestData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MineHeaderRepository {

    fun getSelfOnlineNum(): Flow<Int?> = flow {
        emit(Net.of(ApiMain::class.java).getSelfOnlineNum(RequestData(Any())).parse())
    }

}
