/*
 * Converts between JSON text and objects, arrays and string maps through one shared Gson instance,
 * which is reached by the lazily created singleton. Most methods catch any exception and return
 * null or false instead of throwing, while toJson passes errors through. getArray can first cut an
 * array out of a wrapping object by way of getJson, and mergeJsonData chains jsonToMap and
 * mapToJson.
 */
package com.zaldario.ui.dialogbox.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.LinkedHashMap

/**
 * The private constructor leaves SingletonHolder as the only creator, so callers use instance.
 */
class GsonUtil private constructor() {
    private val gson = Gson()

    fun <T> fromJson(
        json: String?,
        type: Type?,
    ): T? {
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses a JSON array, optionally taken from the array stored under [dataKey] of a JSON object.
     */
    @JvmOverloads
    fun <T> getArray(
        json: String?,
        cls: Class<Array<T>>?,
        dataKey: String? = null,
    ): List<T>? {
        return try {
            // With dataKey "items", input {"items":[1,2]} is narrowed to [1,2] before it is parsed
            // into cls.
            val result = if (!TextUtils.isEmpty(dataKey)) getJson(json, dataKey) else json
            val array = gson.fromJson(result, cls)
            // The spread copies the parsed array into a read-only list.
            listOf(*array)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> mapToJson(map: Map<String, String>?): String? {
        return try {
            gson.toJson(map)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> jsonToMap(json: String?): Map<String, String>? {
        return try {
            // The anonymous TypeToken subclass keeps the generic Map type, which a plain class
            // literal would erase.
            gson.fromJson(json, object : TypeToken<Map<String, String?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> jsonToMapObject(json: String?): Map<String, Any?>? {
        return try {
            gson.fromJson(json, object : TypeToken<Map<String?, Any?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the JSON array stored under [key] as a string, an empty string if the key is absent,
     * or null if [data] cannot be parsed.
     */
    fun getJson(
        data: String?,
        key: String?,
    ): String? {
        return try {
            var result = ""
            // A top level that is not an object makes asJsonObject throw, and the method then
            // returns null. A key whose value is not an array does the same in getAsJsonArray.
            val obj = JsonParser().parse(data).asJsonObject
            if (obj.has(key)) {
                result = obj.getAsJsonArray(key).toString()
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toJson(src: Any?): String {
        return gson.toJson(src)
    }

    fun mergeJsonData(vararg jsonArr: String): String? {
        // LinkedHashMap keeps keys in first-insertion order, and later inputs overwrite repeated
        // keys, e.g. {"a":"1"} then {"a":"2","b":"3"} gives {"a":"2","b":"3"}.
        val map = LinkedHashMap<String, String>()
        for (json in jsonArr) {
            val obj = jsonToMap<String>(json)
            map.putAll(obj!!)
        }
        return mapToJson<String>(map)
    }


    fun containsKey(
        data: String?,
        key: String?,
    ): Boolean {
        return try {
            val obj = JsonParser().parse(data).asJsonObject
            obj.has(key)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun <T> parseJsonWithGson(
        data: String?,
        cls: Class<T>?,
    ): T? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        return try {
            gson.fromJson(data, cls)
        } catch (e: Exception) {
            // The fallback parses the text into a JSON object tree and serializes it again before
            // mapping to cls. It returns null when data is not an object.
            try {
                val obj = JsonParser().parse(data).asJsonObject
                gson.fromJson(obj.toString(), cls)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    companion object {
        /**
         * The pattern checks only that the text starts with [ or { and ends with ] or }, not what
         * lies between.
         */
        const val PATTERN_VALID_JSON = "^[\\[\\{].*[\\}\\]]$"
        val instance: GsonUtil
            get() = SingletonHolder.instance
    }

    /**
     * The holder object is initialized on first access, so the single GsonUtil is created lazily.
     */
    private object SingletonHolder {
        val instance = GsonUtil()
    }
}
