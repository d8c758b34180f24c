/*
 * Contract for message handlers: the suspending doAction receives the raw message text.
 */
package com.zaldario.jim.data.repository.handler

interface IHandle {
    suspend fun doAction(message: String)
}
