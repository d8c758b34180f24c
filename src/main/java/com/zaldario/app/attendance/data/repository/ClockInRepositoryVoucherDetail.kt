/*
 * Returns a cold flow that requests one confirmation's details from the detailAffirm endpoint and
 * emits them typed as VoucherDetailBean, so collectors need no cast.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.RequestVoucherDetail
import com.zaldario.app.attendance.data.bean.VoucherDetailBean
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean

import kotlinx.coroutines.flow.flow

fun clockInVoucherDetail(
    requestData: RequestVoucherDetail
) = flow {
    val api = Net.of(ApiAttendance::class.java)
    val url = NetHelper.apiPlatformEvnUrl + "att-service/confirmation/member/detailAffirm"
    val requestBean = NetRequest(requestData)
    val rootBean = api.voucherDetail(url, requestBean) as RootBean<Any>
    // If parse yields null or a different type, this cast throws inside the flow, and the
    // exception reaches the collector instead of an emitted value.
    val goalBean = rootBean.parse() as VoucherDetailBean

    emit(goalBean)
}
