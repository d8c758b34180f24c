/*
 * Callback object handed to the host's requestPermissions call for one permission of a chain.
 */
package com.syrovia.common;

import com.syrovia.view.ActivityHost;

final class PermissionRequestCallback implements ActivityHost.PermissionResultCallback {
    PermissionRequestCallback(PermissionResultAction callback, String permission, boolean showRationale, ActivityHost activityWrapper, String rationale) {
    }
}
