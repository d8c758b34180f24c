/*
 * Wraps one Gson instance behind a lazily created singleton, turning JSON text into Translations
 * objects or string maps, and objects or maps back into JSON.
 */
package com.zaldario.utils.multilanguages;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class JsonHelper {

    private static JsonHelper instance;

    private static Object lock = new Object();

    private static Gson gson;

    private JsonHelper() {
    }

    public static JsonHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Gson is created together with the instance inside the lock, so instance
                    // methods find it set once getInstance has returned.
                    gson = new Gson();
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }


    public Translations fromJson(String json, Class<? extends Translations> classz) throws JSONException, NullPointerException {
        return gson.fromJson(json, classz);
    }

    public String toJson(Object localeEntry) {
        return gson.toJson(localeEntry);
    }

    public String toJsonMap(Map<String, String> entries) {
        gson = new Gson();
        return gson.toJson(entries);
    }

    public HashMap<String, String> parseMap(String json) {
        // The text is trimmed before parsing, and the result is a raw HashMap whose value types
        // follow Gson's default mapping.
        return gson.fromJson(json.trim(), HashMap.class);
    }
}
