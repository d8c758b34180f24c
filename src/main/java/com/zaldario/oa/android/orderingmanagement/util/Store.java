/*
 * Caches a search list under the single key "searchPeople" in the default SharedPreferences.
 * setCacheSearchData stores a caller-supplied string, and getCacheSearchData parses it back with
 * Gson as a list of strings. clearCacheSearchData writes an empty string, so the getter then
 * returns an empty list. The setter's input has to be a JSON string array, because the getter
 * parses whatever is stored in that form.
 */
package com.zaldario.oa.android.orderingmanagement.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Store {
    /**
     * 设置缓存搜索数据
     *
     * @param context
     * @param searchData
     */
    public static void setCacheSearchData(Context context, String searchData) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously and returns only after the value is saved.
        editor.putString("searchPeople", searchData);
        editor.commit();
    }

    /**
     * 获取缓存搜索数据
     *
     * @param context
     */
    public static List<String> getCacheSearchData(Context context) {
        List<String> searchList = new ArrayList<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String searchPeople = preferences.getString("searchPeople", "");
        // A missing or empty value returns a new empty list without parsing; for example, after
        // clearCacheSearchData the key holds "" and this branch is taken.
        if (TextUtils.isEmpty(searchPeople)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic ArrayList<String> type for Gson; stored text that is not
        // valid JSON makes fromJson throw.
        searchList = gson.fromJson(searchPeople, new TypeToken<ArrayList<String>>() {
        }.getType());
        return searchList;
    }

    /**
     * 清除缓存搜索数据
     *
     * @param context
     */
    public static void clearCacheSearchData(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Writes "" instead of removing the key; getCacheSearchData treats a missing key and ""
        // the same way.
        preferences.edit().putString("searchPeople", "").commit();
    }


}
