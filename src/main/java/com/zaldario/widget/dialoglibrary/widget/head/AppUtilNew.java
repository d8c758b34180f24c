/*
 * Holds one static display-metrics helper.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

import android.content.Context;

public class AppUtilNew {
    //---------------------------------------单位转换----------------------------------------------------

    // 把sp转换为px
    public static float spToPx(Context context) {
        // Returns scaledDensity times 0.5 and takes no sp input; a scaledDensity of 3.0 gives 1.5.
        return context.getResources().getDisplayMetrics().scaledDensity * 0.5f;
    }
}
