// Stand-in for Huawei HMS Core push (com.huawei.hms.aaid.HmsInstanceId), which no Maven registry
// serves. Written from this app's callers; not the SDK's code. There is no HMS Core service here,
// so no push token can be had: getToken fails with an ApiException.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    /** Status code: the HMS Core service is missing on this device. */
    public static final int SERVICE_MISSING = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Would block while HMS Core answers; without it, fails at once. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core is not available: no push token for app " + appId);
    }
}
