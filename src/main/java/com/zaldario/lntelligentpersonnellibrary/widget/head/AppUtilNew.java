/*
 * Helper for custom views that turns a fixed size into pixels using the screen's font scale.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.head;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * <p>
 * 描述：自定义view辅助类
 */

public class AppUtilNew {

	/**
	 * sp转px
	 */
	public static float spToPx(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// The sp amount is fixed and the method takes no size argument. With scaledDensity 3.0 the
		// result is 0.5 times 3.0, which is 1.5 px.
		float sp = 0.5f;
		return sp * displayMetrics.scaledDensity;
	}



}
