package com.zaldario.oa.android.orderingmanagement.widget.head;

import android.content.Context;

public class AppUtilNew {

    /**
     * Returns the pixel size of 0.5 sp for the given context.
     */
    public static float spToPx(Context context) {
        // Scaled density includes the user's font scale, e.g. 3.0 density at 1.15 scale gives
        // 1.725 px.
        return (float) 0.5* context.getResources().getDisplayMetrics().scaledDensity;
    }


}
