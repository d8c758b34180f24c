/*
 * Pairs a nullable chat partner with a nullable jump flag, default true.
 */
package com.zaldario.resource.buskey

import com.zaldario.resource.routerResult.RouterResultOrganization

data class DataBusImPrivateChat (
    /* 对方 */
    val person: RouterResultOrganization? = null,
    /* 是否跳转 */
    val jumpPage: Boolean? = true,
)
