/*
 * Binds the position row layout, exposing the root LinearLayout plus an ImageView and a text view
 * as final fields. Callers either inflate a new row, optionally attached to a parent, or pass an
 * existing root to bind; every route goes through bind's id lookups, which throw rather than
 * return a partly filled binding.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 * 选择岗位 - 显示职位 的 Binding
 */
public final class SplAdapterSelectPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvSelectPositionAdapterName;

    private SplAdapterSelectPositionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull AppCompatTextView tvSelectPositionAdapterName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvSelectPositionAdapterName = tvSelectPositionAdapterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplAdapterSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so whichever
        // container later adds it supplies defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplAdapterSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spl_adapter_select_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplAdapterSelectPositionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_select;
            // Lookups run in field order; if both children are absent, the message reports
            // iv_select, the first one checked.
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_select_position_adapter_name;
            AppCompatTextView tvSelectPositionAdapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPositionAdapterName == null) {
                break missingId;
            }

            return new SplAdapterSelectPositionBinding((LinearLayout) rootView, ivSelect,
                    tvSelectPositionAdapterName);
        }
        // Turns the failing numeric id into its resource name so the NullPointerException message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
