/*
 * Converts between JSON text and LangagesEntry objects or string maps through one static Gson
 * object. That Gson is first created inside getInstance. The constructor is private, so
 * getInstance is the only way to get an instance, and the Gson exists before any other method can
 * run. mapToJson replaces the shared Gson with a new one on every call.
 */
package com.zaldario.utils.multilanguages;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@SuppressWarnings("PMD")
public class LanguageJsonParser {

    private static Gson gson;
    private static LanguageJsonParser instance;
    private static Object object = new Object();

    private LanguageJsonParser() {

    }

    public static LanguageJsonParser getInstance() {
        if (instance == null) {
            synchronized (object) {
                if (instance == null) {
                    gson = new Gson();
                    instance = new LanguageJsonParser();
                }
            }
        }
        return instance;
    }

    public LangagesEntry parserJson(String json, Class<? extends LangagesEntry> clasz) throws JSONException, NullPointerException {
        return gson.fromJson(json, clasz);
    }

    public String parserObj2Json(Object o) {
        return gson.toJson(o);
    }

    /**
     * 将Map对象转化成Json字符串
     */
    public String mapToJson(Map<String, String> map) {
        gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * 将Json字符串转化成HashMap对象
     */
    public HashMap<String, String> JsonToMap(String json) {
        // Whitespace around the text is trimmed before parsing. The map is read as a raw HashMap,
        // so Gson picks each value's type from the JSON itself.
        json = json.trim();
        return gson.fromJson(json, HashMap.class);
    }

}
