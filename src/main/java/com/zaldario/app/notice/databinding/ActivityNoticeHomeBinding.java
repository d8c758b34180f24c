/*
 * Gives typed access to the views of the notice home layout: search field, read-condition
 * selector, list, refresh container and a fragment host. Inflation always goes through bind, which
 * resolves each required view by ID and either returns a complete holder or throws. bind can also
 * wrap a root the caller inflated elsewhere. The instance only keeps final references to views
 * under one root.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.notice.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeHomeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the supplied root to that type; getRoot returns
     * this exact object.
     */
    private final ConstraintLayout rootView;
    public final EditText etSearch;
    public final ImageView ivArrow;
    public final ImageView ivClearSearch;
    public final LinearLayout llReadCondition;
    /**
     * A fragment container view; bind only requires it to exist, and whatever fragment it shows is
     * managed outside this class.
     */
    public final FragmentContainerView navView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvData;
    public final JvtdToolbar titleBar;
    public final TextView tvReadCondition;

    private ActivityNoticeHomeBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivArrow, ImageView ivClearSearch, LinearLayout llReadCondition, FragmentContainerView navView, SmartRefreshLayout refreshLayout, RecyclerView rvData, JvtdToolbar titleBar, TextView tvReadCondition) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivArrow = ivArrow;
        this.ivClearSearch = ivClearSearch;
        this.llReadCondition = llReadCondition;
        this.navView = navView;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.titleBar = titleBar;
        this.tvReadCondition = tvReadCondition;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoticeHomeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ActivityNoticeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the layout's own root rather than the parent.
        // Attachment, when requested, is done by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_notice_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoticeHomeBinding bind(View rootView) {
        // Lookups run in a fixed order, and id is overwritten just before each one. A null result
        // falls through every remaining check with id still holding the first view that was not
        // found.
        int id = R.id.et_search;
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etSearch != null) {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = R.id.iv_clear_search;
                ImageView ivClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClearSearch != null) {
                    id = R.id.ll_read_condition;
                    LinearLayout llReadCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llReadCondition != null) {
                        id = R.id.nav_view;
                        FragmentContainerView navView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                        if (navView != null) {
                            id = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.rv_data;
                                RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvData != null) {
                                    id = R.id.titleBar;
                                    JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        id = R.id.tv_read_condition;
                                        TextView tvReadCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvReadCondition != null) {
                                            // Reached only when all nine views were found. A root
                                            // of any type other than ConstraintLayout fails this
                                            // cast with ClassCastException.
                                            return new ActivityNoticeHomeBinding((ConstraintLayout) rootView, etSearch, ivArrow, ivClearSearch, llReadCondition, navView, refreshLayout, rvData, titleBar, tvReadCondition);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by resource name. For example, a layout lacking
        // iv_clear_search but containing et_search and iv_arrow fails here with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly guarantees that every public field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
