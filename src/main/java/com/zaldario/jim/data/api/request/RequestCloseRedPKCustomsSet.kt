package com.zaldario.jim.data.api.request

/**
 * Closes the red-envelope reminder of redId for the user.
 */
data class RequestCloseRedPKCustomsSet(
    var redId: String?,
    var userId: String?,
    var systemId: String? = "bop"
)
