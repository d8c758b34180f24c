/*
 * Wraps five WPS document calls to the backend, each returned as a cold Flow whose request runs
 * only when the flow is collected. Every method gets the ApiMain service through Net.of, wraps its
 * request object in RequestData, calls the endpoint and parses the reply into the expected type. A
 * null parse result emits nothing, so the flow completes empty and the collector gets no value.
 * The class keeps no state, so calls may come in any order.
 */
package com.zaldario.jim.ui.wps

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestWpsAddComment
import com.zaldario.jim.data.api.request.RequestWpsAddModifyRecord
import com.zaldario.jim.data.api.request.RequestWpsEditRecord
import com.zaldario.jim.data.api.request.RequestWpsFileStatus
import com.zaldario.jim.data.api.request.RequestWpsFileVersion
import com.zaldario.jim.data.bean.WpsEditRecordResBean
import com.zaldario.jim.data.bean.WpsFileStatusResBean
import com.zaldario.jim.data.bean.WpsFileVersionResBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WpsRepository {
    /**
     * 获取文件编辑记录列表
     */
    fun getWpsEditRecordList(requestWpsEditRecord: RequestWpsEditRecord): Flow<WpsEditRecordResBean> = flow {
        val res = Net.of(ApiMain::class.java)
                .getWpsEditRecordList(RequestData(requestWpsEditRecord)).parse<WpsEditRecordResBean>()
        // A null result is dropped silently, so a collector that waits for a first value gets
        // none.
        if (res != null) {
            emit(res)
        }
    }

    /**
     * 获取文件操作状态
     */
    fun getFileStatus(requestWpsFileStatus: RequestWpsFileStatus): Flow<WpsFileStatusResBean> = flow {
        // Each new collection sends the refresh request again, so collecting twice queries twice.
        val res = Net.of(ApiMain::class.java)
                .wpsRefreshFileStatus(RequestData(requestWpsFileStatus)).parse<WpsFileStatusResBean>()
        if(res != null) {
            emit(res)
        }
    }

    /**
     * 添加批注
     */
    fun addComment(requestWpsAddComment: RequestWpsAddComment): Flow<Any> = flow {
        // Parsed as Any, so callers get a value with no typed fields to read.
        val res = Net.of(ApiMain::class.java)
                .addComment(RequestData(requestWpsAddComment)).parse<Any>()
        if (res != null) {
            emit(res)
        }
    }

    /**
     * 获取指定版本的WPS文件
     */
    fun getFileByVersion(requestWpsFileVersion: RequestWpsFileVersion): Flow<WpsFileVersionResBean> = flow {
        val res = Net.of(ApiMain::class.java)
                .getFileByVersion(RequestData(requestWpsFileVersion)).parse<WpsFileVersionResBean>()
        if (res != null) {
            emit(res)
        }
    }

    /**
     * 添加修改记录
     */
    fun addModifyRecord(requestWpsAddModifyRecord: RequestWpsAddModifyRecord): Flow<Any> = flow {
        val res = Net.of(ApiMain::class.java)
                .addModifyRecord(RequestData(requestWpsAddModifyRecord)).parse<Any>()
        // Same null rule as above: no result means no emission.
        if (res != null) {
            emit(res)
        }
    }
}
