/*
 * Wraps the red-envelope creation request in a cold Flow. Nothing runs until the Flow is
 * collected, and each collection wraps the params in RequestData, calls createRedpk and emits its
 * single RootBean result.
 */
package com.zaldario.redenvelope.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.api.RedEnvelopeApi
import com.zaldario.redenvelope.data.entity.RedEnvelopeCreateBean
import com.zaldario.redenvelope.data.entity.parmas.CreateRedParams
import com.zaldario.redenvelope.data.entity.parmas.RequestData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendRedRepository {

    /**
     * 发红包
     */
    fun createRed(params: CreateRedParams): Flow<RootBean<RedEnvelopeCreateBean>> {
        return flow {
            val api = Net.of(RedEnvelopeApi::class.java)
            val bean = api.createRedpk(RequestData(params))
            emit(bean)
        }
    }
}
