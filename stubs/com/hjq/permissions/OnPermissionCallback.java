// Stand-in for XXPermissions (com.hjq.permissions), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request made through {@link XXPermissions}.
 */
public interface OnPermissionCallback {

    /**
     * Called when at least one permission was granted.
     *
     * @param permissions the granted permissions, in request order
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called when at least one permission was denied.
     *
     * @param permissions the denied permissions, in request order
     * @param never       true when at least one of them is denied for good (the system will not
     *                    ask again; only the settings page can grant it)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
