/*
 * Holds per-request metadata stamped when the object is constructed.
 */
package com.zaldario.address.data.entity.parmas

import java.text.SimpleDateFormat
import java.util.Date

class BaseRequestParams (
    val requestId: String = System.currentTimeMillis().toString(),
    val requestTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        Date()
    )
)
