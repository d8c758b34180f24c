// Stand-in for the bgstart library (org.zhx.common.bgstart: background-start / overlay permission
// helpers), which no Maven registry serves. Written from this app's callers; not the library's code.
// The app's code had the class and member names obfuscated; these are named by their use.
package org.zhx.common.bgstart;

import android.app.Activity;

/** The two roles of a background-start permission request. */
public final class BackgroundStartPermission {

    private BackgroundStartPermission() {
    }

    /** Asks for the background-start permission. */
    public interface Requester {
        /** Asks from {@code activity}; {@code callback} hears the answer. */
        void request(Activity activity, Listener callback);
    }

    /** Answer of a background-start permission request. */
    public interface Listener {
        /** Denied. */
        void onDenied();

        /** Granted. */
        void onGranted();

        /** The request could not be made (no settings page for it on this device). */
        void cancel();
    }
}
