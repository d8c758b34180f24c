package com.syrovia.common;

import android.text.TextUtils;

import java.io.File;

/**
 * 路径处理辅助实现类。
 */
public abstract class PathUtils {
    static {
        Logger.forName("DzCommon");
    }

    /**
     * 获得指定路径加上目录分隔符后的路径。
     *
     * @param dir 目录路径。
     * @return 如果 dir 已经以目录分隔符结尾直接返回，否则加上目录分隔符；如果 dir 为null或空字符串，直接返回 dir。
     */
    public static String withTrailingSeparator(String dir) {
        // null and "" are returned unchanged, so no bare separator, which would mean the root, is
        // ever produced.
        if (TextUtils.isEmpty(dir)) {
            return dir;
        }
        if (dir.endsWith(File.separator)) {
            return dir;
        }
        return dir + File.separator;
    }
}
