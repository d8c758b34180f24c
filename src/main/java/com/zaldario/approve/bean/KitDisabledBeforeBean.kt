/*
 * JSON entity pairing a day count with an on flag; the defaults are 0 and false.
 */
package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class KitDisabledBeforeBean : BaseJsonEntity() {
    var days:Int = 0
    var isOpen:Boolean = false
}
