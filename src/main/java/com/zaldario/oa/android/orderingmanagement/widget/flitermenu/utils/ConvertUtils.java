package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConvertUtils {

    /**
     * 当天日期，如 2024-01-15
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
