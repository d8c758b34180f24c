/*
 * Declares a Retrofit multipart POST whose full URL is supplied on each call, sending fileType and
 * msgId as query parameters plus one file part.
 */
package com.zaldario.lntelligentpersonnellibrary.config

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadApi {
    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Query("fileType") fileType: String = "",
        @Query("msgId") msgId: String = "",
        @Part file: MultipartBody.Part,
    ): Call<ResponseBody>
}
