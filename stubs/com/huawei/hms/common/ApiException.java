// Stand-in for Huawei HMS Core (com.huawei.hms.common.ApiException), which no Maven registry
// serves. Written from this app's callers; not the SDK's code.
package com.huawei.hms.common;

/** Failure of an HMS call, with the status code that says why. */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
