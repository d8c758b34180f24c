/*
 * Wraps a single modeId string, which defaults to empty when it is not supplied.
 */
package com.zaldario.app.attendance.data.bean

class RequestDeleteRuleWifi {
    var modeId: String = ""
    constructor(modeId: String = "") {
        this.modeId = modeId
    }
}
