/*
 * Numeric refundType codes that RedEnvelopeAssisMsgBean.content matches to choose message
 * templates.
 */
package com.zaldario.jim.data.bean

object RedEnvelopeNoticeType {
    // 1 退款通知  2 抢红包通知 3 红包过期提醒

    var refund = 1
    var rush = 2
    var expiration = 3
    var redEnvelope = 4
}
