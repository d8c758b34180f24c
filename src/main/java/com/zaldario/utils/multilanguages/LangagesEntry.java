/*
 * Holds one shared map from text keys to translated strings; LanguagesUtils fills it from a
 * language asset, and callers read entries through getValue.
 */
package com.zaldario.utils.multilanguages;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("PMD")
public class LangagesEntry implements Serializable {

    private static LangagesEntry instance;
    private static Object object = new Object();
    /**
     * Each loaded file is merged in with putAll and nothing clears the map, so keys from an
     * earlier language stay unless a later file overwrites them.
     */
    public HashMap<String, String> lruCache = new HashMap<>();

    public static LangagesEntry getInstance() {
        if (instance == null) {
            synchronized (object) {
                if (instance == null) {
                    instance = new LangagesEntry();
                }
            }
        }
        return instance;
    }

    private HashMap<String, String> getLangage() {
        return lruCache;
    }

    /**
     * Returns null when the key is not in the map.
     */
    public String getValue(String key) {
        return getLangage().get(key);
    }

    @Override
    public String toString() {
        return "LangagesEntry{" +
                "langage=" + lruCache.toString() +
                '}';
    }
}
