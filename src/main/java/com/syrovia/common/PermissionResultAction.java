/*
 * Requests Android runtime permissions one at a time and reports the outcome to a
 * PermissionResultAction subclass. handlePermissionsResult turns resource ids into rationale
 * texts, requestPermissionsFrom starts at index zero, and requestPermissionAt checks one
 * permission, wrapping each step in a PermissionRequestChain so that a denial can advance to the
 * next index. Subclasses must implement onDenied, and onGranted does nothing by default.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import com.syrovia.view.ActivityHost;
import com.syrovia.view.ResourceStrings;

@SuppressLint({"NewApi"})
public abstract class PermissionResultAction {
    private static void requestPermissionsFrom(ActivityHost activity, String[] permissions, String[] rationales, PermissionResultAction callback) {
        // A null or empty permission array returns without calling the callback at all.
        if (permissions != null) {
            if (permissions.length > 0) {
                requestPermissionAt(activity, 0, permissions, rationales, callback);
            }
        }

    }

    protected static void requestPermissionAt(ActivityHost activity, int index, String[] permissions, String[] rationales, PermissionResultAction callback) {
        String rationale = null;
        // Rationales may be null or shorter than permissions; a missing entry leaves the rationale
        // null.
        if (rationales != null && index < rationales.length) {
            rationale = rationales[index];
        }

        String permission = permissions[index];
        PermissionRequestChain request = new PermissionRequestChain(index, permissions, callback, activity, rationales);

        try {
            // Below API 23 permissions are granted at install time, so here the result is only
            // checked, never requested; 0 is PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT < 23) {
                if (activity.checkCallingOrSelfPermission(permission) == 0) {
                    request.onGranted(permission);
                    return;
                }

                // The denial is reported before the toast, so the chain may already have moved on
                // to the next permission when the rationale is shown.
                request.onDenied(permission);
                if (!TextUtils.isEmpty(rationale)) {
                    ToastUtils.show(ResourceStrings.getFormattedString(ResourceIds.permissionRationale, rationale));
                }

                return;
            }

            int requestCode;
            if (App.getSdkInt() < 23) {
                requestCode = ContextCompat.checkSelfPermission(activity, permission);
            } else {
                requestCode = activity.checkSelfPermission(permission);
            }

            if (requestCode == 0) {
                request.onGranted(permission);
                return;
            }

            boolean shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
            activity.requestPermissions(new String[]{permission}, new PermissionRequestCallback(request, permission, shouldShowRationale, activity, rationale));
        } catch (Throwable e) {
            e.printStackTrace();
            request.onDenied(permission);
        }

    }

    public static void handlePermissionsResult(ActivityHost activity, String[] permissions, int[] permissionNames, PermissionResultAction callback) {
        if (permissionNames != null && permissionNames.length > 0) {
            String[] rationales = new String[permissionNames.length];

            // Each resource id at index i becomes the rationale for the permission at the same
            // index.
            for (int i = permissionNames.length - 1; i >= 0; --i) {
                rationales[i] = ResourceStrings.getResourceString(permissionNames[i]);
            }

            requestPermissionsFrom(activity, permissions, rationales, callback);
        } else {
            requestPermissionsFrom(activity, permissions, (String[]) null, callback);
        }

    }

    public void onGranted(String permission) {
    }

    public abstract void onDenied(String permission);
}
