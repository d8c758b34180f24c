// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message.RegisterStatus), which no Maven
// registry serves. Written from this app's callers; not the SDK's code.
package com.meizu.cloud.pushsdk.platform.message;

/** Outcome of a Meizu push request; code "200" means done. */
public class RegisterStatus {

    private String code;
    private String message;

    private String pushId;

    /** The push id given by the service; empty on failure. */
    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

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
