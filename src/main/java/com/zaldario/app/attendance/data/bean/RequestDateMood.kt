/*
 * Wraps a single attDate string, which is empty when the constructor gets no argument.
 */
package com.zaldario.app.attendance.data.bean

class RequestDateMood{
    var attDate:String = ""
    constructor(attDate:String = ""){
        this.attDate=attDate
    }
}
