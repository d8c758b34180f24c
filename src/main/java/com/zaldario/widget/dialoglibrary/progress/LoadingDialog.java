/*
 * Keeps at most one loading dialog in a static field and lets callers show or dismiss it. Each
 * show dismisses any previous dialog, then builds a centered BottomDialog sized to the full screen
 * width and a fraction of its height, blocks outside-touch cancelling, sets the progress layout as
 * content and shows it under the tag "progressbar".
 */
package com.zaldario.widget.dialoglibrary.progress;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldario.widget.dialoglibrary.BottomDialog;
import com.zaldario.widget.dialoglibrary2.R;

/**
 * 加载的dialog
 */
public class LoadingDialog {
    private static BottomDialog loadingDialog;

    private static BottomDialog createDialog(Context context, float f) {
        // The fraction scales the screen height and the cast truncates; a 2000 px tall screen with
        // 0.7 gives 1400 px.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * f);
        return new BottomDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setWidth(context.getResources().getDisplayMetrics().widthPixels)
                .setHeight(height)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public static void show(Context context, FragmentManager fragmentManager) {
        //先消失之前的
        dismiss();

        // The previous dialog has just been dismissed and cleared, so the field only ever holds
        // the newest dialog.
        loadingDialog = createDialog(context, 0.7f);
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.progress_style_one_layout, null);

        loadingDialog.setContentView(inflate);
        loadingDialog.show(fragmentManager, "progressbar");
    }

    public static void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared even when it was already null, so calling dismiss twice, or before any show,
        // does nothing.
        loadingDialog = null;
    }
}
