/*
 * Holds paging settings where pageNum starts at 1 and pageSize at 8 unless the caller passes other
 * values.
 */
package com.zaldario.app.attendance.data.bean

class RequestMoodList{
    var pageNum: Int=1
    var pageSize: Int=8
    constructor(pageNum: Int = 1, pageSize: Int = 8) {
        this.pageNum = pageNum
        this.pageSize = pageSize
    }
}
