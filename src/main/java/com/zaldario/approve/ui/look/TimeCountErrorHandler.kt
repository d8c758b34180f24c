/*
 * Error handler that discards its throwable and does nothing.
 */
package com.zaldario.approve.ui.look

internal fun handleTimeCountError(e: Throwable) = Unit
