/*
 * Adds or removes a favorite by function id through ApiWork endpoints, wrapping the id in a
 * RequestAddCommonly body each time.
 */
package com.zaldario.app.workbench.data.repository

import com.zaldario.app.workbench.data.api.ApiWork
import com.zaldario.app.workbench.data.api.request.RequestAddCommonly
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest

import kotlinx.coroutines.flow.flow

class AddCommonlyRepository {
    /**
     * The cold flow makes no call until collected and repeats the request for each collector.
     */
    fun addFavoriteFunc(funcId:String)= flow<Any>{
        //加载数据
        val request = Net.of(ApiWork::class.java).addFavoriteFunc(
            NetRequest(RequestAddCommonly(funcId))
        )
        // Emits the parsed result once; exceptions propagate to the collector.
        emit(request.parse())
    }

    /**
     * Uses the same request body as adding; only the endpoint differs.
     */
    fun removeFavoriteFunc(funcId: String)= flow<Any>{
        //加载数据
        val request = Net.of(ApiWork::class.java).removeFavoriteFunc(
            NetRequest(RequestAddCommonly(funcId))
        )
        emit(request.parse())
    }
}
