/*
 * Callback that receives the SDK's response holder when a launch run ends.
 */
package com.weibo.ssosdk;

public interface ResultHandler {
    void handler(WeiboSsoSdk.ResponseHolder responseHolder);
}
