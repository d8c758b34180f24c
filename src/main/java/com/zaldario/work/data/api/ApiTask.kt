/*
 * Declares the task endpoints as a Retrofit interface: each suspend call POSTs its argument as the
 * request body and returns the server reply wrapped in RootBean. Retrofit generates the
 * implementation and resolves each relative path against the base URL it was built with. add and
 * update share the RequestWorkAdd body, while remove, detail and changeStatus all send
 * RequestWorkDetail.
 */
package com.zaldario.work.data.api

import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import com.zaldario.work.data.api.request.RequestCensus
import com.zaldario.work.data.api.request.RequestList
import com.zaldario.work.data.api.request.RequestWorkAdd
import com.zaldario.work.data.api.request.RequestWorkDetail
import com.zaldario.work.data.pojo.CensusPojo
import com.zaldario.work.data.pojo.PagePojo
import com.zaldario.work.data.pojo.WorkPojo
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiTask {
    @POST("task/task/save")
    suspend fun add(@Body request: NetRequest<RequestWorkAdd>): RootBean<Any?>

    @POST("task/task/update")
    suspend fun update(@Body request: NetRequest<RequestWorkAdd>): RootBean<Any?>

    @POST("task/task/deleteTask")
    suspend fun remove(@Body request: NetRequest<RequestWorkDetail>): RootBean<Any?>

    @POST("task/task/census")
    suspend fun census(@Body request: NetRequest<RequestCensus>): RootBean<CensusPojo>

    @POST("task/task/detail")
    suspend fun detail(@Body request: NetRequest<RequestWorkDetail>): RootBean<WorkPojo>

    /**
     * Returns one page of tasks inside PagePojo rather than a bare list.
     */
    @POST("task/task/list")
    suspend fun list(@Body request: NetRequest<RequestList>): RootBean<PagePojo<WorkPojo>>

    @POST("task/task/changeStatus")
    suspend fun changeStatus(@Body request: NetRequest<RequestWorkDetail>): RootBean<Any?>

}
