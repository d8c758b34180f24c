/*
 * Turns screen inputs into ordering requests and exposes each call as a cold Flow. Nothing is sent
 * until the flow is collected, and each collection makes one request and emits one value.
 * Exceptions from the network call reach the collector.
 */
package com.zaldario.oa.android.orderingmanagement.data.repository

import android.text.TextUtils
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.oa.android.orderingmanagement.bean.OMLAddOrderRequestParams
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean
import com.zaldario.oa.android.orderingmanagement.data.api.ApiMain
import com.zaldario.oa.android.orderingmanagement.data.api.request.RequestData
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.flow

class CheckNotifyMessageRepository {


    fun orderDetailFood(foodGroupId: String?,foodModelId:String,activeType:String)
            = flow {

        val param = hashMapOf<String,String?>()

        param["foodGroupId"] = foodGroupId
        param["foodModelId"] = foodModelId
        param["activeType"] = activeType

        val rootBean =
            Net.of(ApiMain::class.java).orderDetailFood(RequestData<HashMap<String,String?>>(data = param))
        // Emits whatever parse() returns for the order-detail envelope.
        emit(rootBean.parse())

    }

    fun addOrder(
            foodGroupId:Int?,
            foodModelId:Int?,
            foodSetMealId:Int?,
            activeType:Int?
    )= flow {

        // Reads the current login user from DataBus. When it is missing, bpId and staffId fall
        // back to empty strings.
        val loginUserInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true)
                .value

        val param = OMLAddOrderRequestParams()
        param.data = OMLAddOrderRequestParams.Data().apply {

            this.bpId = loginUserInfo?.bpId?.toString() ?: ""
            // Null ids become 0. For example, addOrder(3, null, null, 1) sends foodModelId 0 and
            // foodSetMealId 0.
            this.foodGroupId = foodGroupId ?: 0
            this.foodModelId = foodModelId ?: 0
            this.foodSetMealId = foodSetMealId ?: 0
            this.staffId = loginUserInfo?.staffId ?: ""
            // activeType is sent under the field name type.
            this.type = activeType ?: 0

        }


        val rootBean =
                Net.of(ApiMain::class.java).addOrder(RequestData<OMLAddOrderRequestParams.Data>(data = param.data))
        // The value of parse() is not used, and only msg decides what is emitted.
        rootBean.parse()

        // Emits a fixed default text when msg is null or empty, and the server's message
        // otherwise.
        emit(if (TextUtils.isEmpty(rootBean.msg)) "订餐成功" else rootBean.msg)

    }

}
