/*
 * Names the six share platforms: WeChat, QQ, Sina and DingTalk.
 */
package com.renvenex;

public enum SharePlatform {

    WeChatSession,

    WeChatTimeLine,

    QQ,

    QQZone,

    Sina,

    DingTalk
}
