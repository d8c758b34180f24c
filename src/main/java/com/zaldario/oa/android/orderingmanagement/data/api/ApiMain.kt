/*
 * Retrofit endpoints for the ordering feature. Each call POSTs a RequestData envelope as its body
 * and suspends until the RootBean reply arrives.
 */
package com.zaldario.oa.android.orderingmanagement.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.oa.android.orderingmanagement.bean.OMLAddOrderRequestParams
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean
import com.zaldario.oa.android.orderingmanagement.data.api.request.RequestData
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiMain {

    @POST("orderfood/orderFood/toOrder")
    suspend fun orderDetailFood(@Body requestData: RequestData<HashMap<String, String?>>): RootBean<OMLOrderInfoResultBean.DataBean>

    /**
     * The reply payload is typed Any because the repository reads only parse() and msg from it.
     */
    @POST("orderfood/orderFood/addOrder")
    suspend fun addOrder(@Body requestData: RequestData<OMLAddOrderRequestParams.Data>): RootBean<Any>

}
