package com.renvenex;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Maps the integer platFormType that Dart sends (the ordinal of {@link SharePlatform}) to the share
 * SDK's platform.
 */
class SharePlatformMapper {

    static SHARE_MEDIA toShareMedia(int type) {
        switch (SharePlatform.values()[type]) {
            case WeChatSession:
                return SHARE_MEDIA.WEIXIN;
            case WeChatTimeLine:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
            case QQZone:
                // QQ 空间的分享经由 QQ
                return SHARE_MEDIA.QQ;
            case Sina:
                return SHARE_MEDIA.SINA;
            default:
                return SHARE_MEDIA.DINGTALK;
        }
    }
}
