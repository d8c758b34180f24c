/*
 * One link in a sequential permission request, created for a single index into the permission
 * array. A grant is forwarded to the final callback at once, while a denial either starts the
 * request for the next permission or, at the last index, is passed on.
 */
package com.syrovia.common;

import com.syrovia.view.ActivityHost;

final class PermissionRequestChain extends PermissionResultAction {
    private int index;
    private String[] permissions;
    private PermissionResultAction callback;
    private ActivityHost activity;
    private String[] rationales;

    PermissionRequestChain(int indexIn, String[] permissionsIn, PermissionResultAction callbackIn, ActivityHost activityIn, String[] rationalesIn) {
        this.index = indexIn;
        this.permissions = permissionsIn;
        this.callback = callbackIn;
        this.activity = activityIn;
        this.rationales = rationalesIn;
    }

    @Override
    public final void onGranted(String permission) {
        super.onGranted(permission);
        if (this.callback != null) {
            this.callback.onGranted(permission);
        }

    }

    @Override
    public final void onDenied(String permission) {
        // With three permissions, index 2 reports the denial, while indexes 0 and 1 request the
        // next one instead, so earlier denials never reach the callback.
        if (this.index >= this.permissions.length - 1) {
            if (this.callback != null) {
                this.callback.onDenied(permission);
            }
        } else {
            // Move on to the next permission in the list
            requestPermissionAt(this.activity, this.index + 1, this.permissions, this.rationales, this.callback);
        }

    }
}
