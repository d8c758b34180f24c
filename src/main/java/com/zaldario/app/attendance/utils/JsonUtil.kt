/*
 * Converts objects and lists to and from JSON text with Gson, creating a new Gson instance for
 * each call.
 */
package com.zaldario.app.attendance.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * @Description: json 工具
 */
object JsonUtil {

    /**
     * 单个
     */
    @Throws(JsonException::class)
    fun <T> objectToJson(obj: T): String {
        return Gson().toJson(obj)
    }

    /**
     * list
     */
    @Throws(JsonException::class)
    fun <T> arrayToJson(list: List<T>?): String {
        return Gson().toJson(list)
    }

    /**
     * 单个
     */
    @Throws(JsonException::class)
    fun <T> jsonToObject(result: String?, clz: Class<T>?): T? {
        return Gson().fromJson(result, clz)
    }

    /**
     * 对象解析
     */
    @Throws(JsonException::class)
    fun <T> jsonToList(result: String?, clz: Class<T>?): List<T>? {
        val list: MutableList<T> = ArrayList()
        val array: JsonArray
        try {
            val parser = JsonParser()
            // Malformed text or a top-level value that is not an array throws here and is caught
            // below, as is a failure to convert any single element.
            array = parser.parse(result).asJsonArray
            for (jsonElement in array) {
                // Each array element is converted on its own into clz, keeping the array's order.
                list.add(Gson().fromJson(jsonElement, clz))
            }
        } catch (e: Exception) {
            e.toString()
        }
        // After a failure, the result holds only the elements converted before it, or is empty,
        // and is never null.
        return list
    }

    class JsonException(var msg: String) : Exception()
}
