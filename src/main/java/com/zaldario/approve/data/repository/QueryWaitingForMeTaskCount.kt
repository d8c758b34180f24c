/*
 * Fetches how many approval tasks are waiting for the current user and emits the count into the
 * flow. The request body comes from the stored user info, and the URL comes from the environment
 * base read through NetHelper. Any failure other than cancellation becomes a null emission, so a
 * failed request still emits once.
 */
package com.zaldario.approve.data.repository

import com.zaldario.approve.bean.ApproveNumReqBean
import com.zaldario.approve.bean.ApproveNumResBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询所有待我的审批数量
 */
suspend fun FlowCollector<ApproveNumResBean.Data?>.queryWaitingForMeTaskCount() {
    val userInfo = UserInfoManager.getUserInfo()
    val body = ApproveNumReqBean().apply {
        this.bpId = userInfo?.bpId?.toString() ?: ""
        this.staffId = userInfo?.staffId ?: ""
    }
    val data = try {
        val url =
            "${NetHelper.apiPlatformEvnUrl}bpmn-service/bpmn/queryWatingForMeTaskCount"
        val response =
            Net.of(ApproveApiService::class.java).queryWaitingForMeTaskCount(url, NetRequest(body))
        response.parse()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    emit(data)
}
