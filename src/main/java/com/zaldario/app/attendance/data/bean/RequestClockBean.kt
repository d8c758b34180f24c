/*
 * Mutable holder for a clock record's time, location, device, photo and remark fields, which are
 * set one by one after construction because the class has no constructor parameters.
 */
package com.zaldario.app.attendance.data.bean

class RequestClockBean{
    var attDate:String = ""
    var clockTime:String = ""
    /**
     * attMode and clockType stay null until they are assigned, while the other fields start as
     * empty, false or zero.
     */
    var attMode:Int? = null
    var clockType:Int? = null
    var longitude:String = ""
    var latitude:String = ""
    var address:String = ""
    var wifiName:String = ""
    var deviceCode:String = ""
    var deviceName:String = ""
    var outClock:Boolean = false
    var photoClock:Boolean = false
    var photoUrls:String = ""
    var remark:String = ""
    var workOrder:Int = 0
    var speedClock:Boolean = false
    var timeZone:String = ""
}
