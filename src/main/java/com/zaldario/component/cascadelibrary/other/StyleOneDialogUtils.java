/*
 * Shows a StyleOneView list in a bottom-anchored dialog as wide as the screen and relays the
 * tapped row's index to an ICascadeCallback. Each show method builds a fresh DialogHelper and
 * stores it in the static helper. It then wires the view's clicks to dismiss that same dialog and
 * shows it under the tag "StyleOne". setStyleToTitleAndCancel styles the title and cancel text of
 * the dialog stored last, so it must be called after a show method; before any show it does
 * nothing.
 */
package com.zaldario.component.cascadelibrary.other;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zaldario.component.cascadelibrary.ICascadeCallback;
import com.zaldario.widget.dialoglibrary.DialogHelper;

public class StyleOneDialogUtils {
    /**
     * Shared by all calls, so only the most recently shown dialog is reachable here; each
     * dialog's listeners dismiss their own dialog, not this reference.
     */
    private static DialogHelper helper;
    /**
     * heightRatio scales the screen height in pixels. For example, a 2400 px display with 0.4f
     * gives 960, truncated by the int cast.
     */
    private static DialogHelper createDialog(Context context, float heightRatio) {
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * heightRatio);
        return new DialogHelper.Builder().setGravity(Gravity.BOTTOM).setWidth(context.getResources().getDisplayMetrics().widthPixels).setHight(height).setCancelableOutside(true).create();
    }


    public static StyleOneView showDialog(Context context, FragmentManager fragmentManager, String[] items, ICascadeCallback iCascadeCallback) {
        final DialogHelper dialogHelper = createDialog(context, 0.4f);
        helper = dialogHelper;
        StyleOneView styleOneView = new StyleOneView(context);
        styleOneView.init(items);
        styleOneView.setOnClickResultInterfase(new OnClickResultInterfase() {
            @Override
            public void itemClick(int pos) {
                // With a null callback, a tapped row neither reports nor closes the dialog; only a
                // cancel tap closes it.
                if (iCascadeCallback != null) {
                    iCascadeCallback.result(pos);
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                 // StyleOneView fires this both for its cancel text and for a tap on its own root
                 // layout.
                 dialogHelper.dismiss();
            }

        });
        helper.setDialogView(styleOneView);
        helper.show(fragmentManager, "StyleOne");
        return styleOneView;

    }

    public static StyleOneView showBottomRedDialog(Context context, FragmentManager fragmentManager, String[] items, ICascadeCallback iCascadeCallback) {
        final DialogHelper dialogHelper = createDialog(context, 0.4f);
        helper = dialogHelper;
        StyleOneView styleOneView = new StyleOneView(context);
        // This must be set before init, because init reads the flag while it builds the rows.
        styleOneView.setLastRed(true);
        styleOneView.init(items);
        styleOneView.setOnClickResultInterfase(new OnClickResultInterfase() {
            @Override
            public void itemClick(int pos) {
                if (iCascadeCallback!= null) {
                    iCascadeCallback.result(pos);
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                dialogHelper.dismiss();
            }

        });
        // Overrides the ratio-based height from createDialog with a fixed 1700, whatever the
        // screen size.
        helper.setHight(1700);
        helper.setDialogView(styleOneView);
        helper.show(fragmentManager, "StyleOne");
        return styleOneView;
    }

    /**
     * Colors are color resource IDs and sizes are in sp, because StyleOneView resolves them that
     * way.
     */
    public static void setStyleToTitleAndCancel(int titleTxt_color,@NonNull String titleTxt_value,int titleTxt_size,
                                                int cancelTxt_color,@NonNull String cancelTxt_value,int cancelTxt_size) {
        if (helper != null) {
            // The cast holds because both show methods set a StyleOneView as the dialog view.
            StyleOneView view = (StyleOneView) helper.getDialogView();
            view.setDataAndStyleToTitleTxt(titleTxt_color, titleTxt_value, titleTxt_size);
            view.setDataAndStyleToCancleTxt(cancelTxt_color, cancelTxt_value, cancelTxt_size);
        }

    }
}
