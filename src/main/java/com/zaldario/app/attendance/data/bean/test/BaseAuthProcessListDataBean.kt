/*
 * Describes one process entry as five string fields, each defaulting to empty.
 */
package com.zaldario.app.attendance.data.bean.test

class BaseAuthProcessListDataBean {
    var lightAppId = ""
    var processId = ""
    var lightAppName = ""
    var lightAppIcon = ""
    var lightAppColor = ""
}
