/*
 * Holds one mutable type string that defaults to "app" when the caller omits it.
 */
package com.zaldario.app.workbench.data.api.request

data class RequestGetAppBoardList(
    var type: String = "app"
)
