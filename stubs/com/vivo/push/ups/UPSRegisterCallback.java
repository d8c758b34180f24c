// Stand-in for the vivo push SDK (com.vivo.push.ups), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.vivo.push.ups;

public interface UPSRegisterCallback {
    void onResult(TokenResult result);
}
