package com.mob;

import android.app.Application;

import com.mob.tools.marker.AppInfo;

/**
 * 启动时调用 MobSDK.init 初始化，
 * 子类可重写 getAppKey() 和 getAppSecret() 提供参数。
 */
public class SdkApplication extends Application implements AppInfo {
    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.init(this,getAppKey(),getAppSecret());
    }

    /**
     * 获取mob SDK的APPKEY
     */
    protected String getAppKey() {
        String appKey = null;
        return appKey;
    }

    /**
     * 获取mob SDK的APP SECRET
     */
    protected String getAppSecret() {
        String appSecret = null;
        return appSecret;
    }
}
