// Stand-in for the bgstart library (org.zhx.common.bgstart: background-start / overlay permission
// helpers), which no Maven registry serves. Written from this app's callers; not the library's code.
// The class and member names are the ones the app's code uses (they came to it obfuscated).
package org.zhx.common.bgstart;

import android.app.Activity;

/** The two roles of a background-start permission request. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    /** Asks for the background-start permission. */
    public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        /** Asks from {@code activity}; {@code callback} hears the answer. */
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback);
    }

    /** Answer of a background-start permission request. */
    public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        /** Denied. */
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        /** Granted. */
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        /** The request could not be made (no settings page for it on this device). */
        void cancel();
    }
}
