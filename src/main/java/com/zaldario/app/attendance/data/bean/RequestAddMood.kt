/*
 * Pairs a moodConfigId with an attDate, and each one defaults to an empty string when the
 * constructor is not given it.
 */
package com.zaldario.app.attendance.data.bean

class RequestAddMood{
    var moodConfigId:String = ""
    var attDate:String =""
    constructor(moodConfigId:String = "",attDate:String = ""){
        this.moodConfigId=moodConfigId
        this.attDate=attDate
    }
}
