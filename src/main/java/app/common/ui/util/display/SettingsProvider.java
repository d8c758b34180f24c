package app.common.ui.util.display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size and dp conversion for views sized in code.
 */
public class SettingsProvider {

    /**
     * Width of the display in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Converts density-independent pixels to pixels at the display's density.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
