// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper), which no Maven registry
// serves. Written from this app's callers; not the SDK's code. There is no MSA identifier service
// here, so initialisation answers "device not supported" and the listener is never called.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {

    /** Return code of {@link #InitSdk}: this device has no identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
