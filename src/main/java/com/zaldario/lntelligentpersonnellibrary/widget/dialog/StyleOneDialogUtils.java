/*
 * Shows single-choice dialogs that sit at the bottom of the screen, built around a StyleOneView
 * list, and reports the tapped position through an ICascadeCallback. Each show method builds a
 * DialogHelper with createDialog and stores it in the static helper. It then makes the view's item
 * and cancel clicks dismiss that dialog, shows it under the tag "StyleOne", and returns the view.
 * setStyleToTitleAndCancel reads the static helper, so it only affects the dialog shown most
 * recently and must be called after one of the show methods.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.zaldario.component.cascadelibrary.ICascadeCallback;
import com.zaldario.component.cascadelibrary.other.OnClickResultInterfase;
import com.zaldario.component.cascadelibrary.other.StyleOneView;
import com.zaldario.widget.dialoglibrary.DialogHelper;

public class StyleOneDialogUtils {

    /**
     * Holds the dialog created most recently. Every show call overwrites it and nothing here
     * clears it, so it can still point at a dialog that has already been dismissed.
     */
    private static DialogHelper helper;

    /**
     * Width is the full screen width, the dialog is anchored at the bottom, and a tap outside
     * closes it. Height is the screen height times scale, truncated to int: for example, a
     * 2000-pixel-tall screen with scale 0.4 gives 800.
     */
    private static DialogHelper createDialog(Context context, float scale) {
        int hight = (int)(context.getResources().getDisplayMetrics().heightPixels * scale);
        return new DialogHelper.Builder().setGravity(Gravity.BOTTOM)
                .setWidth(context.getResources().getDisplayMetrics().widthPixels)
                .setHight(hight)
                .setCancelableOutside(true)
                .create();
    }


    /**
     * 显示单项选择dialog
     *
     * @param context 上下文
     * @param items   要显示的字符串数组
     * @param iCascadeCallback
     */
    public static StyleOneView showDialog(Context context, FragmentManager fragmentManager, String[] items, final ICascadeCallback iCascadeCallback) {
        // A scale of 0.4 makes the dialog 40% of the screen height.
        final DialogHelper dialogHelper = createDialog(context, (float) 0.4);
        helper = dialogHelper;
        StyleOneView styleOneView = new StyleOneView(context);
        styleOneView.init(items);
        styleOneView.setOnClickResultInterfase(new OnClickResultInterfase() {
            @Override
            public void itemClick(int position) {
                // With a null callback, an item tap neither reports nor dismisses, so only cancel
                // or a tap outside closes the dialog.
                if (iCascadeCallback != null) {
                    iCascadeCallback.result(position);
                    // Each dialog's listeners dismiss their own dialog, not the static helper.
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                // Cancel only closes the dialog and never calls the callback.
                dialogHelper.dismiss();
            }
        });
        // Here helper and dialogHelper are the same object; the static field is what
        // setStyleToTitleAndCancel reads later.
        helper.setDialogView(styleOneView);
        helper.show(fragmentManager, "StyleOne");
        return styleOneView;
    }

    /**
     * 显示单项选择dialog(最低为红色)
     *
     * @param context 上下文
     * @param items   要显示的字符串数组
     * @param iCascadeCallback
     */
    public static StyleOneView showBottomRedDialog(Context context, FragmentManager fragmentManager, String[] items, final ICascadeCallback iCascadeCallback) {
        final DialogHelper dialogHelper = createDialog(context, (float) 0.4);
        helper = dialogHelper;
        StyleOneView styleOneView = new StyleOneView(context);
        styleOneView.setLastRed(true);
        styleOneView.init(items);
        styleOneView.setOnClickResultInterfase(new OnClickResultInterfase() {
            @Override
            public void itemClick(int position) {
                if (iCascadeCallback != null) {
                    iCascadeCallback.result(position);
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                dialogHelper.dismiss();
            }
        });
        // Replaces the 40%-of-screen height from createDialog with a fixed height of 1700 before
        // the dialog is shown.
        helper.setHight(1700);
        helper.setDialogView(styleOneView);
        helper.show(fragmentManager, "StyleOne");
        return styleOneView;
    }

    /**
     * 显示单项选择dialog
     *
     * @param context 上下文
     * @param items   要显示的字符串数组
     * @param isRed   最后一个数据 true 显示为红色 false：显示为蓝色
     * @param iCascadeCallback
     */
    public static StyleOneView showBottomIsRedDialog(Context context, FragmentManager fragmentManager, String[] items, boolean isRed, final ICascadeCallback iCascadeCallback) {
        final DialogHelper dialogHelper = createDialog(context, (float) 0.4);
        helper = dialogHelper;
        StyleOneView styleOneView = new StyleOneView(context);
        // Same as showBottomRedDialog, except the colour flag for the last item comes from isRed
        // instead of always being true.
        styleOneView.setLastRed(isRed);
        styleOneView.init(items);
        styleOneView.setOnClickResultInterfase(new OnClickResultInterfase() {
            @Override
            public void itemClick(int position) {
                if (iCascadeCallback != null) {
                    iCascadeCallback.result(position);
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                dialogHelper.dismiss();
            }
        });
        helper.setHight(1700);
        helper.setDialogView(styleOneView);
        helper.show(fragmentManager, "StyleOne");
        return styleOneView;
    }

    /**
     * Restyles the title and cancel texts of the dialog shown most recently, and returns quietly
     * if no dialog has been shown yet. The cast holds for the shown code because every show method
     * sets a StyleOneView as the dialog view.
     */
    public static void setStyleToTitleAndCancel(int resourceIdTitle, String title, int strColor, int resourceIdCancel, String cancelStr, int colorCancel) {
        if (helper == null) {
            return;
        }
        StyleOneView styleOneView = (StyleOneView) helper.getDialogView();
        styleOneView.setDataAndStyleToTitleTxt(resourceIdTitle, title, strColor);
        styleOneView.setDataAndStyleToCancleTxt(resourceIdCancel, cancelStr, colorCancel);
    }
}
