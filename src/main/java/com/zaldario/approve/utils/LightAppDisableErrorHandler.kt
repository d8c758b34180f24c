/*
 * Shows the error toast for a failed light-app disable request, switching to the main dispatcher
 * first so the toast is created on the main thread.
 */
package com.zaldario.approve.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LightAppDisableErrorHandler {
    suspend fun handle(e: Throwable) = withContext(Dispatchers.Main) {
        LightAppDisableErrorToast(e).show()
    }
}
