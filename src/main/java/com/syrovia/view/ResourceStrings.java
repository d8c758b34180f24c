/*
 * Reads string resources through the app context and can also format and unescape them.
 * getResourceString fills one shared TypedValue, getFormattedString applies String.format to that
 * text, and getUnescapedString turns literal escape sequences into control characters; each
 * returns null instead of throwing.
 */
package com.syrovia.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.syrovia.common.App;

/**
 * 文字资源管理
 */
public abstract class ResourceStrings {

    private static TypedValue typedValue = new TypedValue();

    /**
     * 使用 String.format 的方式处理文字
     */
    public static String getFormattedString(int strId, Object... params) {
        try {
            String str = getResourceString(strId);
            if (str == null) {
                return null;
            }

            // A pattern that does not fit the arguments throws, and the catch below turns that
            // into null.
            return String.format(str, params);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 显示时处理\r\n转义
     */
    public static String getUnescapedString(int strId, Object... params) {
        String str = getFormattedString(strId, params);
        // Null or empty results pass through unchanged; otherwise a backslash followed by n
        // becomes a real newline, and likewise for r and t.
        return TextUtils.isEmpty(str) ? str : str.replace("\\r", "\r").replace("\\n", "\n").replace("\\t", "\t");
    }

    /**
     * 获取字符串资源
     */
    public static String getResourceString(int strId) {
        try {
            String temp;
            // The one shared TypedValue is refilled on every call, so the lock keeps concurrent
            // readers from seeing each other's values.
            synchronized (typedValue) {
                Context context = App.getContext();
                (context == null ? null : context.getResources()).getValue(strId, typedValue, true);

                // Resources of any non-string type yield null, as does a missing context or
                // unknown id, whose exception the catch handles.
                if (typedValue.type != TypedValue.TYPE_STRING) {
                    return null;
                }

                temp = typedValue.string != null ? typedValue.string.toString() : null;
            }
            return temp;
        } catch (Throwable e) {
            return null;
        }
    }
}
