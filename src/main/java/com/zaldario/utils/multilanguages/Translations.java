/*
 * Holds one process-wide map from keys to translated strings. The translation loader fills it, and
 * translate reads it, returning null for any key that is absent.
 */
package com.zaldario.utils.multilanguages;

import java.io.Serializable;
import java.util.HashMap;

public class Translations implements Serializable {

    /**
     * The map is public and mutable, so callers can add entries directly, as the loader does with
     * putAll.
     */
    public HashMap<String, String> strings = new HashMap<>();
    private static Translations instance;
    private static Object lock = new Object();

    private HashMap<String, String> getStrings() {
        return strings;
    }

    public static Translations getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new Translations();
                }
            }
        }
        return instance;
    }

    @Override
    public String toString() {
        return "LangagesEntry{" +
                "langage=" + strings.toString() +
                '}';
    }

    public String translate(String key) {
        return getStrings().get(key);
    }
}
