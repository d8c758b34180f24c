/*
 * Gives typed access to the root and seven child views of the fragment_apply_for layout, so a
 * fragment can use fields instead of repeated id lookups. A caller either hands a LayoutInflater
 * to inflate, which builds the view tree and passes it to bind, or hands an already built tree
 * straight to bind. bind looks up each child id in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names it. Only when every lookup succeeds does it
 * call the private constructor.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field is known to be
 * non-null once a binding exists.
 */
public final class FragmentApplyForBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final LinearLayout llApplyRecord;
    @NonNull
    public final LinearLayout llException;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvApplyFor;
    @NonNull
    public final JvtdToolbar titleBar;
    @NonNull
    public final TextView tvTitle;

    private FragmentApplyForBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull LinearLayout llApplyRecord, @NonNull LinearLayout llException,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvApplyFor,
            @NonNull JvtdToolbar titleBar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.llApplyRecord = llApplyRecord;
        this.llException = llException;
        this.refreshLayout = refreshLayout;
        this.rvApplyFor = rvApplyFor;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and addView runs separately below. parent is still
        // passed so the root's layout params are built for that parent's type, and passing true
        // for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_apply_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplyForBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that after any break it still holds the id whose
        // lookup failed, which the error message below reports.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll_apply_record;
            LinearLayout llApplyRecord = ViewBindings.findChildViewById(rootView, id);
            if (llApplyRecord == null) {
                break missingId;
            }

            id = R.id.ll_exception;
            LinearLayout llException = ViewBindings.findChildViewById(rootView, id);
            if (llException == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_applyFor;
            RecyclerView rvApplyFor = ViewBindings.findChildViewById(rootView, id);
            if (rvApplyFor == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast means the layout root must be a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new FragmentApplyForBinding((LinearLayout) rootView, clContent, llApplyRecord, llException,
                    refreshLayout, rvApplyFor, titleBar, tvTitle);
        }
        // getResourceName turns the numeric id back into its package:type/entry resource name, so
        // the message shows the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
