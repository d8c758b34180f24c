/*
 * Binds the confirmation dialog layout whose root is a LinearLayout holding an image, a
 * LinearLayout and a text view. inflate creates the tree, optionally attaching it to a parent,
 * then bind looks up the three descendants in order and throws a NullPointerException naming the
 * first absent id, so the dialog code receives either a complete binding or an exception.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 *   离职申请 确认申请 Dialog
 */
public final class SplDialogConfirmResignationSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivReasonDialogClose;

    @NonNull
    public final LinearLayout llReasonDialogDetail;

    @NonNull
    public final AppCompatTextView tvReasonDialogName;

    private SplDialogConfirmResignationSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivReasonDialogClose,
            @NonNull LinearLayout llReasonDialogDetail, @NonNull AppCompatTextView tvReasonDialogName) {
        this.rootView = rootView;
        this.ivReasonDialogClose = ivReasonDialogClose;
        this.llReasonDialogDetail = llReasonDialogDetail;
        this.tvReasonDialogName = tvReasonDialogName;
    }

    /**
     * Returns the narrower LinearLayout type the interface allows, so callers need no cast; the
     * value is the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplDialogConfirmResignationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // is left unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplDialogConfirmResignationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spl_dialog_confirm_resignation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplDialogConfirmResignationSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The close image is checked first; if it and later views are both absent, the error
            // names iv_reason_dialog_close.
            id = R.id.iv_reason_dialog_close;
            AppCompatImageView ivReasonDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivReasonDialogClose == null) {
                break missingId;
            }

            id = R.id.ll_reason_dialog_detail;
            LinearLayout llReasonDialogDetail = ViewBindings.findChildViewById(rootView, id);
            if (llReasonDialogDetail == null) {
                break missingId;
            }

            id = R.id.tv_reason_dialog_name;
            AppCompatTextView tvReasonDialogName = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonDialogName == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null; the cast to LinearLayout fails
            // with ClassCastException for any other root type.
            return new SplDialogConfirmResignationSuccessBinding((LinearLayout) rootView,
                    ivReasonDialogClose, llReasonDialogDetail, tvReasonDialogName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When only the detail container is absent, the message is the fixed prefix joined to a
        // name ending in id/ll_reason_dialog_detail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
