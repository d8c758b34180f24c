// Stand-in for zlylib MyPermission (com.zlylib.mypermissionlib), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.zlylib.mypermissionlib;

/** Outcome of a permission request. */
public interface RequestListener {
    /** Every permission asked for is granted. */
    void onSuccess();

    /** At least one is not. */
    void onFailed();
}
