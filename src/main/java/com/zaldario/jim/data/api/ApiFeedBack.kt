/*
 * Declares suspend Retrofit calls that save feedback, list past feedback and read one record, each
 * returning a RootBean envelope.
 */
package com.zaldario.jim.data.api

import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestFeedDetail
import com.zaldario.jim.data.api.request.RequestParams
import com.zaldario.jim.data.api.request.RequestSaveFeedBack
import com.zaldario.jim.data.bean.FeedRecordBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getFeedRecord takes a plain RequestParams body instead of a RequestData wrapper, and
 * getRecordDetail posts to the operate prefix rather than bp2 like the other two.
 */
interface ApiFeedBack {


    /**
     *  保存意见反馈
     */
    @POST("bp2/bp/feedback/app/saveFeedback")
    suspend fun saveFeedBack(@Body data: RequestData<RequestSaveFeedBack>): RootBean<Any>

    /**
     * 获取反馈记录
     */
    @POST("bp2/bp/feedback/app/record")
    suspend fun getFeedRecord(@Body data: RequestParams): RootBean<List<FeedRecordBean>>
    /**
     * 获取反馈记录详情
     */
    @POST("operate/feedback/pc/recordDetail")
    suspend fun getRecordDetail(@Body data: RequestData<RequestFeedDetail>): RootBean<FeedRecordBean>

}
