/*
 * Suspend entry point that switches to the main dispatcher and runs the location permission
 * request there.
 */
package com.zaldario.ui.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 位置权限请求Job
 */
internal class LocationPermissionRequestJob(
    private val fragment: WebViewFragment
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            LocationPermissionRequest(fragment)()
        }
    }
}
