package com.zaldario.widget.dialoglibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog that shows a view given in code: setDialogView, then show. Its size, gravity and whether
 * an outside tap closes it come from the Builder (or setHight before showing).
 */
public class DialogHelper extends DialogFragment {

    private View dialogView;
    private int gravity = Gravity.CENTER;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int hight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean cancelableOutside = true;

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    public View getDialogView() {
        return dialogView;
    }

    public void setHight(int hight) {
        this.hight = hight;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The same view may be shown again after a dismiss, so it leaves its old parent first.
        if (dialogView != null && dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = width;
        lp.height = hight;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Only a shown dialog is dismissed; one built but never shown has no fragment manager.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    public static class Builder {
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int hight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelableOutside = true;

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHight(int hight) {
            this.hight = hight;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public DialogHelper create() {
            DialogHelper helper = new DialogHelper();
            helper.gravity = gravity;
            helper.width = width;
            helper.hight = hight;
            helper.cancelableOutside = cancelableOutside;
            return helper;
        }
    }
}
