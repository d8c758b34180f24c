/*
 * Holds one mutable funcId string, which has no default, so every instance must be given one.
 */
package com.zaldario.app.workbench.data.api.request

data class RequestAddCommonly(
    var funcId: String
)
