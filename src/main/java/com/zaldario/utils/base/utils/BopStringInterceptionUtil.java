package com.zaldario.utils.base.utils;

import android.text.TextUtils;

/**
 * 姓名截取：头像文字取名字的最后两个字，如 "张三丰" 为 "三丰"；两个字及以下原样返回。
 */
public class BopStringInterceptionUtil {

    public static String nameInterception(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String trimmed = name.trim();
        return trimmed.length() > 2 ? trimmed.substring(trimmed.length() - 2) : trimmed;
    }
}
