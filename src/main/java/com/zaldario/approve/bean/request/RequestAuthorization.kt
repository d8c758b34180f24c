package com.zaldario.approve.bean.request

/**
 * 授权人参数
 */
data class RequestAuthorization(var staffId: String,
                                var bpId: String)
