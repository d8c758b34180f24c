/*
 * Retrofit service for the workbench: every call is a suspend POST whose body is wrapped in
 * NetRequest and whose reply arrives wrapped in RootBean. Paths are relative to the client's base
 * URL, except getSmartApproveWaitingTask, whose @Url argument supplies the address on each call.
 */
package com.zaldario.app.workbench.data.api

import com.zaldario.app.workbench.data.api.request.RequestAddCommonly
import com.zaldario.app.workbench.data.api.request.RequestGetAppBoardList
import com.zaldario.app.workbench.data.api.request.RequestWorkBench
import com.zaldario.app.workbench.data.pojo.MicroAppConfigPojo
import com.zaldario.app.workbench.data.pojo.WorkApproveNumBean
import com.zaldario.app.workbench.data.pojo.WorkBenchBoardPojo
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The two approval-count calls share the WorkApproveNumBean reply type.
 */
interface ApiWork {

    //工作台首页数据
    @POST("bp2/bp/workbenchinitconfig/getAppBoardList")
    suspend fun getAppBoardList(@Body request: NetRequest<RequestGetAppBoardList>): RootBean<List<WorkBenchBoardPojo>>

    /**
     * Returns one MicroAppConfigPojo rather than a list.
     */
    @POST("bp2/operate/applicationservice/getWorkPlatformGroupFunc2")
    suspend fun netWorkBench(@Body request: NetRequest<RequestWorkBench>): RootBean<MicroAppConfigPojo>

    //添加快捷入口/bp2/bp/func/addFavoriteFunc
    @POST("bp2/bp/func/addFavoriteFunc")
    suspend fun addFavoriteFunc(@Body request: NetRequest<RequestAddCommonly>): RootBean<Any>

    /**
     * Takes the same RequestAddCommonly body as addFavoriteFunc; the reply's payload is untyped.
     */
    @POST("bp2/bp/func/removeFavoriteFunc")
    suspend fun removeFavoriteFunc(@Body request: NetRequest<RequestAddCommonly>): RootBean<Any>


    //流程审批
    @POST
    suspend fun getSmartApproveWaitingTask(
        @Url url: String,
        @Body request: NetRequest<Any>
    ): RootBean<WorkApproveNumBean>


    //流程审批
    @POST("bpm/getMyWatingTaskCount")
    suspend fun getMyWatingTaskCount(
        @Body request: NetRequest<Any>
    ): RootBean<WorkApproveNumBean>
}
