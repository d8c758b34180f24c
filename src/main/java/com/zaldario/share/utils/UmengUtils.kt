/*
 * Initialises the Umeng SDK as a phone app, then registers keys and a file-provider authority for
 * each share platform, all taken from UmengConfig.
 */
package com.zaldario.share.utils

import android.content.Context
import com.zaldario.resource.UmengConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object UmengUtils {
    fun init(context: Context) {
        // Runs before any ShareAction can work; the channel is fixed as "app_android".
        UMConfigure.init(context, UmengConfig.UMENG_APP_KEY, "app_android", UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(UmengConfig.WECHAT_KEY, UmengConfig.WECHAT_SECRET)
        //微信 appid appsecret
        PlatformConfig.setWXFileProvider("${UmengConfig.APPLICATION_ID}.fileProvider")
        PlatformConfig.setQQZone(UmengConfig.QQ_KEY, UmengConfig.QQ_SECRET)
        PlatformConfig.setQQFileProvider("${UmengConfig.APPLICATION_ID}.fileProvider")
        PlatformConfig.setSinaWeibo(UmengConfig.SINA_KEY, UmengConfig.SINA_SECRET, UmengConfig.SINA_CALLBACK)
        PlatformConfig.setSinaFileProvider("${UmengConfig.APPLICATION_ID}.fileProvider")
        PlatformConfig.setDing(UmengConfig.DINGTALK_KEY)
        PlatformConfig.setDingFileProvider("${UmengConfig.APPLICATION_ID}.fileProvider")
    }
}
