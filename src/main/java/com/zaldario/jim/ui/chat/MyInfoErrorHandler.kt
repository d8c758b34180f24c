/*
 * Ignores any failure it is given: it returns Unit without logging or rethrowing.
 */
package com.zaldario.jim.ui.chat

class MyInfoErrorHandler {
    suspend fun handle(e: Throwable) = Unit
}
