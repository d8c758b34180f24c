/*
 * Retrofit service with a GET that takes a query map, a POST that takes any body, and an upload
 * that takes a raw RequestBody. Each is sent to a full @Url and returns the unparsed ResponseBody.
 */
package com.zaldario.utils.net.libray.net

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Deprecated(
    message = "已经摒弃不用",
    replaceWith = ReplaceWith("各自业务自行定义 接口 INetDataApi 来代替")
)
interface ApiService {
    @GET
    fun get(
        @Url url: String,
        @QueryMap data: Map<String, String>
    ): Call<ResponseBody>

    @POST
    fun post(
        @Url url: String,
        @Body data: Any
    ): Call<ResponseBody>

    /**
     * 上传文件
     * @param url 接口地址
     */
    @POST
    fun uploadFile(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBody>
}
