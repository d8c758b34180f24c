/*
 * Keeps the people-search history as one JSON string array under the "searchPeople" key in the
 * default SharedPreferences. setCacheSearchData stores whatever string it is given, so callers
 * must pass a JSON array of strings for getCacheSearchData to read back with Gson. Clearing writes
 * an empty string, which the reader treats as no history.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SplStore {

    public static void setCacheSearchData(Context mContext,String data){
        SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = mPreference.edit();
        edit.putString("searchPeople",data);
        // commit writes synchronously, so the value is persisted when this returns.
        edit.commit();
    }

    public static List<String> getCacheSearchData(Context mContext){
        List<String> list = new ArrayList<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String value = preferences.getString("searchPeople", "");
        // Missing and cleared values both come back as the empty string and yield an empty list
        // without calling Gson.
        if(TextUtils.isEmpty(value)){
            return new ArrayList<String>();
        }else{
            list = new Gson().fromJson(value,new TypeToken<ArrayList<String>>() {}.getType());
        }
        return list;
    }

    public static void clearCacheSearchData(Context mContext){
        SharedPreferences.Editor cv = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        cv.putString("searchPeople","");
        cv.commit();
    }

}
