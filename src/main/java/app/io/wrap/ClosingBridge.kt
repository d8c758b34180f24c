/*
 * Bridges a CallbackStream to a wrapped stream, so that closing the bridge shuts that stream on
 * both its local and remote sides, reporting no error.
 */
package app.io.wrap

import core.Request
import core.Callback
import app.io.base.stream.CallbackStream

class ClosingBridge internal constructor(
    private val stream: Stream,
    private val request: Request,
    private val callback: Callback,
    flag: Boolean,
    sourceRequest: Request,
    sourceCallback: Callback,
) : CallbackStream(flag, sourceRequest, sourceCallback) {
    /**
     * Does not call super.close(); closing is handed entirely to the wrapped stream.
     */
    override fun close() {
        stream.closeInternal(-1L, closeLocal = true, closeRemote = true, error = null)
    }
}
