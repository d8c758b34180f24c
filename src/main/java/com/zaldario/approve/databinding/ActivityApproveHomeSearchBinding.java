/*
 * Holds typed references to the six child views of the activity_approve_home_search layout under a
 * ConstraintLayout root. Among them are an ApproveSearchView, a RecyclerView and a
 * FragmentContainerView. inflate builds the tree and bind resolves each id in turn, returning a
 * filled object or throwing for the first id it cannot find.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveHomeSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final FragmentContainerView navEmpty;

    @NonNull
    public final RecyclerView rvAllApprove;

    @NonNull
    public final ApproveSearchView searchView;

    @NonNull
    public final JvtdToolbar titleBar;

    @NonNull
    public final TextView tvCancel;

    /**
     * Reached only from bind once all six views are found; stores each reference as given.
     */
    private ActivityApproveHomeSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llSearch, @NonNull FragmentContainerView navEmpty,
            @NonNull RecyclerView rvAllApprove, @NonNull ApproveSearchView searchView,
            @NonNull JvtdToolbar titleBar, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.navEmpty = navEmpty;
        this.rvAllApprove = rvAllApprove;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds to parent only on request. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_approve_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApproveHomeSearchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // Order of lookups decides which id an error reports. When ll_search and tv_cancel are
            // both absent, the message names ll_search.
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.nav_empty;
            FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
            if (navEmpty == null) {
                break missingId;
            }

            id = R.id.rv_all_approve;
            RecyclerView rvAllApprove = ViewBindings.findChildViewById(rootView, id);
            if (rvAllApprove == null) {
                break missingId;
            }

            id = R.id.search_view;
            // The declared ApproveSearchView type must match the view the layout creates for
            // search_view; findChildViewById returns its result as that type, so a mismatch throws
            // ClassCastException at this assignment.
            ApproveSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; binding a view from another layout with a
            // different root type throws ClassCastException.
            return new ActivityApproveHomeSearchBinding((ConstraintLayout) rootView, llSearch,
                    navEmpty, rvAllApprove, searchView, titleBar, tvCancel);
        }
        // Builds the message from the id of the failed step, turned into its package:id/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
