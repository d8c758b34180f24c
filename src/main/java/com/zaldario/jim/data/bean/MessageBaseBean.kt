/*
 * Pairs an optional header with a body of whatever type T the caller chooses.
 */
package com.zaldario.jim.data.bean

data class MessageBaseBean<T>(
    val header: MessageHeaderBean?,
    val body: T
)
