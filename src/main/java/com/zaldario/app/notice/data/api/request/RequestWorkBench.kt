/*
 * Request body whose type defaults to "app".
 */
package com.zaldario.app.notice.data.api.request

data class RequestWorkBench(val type:String = "app")
