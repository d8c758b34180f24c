/*
 * Launches other apps or file viewers through the context held by OriginalContext, and checks
 * installation by scanning the installed package list for an exact package-name match. The
 * three-argument openApp falls back to the launch-intent form when both the mime type and the uri
 * are empty.
 */
package com.zaldario.common.util

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog

object AppHelper {

    /**
     * 判断指定的android应用是否在当前手机上安装
     *
     * @param pkg 应用包名
     * @return true|false
     */
    fun appInstalled(pkg: String): Boolean {
        val pInfo = OriginalContext.INSTANCE.context?.packageManager?.getInstalledPackages(0)
        for (i in pInfo!!.indices) {
            if (pkg == pInfo[i].packageName)
                return true
        }
        return false
    }

    /**
     * 启动指定的android应用
     *
     * @param pkg 应用包名
     */
    fun openApp(pkg: String) {
        try {
            // Any failure while resolving or starting the launch intent is logged rather than
            // thrown.
            val intent = OriginalContext.INSTANCE.context?.packageManager?.getLaunchIntentForPackage(pkg)
            OriginalContext.INSTANCE.context?.startActivity(intent)
        } catch (e: Exception) {
            ZLog.e("AppHelper-启动指定应用失败," + e.message)
        }

    }

    /**
     * @param pkg     应用包名
     * @param cls     应用启动类
     */
    fun openApp(pkg: String, cls: String) {
        try {
            val intent = Intent()
            intent.component = ComponentName(pkg, cls)
            // NEW_TASK lets startActivity be called from a context that may not be an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            OriginalContext.INSTANCE.context?.startActivity(intent)
        } catch (e: Exception) {
            ZLog.e("AppHelper-启动指定应用失败," + e.message)
        }

    }

    /**
     * @param pkg      应用包名
     * @param mineType 打开文件mimeType 【如果是目录，填写文件夹的mimeType】
     * @param uri      文件uri 【如果是目录，填写文件夹的uri】 【如果是pkg,此两个参数填空字符串】
     */
    fun openApp(pkg: String, mineType: String?, uri: String?) {
        if (TextUtils.isEmpty(mineType) && TextUtils.isEmpty(uri)) {
            openApp(pkg)
            return
        }

        // Here pkg is passed as the intent action string, not as a component or package name.
        val intent = Intent(pkg)
        if (!TextUtils.isEmpty(uri))
            intent.data = Uri.parse(uri)

        if (!TextUtils.isEmpty(mineType))
            // The type is set together with any data set above, because setting the type
            // alone clears the data.
            intent.setDataAndType(intent.data, mineType)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        OriginalContext.INSTANCE.context?.startActivity(intent)
    }

    fun openFileIntent(mineType: String?, uri: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW with data and type asks the system to pick an app that can open that uri as
        // the given mime type.
        intent.setDataAndType(Uri.parse(uri), mineType)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        OriginalContext.INSTANCE.context?.startActivity(intent)
    }
}
