/*
 * Saves and reads the chosen language code in the default shared preferences under the key
 * "language".
 */
package com.zaldario.utils.multilanguages;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本类仅存储储存语言的配置信息
 */
public class Store {

    public static void setLanguageLocal(Context context, String local) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("language", local);
        // commit writes to storage before it returns, blocking the calling thread until then.
        edit.commit();
    }

    public static String getLanguageLocal(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to "zh_CN" when no code has been saved yet.
        return defaultSharedPreferences.getString("language", LANGUAGE_TYPE.zh_CN.name());
    }
}
