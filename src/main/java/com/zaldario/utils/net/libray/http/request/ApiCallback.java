/*
 * Receives a request's response body and tag on success, or failure data.
 */
package com.zaldario.utils.net.libray.http.request;

public interface ApiCallback {
    /**
     * 数据请求成功
     */
    void onSuccess(String responseData, String tag);


    /**
     * 数据请求失败的回调 可用来执行一些错误的解析
     */
    void onFail(Object... data);
}
