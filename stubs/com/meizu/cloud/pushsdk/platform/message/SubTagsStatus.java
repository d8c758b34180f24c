// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message.SubTagsStatus), which no Maven
// registry serves. Written from this app's callers; not the SDK's code.
package com.meizu.cloud.pushsdk.platform.message;

/** Outcome of a Meizu push request; code "200" means done. */
public class SubTagsStatus {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
