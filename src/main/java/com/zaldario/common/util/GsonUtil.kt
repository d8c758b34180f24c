package com.zaldario.common.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Shared Gson helper; every parse failure is printed and gives null instead of throwing.
 * Same members as com.zaldario.ui.dialogbox.utils.GsonUtil, plus fromJson by class.
 */
class GsonUtil private constructor() {
    private val gson = Gson()

    fun <T> fromJson(json: String?, cls: Class<T>?): T? {
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJson(json: String?, type: Type?): T? {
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
    fun <T> getArray(json: String?, cls: Class<Array<T>>?, dataKey: String? = null): List<T>? {
        return try {
            val result = if (!TextUtils.isEmpty(dataKey)) getJson(json, dataKey) else json
            val array = gson.fromJson(result, cls)
            listOf(*array)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun jsonToMap(json: String?): Map<String, String>? {
        return try {
            gson.fromJson(json, object : TypeToken<Map<String, String?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun jsonToMapObject(json: String?): Map<String, Any?>? {
        return try {
            gson.fromJson(json, object : TypeToken<Map<String?, Any?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The JSON array stored under [key] as a string, "" if the key is absent, null if [data] is
     * not a JSON object.
     */
    private fun getJson(data: String?, key: String?): String? {
        return try {
            var result = ""
            val obj = JsonParser.parseString(data).asJsonObject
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

    fun <T> parseJsonWithGson(data: String?, cls: Class<T>?): T? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        return try {
            gson.fromJson(data, cls)
        } catch (e: Exception) {
            try {
                val obj = JsonParser.parseString(data).asJsonObject
                gson.fromJson(obj.toString(), cls)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    companion object {
        // Callers read it both as the property and by its getter name.
        @get:JvmName("instance")
        val instance: GsonUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GsonUtil() }

        fun getInstance(): GsonUtil = instance
    }
}
