/*
 * Shared helpers: string checks that treat null and the text "null" as empty, null-aware list
 * checks, a mapping from food state to meal icon, and a routine that turns off long-press tips on
 * TabLayout tabs. isEmptyReturnEmpty builds on isEmptyReturnValue, which builds on isEmpty.
 */
package com.zaldario.oa.android.orderingmanagement.util;

import android.os.Build;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.oa.android.orderingmanagement.R;

import java.util.List;

public class Utils {

    /**
     * 判断是不是空字符串
     * @param valueStr
     * @return
     */
    public static boolean isEmpty(String valueStr) {
        // The literal text "null" also counts as empty, so a server value spelled that way is
        // treated the same as a null reference.
        return valueStr == null || "".equals(valueStr) || "null".equals(valueStr);
    }

    /**
     * 判断是不是空字符 为空则 返回 value
     * @param valueStr
     * @return
     */
    public static String isEmptyReturnValue(String valueStr,String value) {
        // For example, ("null", "-") returns "-", while (" ", "-") returns " ", because whitespace
        // is not treated as empty.
        return isEmpty(valueStr) ? value : valueStr ;
    }
    public static String isEmptyReturnEmpty(String valueStr) {
        return isEmptyReturnValue(valueStr,"");
    }
    /**
     * 判断List不为空
     * @return
     */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 判断List为空
     * @return
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 获取状态获取 餐点类型图标
     * @param foodState
     * @return
     */
    public static int getFoodTypeImg(int foodState) {
        // States 0, 1 and 2 each have their own icon; any other value, negatives included, falls
        // through to the night-snack icon.
        if(foodState == 0){
            return R.mipmap.oml_breakfast;
        }
        if(foodState == 1){
            return R.mipmap.oml_lunch;
        }
        if(foodState == 2){
            return R.mipmap.oml_dinner;
        }
        return R.mipmap.oml_night_snack;
    }

    /**
     * 处理tab长按提示问题
     * @param tabLayout
     */

    public static void cancelTabLayoutToast(TabLayout tabLayout){
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, so such an index is skipped.
            if (tab != null) {
                tab.view.setLongClickable(false); // 禁止长按事件
                // setTooltipText exists only from API level 26; older devices get only the
                // long-click disable.
                if (Build.VERSION.SDK_INT >= 26) {
                    tab.view.setTooltipText(""); // 禁止显示 Toast
                }
            }
        }
    }
}
