// Stand-in for the vivo push SDK (com.vivo.push.util.VivoPushException), which no Maven registry
// serves. Written from this app's callers; not the SDK's code.
package com.vivo.push.util;

public class VivoPushException extends Exception {

    private final int code;

    public VivoPushException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
