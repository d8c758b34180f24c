/*
 * Per-operation settings: mode, padding flag, 32-entry sk array and charset.
 */
package com.zaldario.common.sec.sm4

class SM4Context {
    @JvmField
    var mode: Int = 1

    @JvmField
    var isPadding: Boolean = true

    var sk: LongArray = LongArray(32)

    @JvmField
    var charset: String = "UTF-8"
}
