/*
 * Wraps Gson to turn objects and lists into JSON text, and JSON text back into objects, with a new
 * Gson instance for each call. jsonToArray parses the whole text as an array first, then converts
 * each element to clz on its own.
 */
package com.zaldario.oa.android.orderingmanagement.util

import com.google.gson.Gson
import com.google.gson.JsonParser

object JsonUtil {

    /**
     * 将javaBean转换成json
     */
    @Throws(JsonException::class)
    fun <T> objectToJson(obj: T?): String {
        return Gson().toJson(obj)
    }

    /**
     * 将列表转换成json
     */
    @Throws(JsonException::class)
    fun <T> arrayToJson(list: List<T>?): String {
        return Gson().toJson(list)
    }

    /**
     * 将json转换成JavaBean
     */
    @Throws(JsonException::class)
    fun <T> jsonToObject(result: String?, clz: Class<T>?): T? {
        return Gson().fromJson(result, clz)
    }

    /**
     * 将json数组转换成列表，解析失败时返回已解析的部分
     */
    @Throws(JsonException::class)
    fun <T> jsonToArray(result: String?, clz: Class<T>?): List<T?> {
        val list: MutableList<T?> = ArrayList()
        // On any failure the catch keeps the list built so far. If the third element fails, the
        // first two are returned. If the text is not a JSON array, the list is empty.
        try {
            val array = JsonParser().parse(result).asJsonArray
            for (elem in array) {
                val bean: T? =
                    Gson().fromJson(elem, clz)
                list.add(bean)
            }
        } catch (e: Exception) {
            e.toString()
        }
        return list
    }

    class JsonException(var msg: String) : Exception()
}
