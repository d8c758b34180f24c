/*
 * Holds one page of pending messages, with a total count and flags for first page and next page.
 */
package com.zaldario.jim.data.bean

/**
 * 待处理消息
 */
class DealLaterResponseBean {
    var list: ArrayList<DealLaterListBean>? = null
    var total: Int? = 0
    var isFirstPage: Boolean? = false
    var hasNextPage: Boolean? = false
}
