package com.zaldario.widget.dialoglibrary.dialog;

import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.FragmentManager;

import com.zaldario.widget.dialoglibrary.dialog.listener.OnViewClickListener;

/**
 * Dialog that shows a view given in code, at a share of the screen width; taps on the ids given
 * to addOnClickListener go to the OnViewClickListener.
 */
public class TDialog extends DialogFragment {

    private FragmentManager fragmentManager;
    private View dialogView;
    private boolean cancelableOutside = true;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private int[] clickIds;
    private OnViewClickListener onViewClickListener;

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
        if (dialogView != null && dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        if (dialogView != null && clickIds != null) {
            final BindViewHolder holder = new BindViewHolder(dialogView);
            for (int id : clickIds) {
                View view = dialogView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onViewClickListener != null) {
                                onViewClickListener.onViewClick(holder, v, TDialog.this);
                            }
                        }
                    });
                }
            }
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
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /** Shows the dialog on the fragment manager it was built with. */
    public TDialog show() {
        show(fragmentManager, TDialog.class.getSimpleName());
        return this;
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private View dialogView;
        private boolean cancelableOutside = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private int[] clickIds;
        private OnViewClickListener onViewClickListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setDialogView(View dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        /** Width as this share of the screen width. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        /** Where the dialog's window sits on the screen (Gravity.BOTTOM, ...). */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            this.clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            this.onViewClickListener = listener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.dialogView = dialogView;
            dialog.cancelableOutside = cancelableOutside;
            dialog.width = width;
            dialog.gravity = gravity;
            dialog.clickIds = clickIds;
            dialog.onViewClickListener = onViewClickListener;
            return dialog;
        }
    }
}
