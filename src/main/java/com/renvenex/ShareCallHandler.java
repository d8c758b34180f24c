package com.renvenex;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * The set-up calls of the share channel: the Umeng key and each platform's keys, and whether a
 * platform's app is there to share to. Returns false for other method names.
 */
class ShareCallHandler {

    public boolean handleShareCall(PluginRegistry.Registrar registrar, Activity activity, @NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        String method = methodCall.method;
        String appKey = methodCall.argument(ShareArgKeys.APP_KEY);
        String appSecret = methodCall.argument(ShareArgKeys.APP_SECRET);
        String fileProvider = methodCall.argument(ShareArgKeys.FILE_PROVIDER);
        if (method.equals(ShareMethodNames.SHARE_INIT_UM_ANDROID) || method.equals(ShareMethodNames.SHARE_INIT_UM_ANDROID_2)) {
            UMConfigure.init(registrar.activeContext(), appKey, (String) methodCall.argument(ShareArgKeys.CHANNEL),
                    UMConfigure.DEVICE_TYPE_PHONE, "");
        } else if (method.equals(ShareMethodNames.SHARE_INIT_WECHAT)) {
            PlatformConfig.setWeixin(appKey, appSecret);
            PlatformConfig.setWXFileProvider(fileProvider);
        } else if (method.equals(ShareMethodNames.SHARE_INIT_QQ)) {
            PlatformConfig.setQQZone(appKey, appSecret);
            PlatformConfig.setQQFileProvider(fileProvider);
        } else if (method.equals(ShareMethodNames.SHARE_INIT_SINA)) {
            PlatformConfig.setSinaWeibo(appKey, appSecret, (String) methodCall.argument(ShareArgKeys.REDIRECT_URL));
            PlatformConfig.setSinaFileProvider(fileProvider);
        } else if (method.equals(ShareMethodNames.SHARE_INIT_DINGTALK)) {
            PlatformConfig.setDing(appKey);
            PlatformConfig.setDingFileProvider(fileProvider);
        } else if (method.equals(ShareMethodNames.IS_SUPPORT)) {
            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);
            result.success(UMShareAPI.get(activity).isInstall(activity, SharePlatformMapper.toShareMedia(type)));
            return true;
        } else {
            return false;
        }
        result.success(true);
        return true;
    }
}
