// Stand-in for zlylib MyPermission (com.zlylib.mypermissionlib), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.zlylib.mypermissionlib;

import android.content.Context;

/** Entry point: {@code MyPermission.with(context).runtime(code).permissions(...)...request(l)}. */
public final class MyPermission {

    private final Context context;

    private MyPermission(Context context) {
        this.context = context;
    }

    public static MyPermission with(Context context) {
        return new MyPermission(context);
    }

    /** A request for runtime permissions, answered under {@code requestCode}. */
    public RuntimeRequester runtime(int requestCode) {
        return new RuntimeRequester(context, requestCode);
    }
}
