/*
 * Holds one read-only type string that defaults to "app" and cannot change after construction.
 */
package com.zaldario.app.workbench.data.api.request

data class RequestWorkBench(
    val type: String = "app"
)
