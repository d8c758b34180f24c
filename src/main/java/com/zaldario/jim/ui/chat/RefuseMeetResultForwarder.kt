/*
 * Passes each error string unchanged to the callback given at construction.
 */
package com.zaldario.jim.ui.chat

class RefuseMeetResultForwarder(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(errorString: String) {
        callback(errorString)
    }
}
