/*
 * Wraps one ruleId string, which defaults to empty when it is left out.
 */
package com.zaldario.app.attendance.data.bean

class RequestRuleWifiList {
    var ruleId: String = ""

    constructor(ruleId: String = "") {
        this.ruleId = ruleId
    }
}
