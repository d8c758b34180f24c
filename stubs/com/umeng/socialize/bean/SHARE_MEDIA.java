// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
package com.umeng.socialize.bean;

/** The platforms a share can go to, with the Android package of each platform's app. */
public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    SINA("新浪微博", "com.sina.weibo"),
    DINGTALK("钉钉", "com.alibaba.android.rimet");

    private final String showWord;
    private final String packageName;

    SHARE_MEDIA(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }

    /** The name shown to the user. */
    public String getShowWord() {
        return showWord;
    }

    /** The Android package of the platform's app. */
    public String getPackageName() {
        return packageName;
    }
}
