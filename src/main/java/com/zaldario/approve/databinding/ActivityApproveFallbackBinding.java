/*
 * Holds typed references to the twelve child views of the activity_approve_fallback layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each required id
 * once, in a fixed order. It then either builds the object through the private constructor or
 * throws, naming the first id it could not find. Callers keep the returned object and read its
 * public final fields instead of searching the tree again, and use getRoot for the view to place
 * on screen.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveFallbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etReason;

    @NonNull
    public final ConstraintLayout llApproveAdvanced;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ConstraintLayout llSignAddType;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final JvtdToolbar titleBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvApproveSelectedName;

    @NonNull
    public final TextView tvApproveState;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSignAddReason;

    /**
     * Private, so an instance exists only after bind has found every view; each argument is stored
     * as given, so the fields point at views inside the live tree.
     */
    private ActivityApproveFallbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etReason, @NonNull ConstraintLayout llApproveAdvanced,
            @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llSignAddType,
            @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tv1,
            @NonNull TextView tvApproveSelectedName, @NonNull TextView tvApproveState,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvSignAddReason) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.llApproveAdvanced = llApproveAdvanced;
        this.llBottom = llBottom;
        this.llSignAddType = llSignAddType;
        this.rvData = rvData;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tvApproveSelectedName = tvApproveSelectedName;
        this.tvApproveState = tvApproveState;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSignAddReason = tvSignAddReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container to build layout params for the
        // root, so the root's layout_* attributes are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveFallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but always false for attachment, so it can size layout params
        // against parent while the add itself happens below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_approve_fallback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after any addView, so if a view is missing the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityApproveFallbackBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // Lookups stop at the first miss. If both tv_cancel and tv_confirm were absent, id
            // would still hold R.id.tv_cancel, and only that name would reach the error.
            // findChildViewById searches below rootView, so the root itself never satisfies a
            // lookup.
            id = R.id.et_reason;
            AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ll_approve_advanced;
            ConstraintLayout llApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (llApproveAdvanced == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_sign_add_type;
            ConstraintLayout llSignAddType = ViewBindings.findChildViewById(rootView, id);
            if (llSignAddType == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_approve_selected_name;
            TextView tvApproveSelectedName = ViewBindings.findChildViewById(rootView, id);
            if (tvApproveSelectedName == null) {
                break missingId;
            }

            id = R.id.tv_approve_state;
            TextView tvApproveState = ViewBindings.findChildViewById(rootView, id);
            if (tvApproveState == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_sign_add_reason;
            TextView tvSignAddReason = ViewBindings.findChildViewById(rootView, id);
            if (tvSignAddReason == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view. The cast needs the layout's
            // root to be a ConstraintLayout, so passing a view of another type throws
            // ClassCastException.
            return new ActivityApproveFallbackBinding((ConstraintLayout) rootView, etReason,
                    llApproveAdvanced, llBottom, llSignAddType, rvData, titleBar, tv1,
                    tvApproveSelectedName, tvApproveState, tvCancel, tvConfirm, tvSignAddReason);
        }
        // Turns the id kept from the failed step into its full name, of the form package:id/entry,
        // for example ending in id/rv_data, so the message names the view instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets every field set or gets no
        // binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
