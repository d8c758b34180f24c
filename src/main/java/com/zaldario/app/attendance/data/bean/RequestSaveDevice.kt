/*
 * Holds six mutable device and app-version strings that stay empty until assigned, since the class
 * takes no constructor parameters.
 */
package com.zaldario.app.attendance.data.bean

class RequestSaveDevice {
    var deviceName: String = ""
    var deviceCode: String = ""
    var deviceOs: String = ""
    var deviceOsVersion: String = ""
    var deviceModel: String = ""
    var oaAppVersion: String = ""
}
