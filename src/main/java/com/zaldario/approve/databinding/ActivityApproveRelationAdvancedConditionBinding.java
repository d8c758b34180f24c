/*
 * Holds typed references to the five child views of the
 * activity_approve_relation_advanced_condition layout, whose root is a LinearLayout. inflate
 * creates the tree and passes it to bind. bind resolves each id in order and either builds the
 * object through the private constructor or throws for the first id that is absent.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveRelationAdvancedConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout here, while the fallback layout's ll_approve_advanced is a
     * ConstraintLayout. Each binding follows the view type its own layout declares for the shared
     * id.
     */
    @NonNull
    public final LinearLayout llApproveAdvanced;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final JvtdToolbar titleBar;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvScreening;

    /**
     * Only bind calls this, after all five views are found, so every field is non-null.
     */
    private ActivityApproveRelationAdvancedConditionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llApproveAdvanced, @NonNull RecyclerView rvData,
            @NonNull JvtdToolbar titleBar, @NonNull TextView tvClear,
            @NonNull TextView tvScreening) {
        this.rootView = rootView;
        this.llApproveAdvanced = llApproveAdvanced;
        this.rvData = rvData;
        this.titleBar = titleBar;
        this.tvClear = tvClear;
        this.tvScreening = tvScreening;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveRelationAdvancedConditionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveRelationAdvancedConditionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout params but never attaches; a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_approve_relation_advanced_condition, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApproveRelationAdvancedConditionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // The first of five ordered lookups. If ll_approve_advanced and tv_screening were both
            // missing, only ll_approve_advanced would be reported.
            id = R.id.ll_approve_advanced;
            LinearLayout llApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (llApproveAdvanced == null) {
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

            // tv_clear and tv_screening are the last two views checked, so their absence surfaces
            // only after the list, toolbar and container were found.
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_screening;
            TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
            if (tvScreening == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; a view from a layout with another root type
            // throws ClassCastException here.
            return new ActivityApproveRelationAdvancedConditionBinding((LinearLayout) rootView,
                    llApproveAdvanced, rvData, titleBar, tvClear, tvScreening);
        }
        // Converts the id of the failed step to its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
