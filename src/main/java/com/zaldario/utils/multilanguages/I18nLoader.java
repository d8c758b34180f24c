/*
 * Saves the chosen language name under the "language" key of the default shared preferences and
 * reads it back, returning the name of zh_CN when nothing was stored.
 */
package com.zaldario.utils.multilanguages;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class I18nLoader {

    public static void setLanguage(Context context,String language){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language",language);
        editor.commit();
    }

    public static String getLanguage(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("language",Language.zh_CN.name());
    }



}
