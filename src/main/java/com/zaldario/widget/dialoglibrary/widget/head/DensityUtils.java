/*
 * Scales text density by half, e.g. a scaledDensity of 3.0 gives 1.5.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

import android.content.Context;

public class DensityUtils {

  public static float getHalfScaledDensity(Context context) {
    return context.getResources().getDisplayMetrics().scaledDensity * 0.5f;
  }

}
