package com.zaldario.bop.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zaldario.ui.toast.JvtdToast

object AppUtils {

    /**
     * vivo 手机（角标走 vivo 桌面广播）
     */
    fun isVivo(): Boolean = RomUtils.isVivo()

    /**
     * 通知栏权限是否打开
     */
    fun checkNotifySetting(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 打开本应用的系统通知设置
     */
    fun openNotifySetting(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有通知设置页时打开应用详情页
            val detail = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            detail.data = Uri.fromParts("package", context.packageName, null)
            detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(detail)
        }
    }

    /**
     * 去应用市场评分
     */
    fun toMarket(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            JvtdToast.show("未安装应用市场")
        }
    }
}
