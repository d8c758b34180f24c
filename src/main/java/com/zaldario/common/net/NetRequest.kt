/*
 * Generic wrapper holding a single mutable data payload.
 */
package com.zaldario.common.net

class NetRequest<T>(
        var data: T
)
