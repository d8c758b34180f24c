package com.zaldario.common.net

/**
 * A failed API call: the user-facing message and the server's (or a local negative) code.
 */
class ApiException(message: String?, val code: String?) : Exception(message)
