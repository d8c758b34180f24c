/*
 * Wraps the notice network API in cold flows: each public method builds a request object, wraps it
 * in NetRequest, gets an ApiNotice from Net.of, parses the reply into a pojo and emits it. Nothing
 * is sent until a flow is collected, and each new collection sends the request again. Where a call
 * needs a receiver, the logged-in staff ID read from DataBus is the default.
 */
package com.zaldario.app.notice.data.repository

import com.zaldario.app.notice.data.api.ApiNotice
import com.zaldario.app.notice.data.api.request.RequestGetNoticeDetail
import com.zaldario.app.notice.data.api.request.RequestNotice
import com.zaldario.app.notice.data.api.request.RequestRead
import com.zaldario.app.notice.data.pojo.NoticeDetailPojo
import com.zaldario.app.notice.data.pojo.NoticePojo
import com.zaldario.app.notice.data.pojo.NoticeReadNumPojo
import com.zaldario.app.notice.data.pojo.NoticeReadPojo
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NoticeRepository {

    private val TAG = "NoticeRepository"
    /**
     * 获取收信人ID
     * @return String
     */
    private fun getReceiverId(): String {
        // Reads the current value stored under the login-info class's simple name; the type check
        // below also covers a missing value.
        val dataBusLoginUserInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName, true).value
        return if (dataBusLoginUserInfo is DataBusLoginUserInfo) {
            // Falls back to an empty string when no user info is present or its staff ID is null,
            // so callers never receive null.
            dataBusLoginUserInfo.staffId ?: ""
        } else ""
    }

    /**
     * 获取通告列表
     *
     * @param requestNotice RequestNotice
     * @return Flow<NoticePojo>
     */
    suspend fun getFrontItemList(requestNotice: RequestNotice): Flow<NoticePojo> = flow {
        val apiNotice: ApiNotice = Net.of(ApiNotice::class.java)
        // Emits exactly one parsed result per collection.
        val pojo = apiNotice.getFrontItemList(NetRequest(requestNotice)).parse<NoticePojo>()
        emit(pojo)
    }

    /**
     * 获取已读未读人数
     *
     * @param newsId String
     * @param receiverId String
     * @return Flow<NoticeReadNumPojo>
     */
    suspend fun getReadItem(
        newsId: String,
        receiverId: String = getReceiverId(),
    ): Flow<NoticeReadNumPojo> = flow {
        val requestRead = RequestRead()
        // Only the news ID is placed in the request's parameter map; getItemReadRecord builds the
        // same request for a different endpoint.
        requestRead.paramMap.setNewsId(newsId)
        val apiNotice = Net.of(ApiNotice::class.java)
        val pojo = apiNotice.getItemListReadNum(NetRequest(requestRead))
            .parse<NoticeReadNumPojo>()
        // When parsing yields null nothing is emitted, so collectors see the flow complete with no
        // value.
        pojo?.let {
            emit(pojo)
        }
    }

    /**
     * 获取详情
     *
     * @param newsId String
     * @param receiverId String
     * @return Flow<NoticeDetailPojo>
     */
    suspend fun getNoticeDetail(
        newsId: String?,
        receiverId: String = getReceiverId(),
    ): Flow<NoticeDetailPojo> = flow {
        // The receiverId default is evaluated when getNoticeDetail is called, not when the flow is
        // collected, so a login change in between is not picked up.
        val requestGetNoticeDetail = RequestGetNoticeDetail(receiverId, newsId)
        val apiNotice = Net.of(ApiNotice::class.java)
        val pojo = apiNotice.getNoticeDetail(NetRequest(requestGetNoticeDetail))
            .parse<NoticeDetailPojo>()
        pojo?.let {
            emit(pojo)
        }
    }

    /**
     * 阅读记录列表
     * @param newsId String通告id
     */
    suspend fun getItemReadRecord(newsId: String): Flow<NoticeReadPojo> = flow {
        val requestRead = RequestRead()
        requestRead.paramMap.setNewsId(newsId)
        val apiNotice = Net.of(ApiNotice::class.java)
        val pojo = apiNotice.getItemReadRecord(NetRequest(requestRead)).parse<NoticeReadPojo>()
        pojo?.unReadList
        emit(pojo)
    }
}
