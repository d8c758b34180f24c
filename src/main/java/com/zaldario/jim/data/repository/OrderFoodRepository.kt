/*
 * Wraps two main-API calls as cold flows: each builds its request inside RequestData and emits the
 * single response when collected, calling Net.of for the service on every collection.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestOrderFoodParams
import com.zaldario.jim.data.api.request.RequestToOrderParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderFoodRepository {

    fun orderFood(ruleId: String, orderDate: String? = null): Flow<RootBean<Any>> = flow {
        val mainService = Net.of(ApiMain::class.java)
        // orderDate is passed as oldOrderDate, so the default call sends null for it.
        emit(mainService.orderFood(RequestData(RequestOrderFoodParams(ruleId, oldOrderDate = orderDate))))
    }

    fun toOrder(foodGroupId: String, foodModelId: String, type: String): Flow<RootBean<Any>> = flow {
        val mainService = Net.of(ApiMain::class.java)
        emit(mainService.toOrder(RequestData(RequestToOrderParams(foodGroupId, foodModelId, type))))
    }
}
