/*
 * Base for request beans, holding a request time and a request ID as strings.
 */
package com.zaldario.utils.net.libray.bean;

import java.io.Serializable;

/**
 * @description 网络请求参数实体类
 */
@Deprecated
public class RequestParames implements Serializable {
    public String requestTime;
    public String requestId;
}
