/*
 * Holds four nullable DefaultEntity key sets (default, Android, iOS and PC), each null until
 * assigned.
 */
package com.zaldario.jim.data.bean

class CurUserParametersEntity {
    var defaultKeys: DefaultEntity? = null
    var androidKeys: DefaultEntity? = null
    var iosKeys: DefaultEntity? = null
    var pcKeys: DefaultEntity? = null
}
