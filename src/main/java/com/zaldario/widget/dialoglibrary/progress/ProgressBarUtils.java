/*
 * Shows at most one tracked full-width progress dialog at a time through a static DialogHelper.
 * Each showDialog first dismisses the previous one, builds a new centered helper that cannot be
 * cancelled by tapping outside, and inflates the progress layout. It optionally sets the layout's
 * message text and shows it under the tag "progressbar"; dismiss clears the shared reference.
 */
package com.zaldario.widget.dialoglibrary.progress;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zaldario.widget.dialoglibrary.DialogHelper;
import com.zaldario.widget.dialoglibrary.R;

public class ProgressBarUtils {

    private static DialogHelper helper;

    private static DialogHelper createDialog(Context context, float heightRatio) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Height truncates toward zero: a 2340-px-high screen with ratio 0.7 gives 1638 px, while
        // the width is the full screen width.
        int dialogHeight = (int) (screenHeight * heightRatio);
        return new DialogHelper.Builder()
                .setGravity(Gravity.CENTER)
                .setWidth(screenWidth)
                .setHight(dialogHeight)
                .setCancelableOutside(false)
                .create();
    }

    public static void showDialog(Context context, FragmentManager fragmentManager) {
        // Dismissing first keeps a single dialog referenced by helper; otherwise the old reference
        // would be overwritten and dismiss could no longer reach it.
        dismiss();
        helper = createDialog(context, 0.7f);

        View progrssBarView = LayoutInflater.from(context).inflate(R.layout.progress_style_one_layout, null);
        helper.setDialogView(progrssBarView);
        helper.show(fragmentManager, "progressbar");
    }

    public static void showDialog(Context context, FragmentManager fragmentManager, String msg) {
        dismiss();
        helper = createDialog(context, 0.7f);

        View progrssBarView = LayoutInflater.from(context).inflate(R.layout.progress_style_one_layout, null);
        TextView textView = progrssBarView.findViewById(R.id.message);
        textView.setText(msg);
        helper.setDialogView(progrssBarView);
        helper.show(fragmentManager, "progressbar");
    }

    public static void dismiss() {
        if (helper != null) {
            try {
                helper.dismiss();
            } catch (IllegalStateException exception) {
                // The exception is rethrown unchanged, so when dismiss fails, helper is not set to
                // null.
                throw exception;
            }
        }
        helper = null;
    }
}
