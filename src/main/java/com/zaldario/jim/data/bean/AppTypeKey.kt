/*
 * Fixed lowercase strings naming three business types: wages, journal and schedule.
 */
package com.zaldario.jim.data.bean

object AppTypeKey {
    //业务参数类型，正常业务（默认业务参数类型，命令等业务参数类型）
    const val WAGES:String = "wages"
    //业务参数类型，日志
    const val JOURNAL:String = "journal"
    //日程
    const val SCHEDULE:String = "schedule"
}
