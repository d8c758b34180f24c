package com.zaldario.utils.base.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.zaldario.utils.base.resources.R;

/**
 * Static drawable and colour helpers for the toast views; the private constructor keeps it from
 * being instantiated.
 */
final class ToastyUtils {

    private ToastyUtils() {

    }

    /**
     * Tint the icon by using an {@link PorterDuff.Mode#SRC_IN} filter
     *
     * @param icon         icon to tint
     * @param currentColor The color to tint the icon.
     */
    static Drawable tintIcon(@NonNull Drawable icon, @ColorInt int currentColor) {
        // SRC_IN keeps the drawable's alpha shape but replaces its colours with the tint. The
        // drawable passed in is changed in place and then returned.
        icon.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);
        return icon;
    }

    /**
     * Tints the 9-patch toast background with a color.
     *
     * @param context context to load the drawable from.
     * @param tint    color the drawable is tinted to
     * @return tinted 9-patch drawable
     */
    static Drawable tint9PatchDrawableFrame(@NonNull Context context, @ColorInt final int tint) {
        // Each call loads the background drawable again through AppCompatResources and then tints
        // it with the given colour.
        final Drawable customToastDrawable = getDrawable(context, R.drawable.bop_toast_bg_20);
        return tintIcon(customToastDrawable, tint);
    }

    @SuppressWarnings("deprecation")
    static void setBackground(@NonNull View view, @NonNull Drawable drawable) {
        // Uses setBackground from API 16 onward and falls back to the deprecated
        // setBackgroundDrawable on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) view.setBackground(drawable);
        else view.setBackgroundDrawable(drawable);
    }

    static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    @ColorInt
    static int getColor(@NonNull Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
