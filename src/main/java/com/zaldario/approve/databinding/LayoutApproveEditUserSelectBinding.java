/*
 * Binds layout_approve_edit_user_select, whose ConstraintLayout root holds nine required views: an
 * ImageView, two LinearLayouts, five TextViews and a plain View. bind resolves them by id in a
 * fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a holder whose
 * public fields are all non-null. The inflate overloads only create the view tree and pass it to
 * bind.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class LayoutApproveEditUserSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvIsRequired;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSelectValue;

    /**
     * Declared as a plain View, so any view class under view_read_only satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View viewReadOnly;

    /**
     * Private; instances come only from bind, after all nine lookups succeed.
     */
    private LayoutApproveEditUserSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRight, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llSelect, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
            @NonNull TextView tvIsRequired, @NonNull TextView tvSelect,
            @NonNull TextView tvSelectValue, @NonNull View viewReadOnly) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llParent = llParent;
        this.llSelect = llSelect;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvIsRequired = tvIsRequired;
        this.tvSelect = tvSelect;
        this.tvSelectValue = tvSelectValue;
        this.viewReadOnly = viewReadOnly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveEditUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and attachToParent false, so the
        // root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApproveEditUserSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself comes back. A non-null parent only lends
        // layout params, and attachToParent true requires that parent because addView is called on
        // it.
        View root = inflater.inflate(R.layout.layout_approve_edit_user_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveEditUserSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step sets id before its lookup. If tv_desc and view_read_only are both absent, the
        // block exits at tv_desc and view_read_only is never checked.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_isRequired;
            TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvIsRequired == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_select_value;
            TextView tvSelectValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectValue == null) {
                break missingId;
            }

            id = R.id.view_read_only;
            View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
            if (viewReadOnly == null) {
                break missingId;
            }

            // All nine views were found; the cast requires the root to be a ConstraintLayout.
            return new LayoutApproveEditUserSelectBinding((ConstraintLayout) rootView, ivRight,
                    llParent, llSelect, tvCancel, tvDesc, tvIsRequired, tvSelect, tvSelectValue,
                    viewReadOnly);
        }
        // The message shows the full package:type/entry name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
