package com.zaldario.bop.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 应用缓存（内部 cache 与外部 cache 目录）的统计与清理
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) {
            return true
        }
        var success = true
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                success = deleteDir(it) && success
            }
            success = it.delete() && success
        }
        return success
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        var size = 0L
        file.listFiles()?.forEach {
            size += getFolderSize(it)
        }
        return size
    }

    /**
     * 格式化大小，0 字节为 "0KB"
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1024) {
            return format(kiloByte) + "KB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1024) {
            return format(megaByte) + "MB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1024) {
            return format(gigaByte) + "GB"
        }
        return format(gigaByte / 1024) + "TB"
    }

    private fun format(value: Double): String {
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
