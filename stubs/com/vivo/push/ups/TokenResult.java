// Stand-in for the vivo push SDK (com.vivo.push.ups), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.vivo.push.ups;

/** Outcome of {@link VUpsManager#registerToken}: return code 0 and a token, or an error code. */
public class TokenResult {

    private final int returnCode;
    private final String token;

    public TokenResult(int returnCode, String token) {
        this.returnCode = returnCode;
        this.token = token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getToken() {
        return token;
    }
}
