/*
 * Request body whose feedback id must be passed to the constructor because it has no default and
 * cannot be null.
 */
package com.zaldario.jim.data.api.request

data class RequestFeedDetail(
    var feedbackId: String  //按照id查询反馈详情
)
