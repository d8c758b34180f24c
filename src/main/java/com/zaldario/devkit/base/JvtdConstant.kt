/*
 * Process-wide mutable flags; only pushMsg is volatile.
 */
package com.zaldario.devkit.base

object JvtdConstant {

    var isHaveSetUnlock:Boolean = true

    @Volatile  var pushMsg = ""

    var isExemption : Boolean = false
}
