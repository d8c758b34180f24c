/*
 * Returns a random UUID as 32 hex characters without hyphens.
 */
package com.zaldario.jim.base.utils

object UUID {

    @JvmStatic
    fun createUUID(): String {
        val uuid = java.util.UUID.randomUUID().toString()
        return uuid.replace("-", "")
    }

}
