/*
 * Requests fine and coarse location in a single launch of the fragment's launcher. Its Job wrapper
 * calls it on the main dispatcher.
 */
package com.zaldario.ui.webview

import android.Manifest

/**
 * 位置权限请求
 */
internal class LocationPermissionRequest(
    private val fragment: WebViewFragment
) {
    operator fun invoke() {
        fragment.locationLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
