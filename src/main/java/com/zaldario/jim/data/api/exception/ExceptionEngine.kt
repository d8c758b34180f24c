package com.zaldario.jim.data.api.exception

/**
 * The IM screens map request failures to user messages with the shared mapper of the approval
 * module (handleException: any Throwable to an ApiException with its message).
 */
typealias ExceptionEngine = com.zaldario.approve.http.exception.ExceptionEngine
