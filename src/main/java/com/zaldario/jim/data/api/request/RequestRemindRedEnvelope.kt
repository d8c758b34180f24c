package com.zaldario.jim.data.api.request

/**
 * 提醒已领取完的红包，让用户抢红包
 */
data class RequestRemindRedEnvelope (var redpkId:String?)
