/*
 * Maps staff code strings to display values: employment-type labels, status labels, and text and
 * background color resources for the status codes. Unknown codes return the empty string or a
 * default color. A null code throws, because a switch on a String calls hashCode on it.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import com.zaldario.lntelligentpersonnellibrary.R;

public class StaffUtil {

    /**
     * Codes 1 to 6 map to full-time, part-time, internship, labor dispatch, retired rehire and
     * labor outsourcing; any other code gives "".
     */
    public static String getStaffType(String type) {
        switch (type) {
            case "1":
                return "全职";
            case "2":
                return "兼职";
            case "3":
                return "实习";
            case "4":
                return "劳务派遣";
            case "5":
                return "退休返聘";
            case "6":
                return "劳务外包";
            default:
                return "";
        }
    }

    /**
     * 0 is departed, 1 regular, 2 probation and 3 pending departure.
     */
    public static String getStaffStatus(String type) {
        switch (type) {
            case "0":
                return "离职";
            case "1":
                return "正式";
            case "2":
                return "试用";
            case "3":
                return "待离职";
            default:
                return "";
        }
    }

    /**
     * Pairs with getStatusBackgroundColor: each status code gets a text color and a matching
     * background color, and unknown codes share one default pair.
     */
    public static int getStatusTextColor(String type) {
        switch (type) {
            case "0":
                return R.color.color_FF7657;
            case "1":
                return R.color.color_3370FF;
            case "2":
                return R.color.color_28BED1;
            case "3":
                return R.color.color_FF9801;
            default:
                return R.color.color_2E9AFF;
        }
    }

    public static int getStatusBackgroundColor(String type) {
        switch (type) {
            case "0":
                return R.color.color_FFEDE9;
            case "1":
                return R.color.color_ECEAFF;
            case "2":
                return R.color.color_DCF7F6;
            case "3":
                return R.color.color_FFF3E0;
            default:
                return R.color.color_E7F3FF;
        }
    }

}
