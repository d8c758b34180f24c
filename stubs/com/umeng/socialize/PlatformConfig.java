// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** The app's keys per share platform, and the FileProvider authority each may read files from. */
public final class PlatformConfig {

    /** Keys of one platform. */
    public static final class Platform {
        public final String appId;
        public final String appSecret;
        public final String redirectUrl;
        public String fileProvider;

        Platform(String appId, String appSecret, String redirectUrl) {
            this.appId = appId;
            this.appSecret = appSecret;
            this.redirectUrl = redirectUrl;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        configs.put(SHARE_MEDIA.WEIXIN, new Platform(appId, appSecret, null));
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, configs.get(SHARE_MEDIA.WEIXIN));
    }

    public static synchronized void setWXFileProvider(String authority) {
        setFileProvider(SHARE_MEDIA.WEIXIN, authority);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        configs.put(SHARE_MEDIA.QQ, new Platform(appId, appKey, null));
    }

    public static synchronized void setQQFileProvider(String authority) {
        setFileProvider(SHARE_MEDIA.QQ, authority);
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put(SHARE_MEDIA.SINA, new Platform(appKey, appSecret, redirectUrl));
    }

    public static synchronized void setSinaFileProvider(String authority) {
        setFileProvider(SHARE_MEDIA.SINA, authority);
    }

    public static synchronized void setDing(String appId) {
        configs.put(SHARE_MEDIA.DINGTALK, new Platform(appId, null, null));
    }

    public static synchronized void setDingFileProvider(String authority) {
        setFileProvider(SHARE_MEDIA.DINGTALK, authority);
    }

    /** The keys set for {@code platform}, or null. */
    public static synchronized Platform getPlatform(SHARE_MEDIA platform) {
        return configs.get(platform);
    }

    private static void setFileProvider(SHARE_MEDIA platform, String authority) {
        Platform config = configs.get(platform);
        if (config == null) {
            config = new Platform(null, null, null);
            configs.put(platform, config);
        }
        config.fileProvider = authority;
    }
}
