/*
 * Holds time intervals and a staff id; isStatutory is 0 unless set.
 */
package com.zaldario.approve.bean.request

data class RequestSumComputingTime(
    var isStatutory:Int=0,
    var timeIntervalList:List<RequestCalcTime>?,
    var staffId:String?
)
