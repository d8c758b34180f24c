/*
 * Retrofit suspend endpoint that posts a ready-built body and returns a RootBean of
 * ResponseUploadBean.
 */
package com.zaldario.service.ossfile.upload

import com.zaldario.common.net.RootBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiUpload {
    @POST("file/uploadFile2")
    suspend fun upload(
        @Body file: RequestBody
    ): RootBean<ResponseUploadBean?>
}
