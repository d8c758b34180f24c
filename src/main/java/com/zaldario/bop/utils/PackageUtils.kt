package com.zaldario.bop.utils

import android.content.pm.PackageManager
import com.zaldario.common.OriginalContext

/**
 * 当前安装包的版本信息
 */
object PackageUtils {

    val versionName: String
        get() {
            val context = OriginalContext.INSTANCE.context ?: return ""
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
}
