/*
 * Wraps red envelope actions in cold flows: sending a red envelope or a claim message through
 * ImSendCenter, changing a stored message's red status, and calling ApiRed for custom settings and
 * reminders. Nothing runs until a flow is collected. The send and status flows emit nothing, while
 * each network flow emits one response. The only shared input is the user id read from
 * ImConst.loginUserInfo.
 */
package com.zaldario.jim.data.repository

import com.google.gson.reflect.TypeToken
import com.zaldario.common.net.Net
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.data.api.ApiRed
import com.zaldario.jim.data.api.request.RequestCloseRedPKCustomsSet
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetRedPKCustomSet
import com.zaldario.jim.data.api.request.RequestRemindRedEnvelope
import com.zaldario.jim.data.bean.GetRedEnvelopeBean
import com.zaldario.jim.data.bean.RedEnvelopeReceiveBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.repository.sender.SenderRedEnvelope
import com.zaldario.jim.data.repository.sender.SenderSendMsg

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ImRedEnvelopeRepository {

    suspend fun sendRedEnvelope(
        chatId: String?,
        chatType: Int,
        type: Int,
        sendType: Int,
        sendTime: Long?,
        redpkId: String?,
        redpkType: Int,
        redpkStatus: Int,
        totalMoney: Int,
        desc: String?,
        redpkAssignUserList: String?
    ) = flow<Any> {

        // redpkAssignUserList must be a JSON array; the anonymous TypeToken keeps the element type
        // so Gson builds RedEnvelopeReceiveBean items, not generic maps.
        val list = GsonUtil.getInstance().fromJson<List<RedEnvelopeReceiveBean>>(redpkAssignUserList, object : TypeToken<List<RedEnvelopeReceiveBean>>() {}.type)
        ImSendCenter.sendMessageAuto(SenderRedEnvelope(chatId, chatType, type, sendType, sendTime, redpkId, redpkType, redpkStatus, totalMoney, desc, list))
    }

    fun updateRedEnvelopeStatus(mid: String, redStatus: Int) = flow<Any> {
        // Emits no value, so collecting this flow only runs the DAO update.
        IMDatabase.get().imMessageDao().updateRedStatus(mid, redStatus)
    }

    suspend fun sendGetRedEnvelope(
        mid: String?,
        chatId: String?,
        chatType: Int,
        bean: GetRedEnvelopeBean?
    ) = flow<Any> {
        // collect() runs the status update to the end before the message is sent. A null mid
        // becomes the text "null" and is used as the message id.
        updateRedEnvelopeStatus(mid.toString(), 25).collect()
        // The bean is serialized to JSON and sent as the body of message type 20.
        ImSendCenter.sendMessageAuto(SenderSendMsg(chatId, chatType, 20, GsonUtil.getInstance().toJson(bean)))
    }

    suspend fun getRedPkCustomSet(chatId: String?) = flow {
        // The user id is null when no login info is present, and it is sent as null.
        val getRedPKCustomSetRequest = RequestGetRedPKCustomSet(chatId, ImConst.loginUserInfo?.userId)
        val requestData = RequestData(getRedPKCustomSetRequest)
        val redPkCustomSet = Net.of(ApiRed::class.java).getRedPkCustomSet(requestData)
        emit(redPkCustomSet)
    }

    suspend fun closeRedPkCustomSet(redId: String?) = flow {
        val closeRedPKCustomsSetRequest = RequestCloseRedPKCustomsSet(redId, ImConst.loginUserInfo?.userId)
        val request = RequestData(closeRedPKCustomsSetRequest)
        val closeRedPkCustomSet = Net.of(ApiRed::class.java).closeRedPkCustomSet(request)
        emit(closeRedPkCustomSet)
    }

    suspend fun remindTopRedEnvelope(redId: String?) = flow {
        val requestData = RequestData(RequestRemindRedEnvelope(redId))
        val bean = Net.of(ApiRed::class.java).remindTopRedEnvelope(requestData)
        emit(bean)
    }

}
