/*
 * Makes random UUID strings of 32 hex characters without hyphens.
 */
package com.zaldario.app.sign.outside.base.utils

object UUID {
    @JvmStatic
    fun createUUID(): String {
        return java.util.UUID.randomUUID().toString().replace("-", "")
    }
}
