package com.zaldario.address.uitils

import java.io.File
import java.nio.charset.Charset

/**
 * 通讯录的本地缓存文件读写
 */
object LocalStorageUtils {
    /**
     * 读取文件内容，文件不存在或读取失败时返回null
     */
    fun readFile(path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        return try {
            file.readText()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 以charset写入整个文件，覆盖原有内容
     */
    fun writeFile(path: String, content: String, charset: String) {
        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.writeText(content, Charset.forName(charset))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
