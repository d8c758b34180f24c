/*
 * Pairs a nullable staffId, which defaults to null, with a clockDate string that defaults to
 * empty.
 */
package com.zaldario.app.attendance.data.bean

class RequestClockinGetConfig{
    var staffId: String? = null
    var  clockDate:String = ""
    constructor(staffId: String? = null, clockDate: String = "") {
        this.staffId = staffId
        this.clockDate=clockDate
    }
}
