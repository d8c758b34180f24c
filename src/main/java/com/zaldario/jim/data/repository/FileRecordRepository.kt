/*
 * Fetches one page of the file list for a parent folder from ApiChat, wrapped in a cold flow that
 * emits the single response.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.bean.FileRecordResultBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FileRecordRepository  {
    suspend fun getFileRecordList(currentPage: Int, parentId: String): Flow<RootBean<FileRecordResultBean>> = flow {
        // The query is built by string concatenation with a fixed page size of 20 and appId IM.
        val url: String = "office/online/office/getFileList?currentPage=" + currentPage + "&pageSize=20&appId=IM&parentId=" + parentId
        val report = Net.of(ApiChat::class.java).getFileList(url)
        emit(report)
    }
}
