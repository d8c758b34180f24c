/*
 * Gives typed access to the views of the notice read-state layout: tabs, a receiver list, an
 * empty-state fragment host and a toolbar. The inflate overloads inflate the layout and delegate
 * to bind, which finds each required view by ID under the root and returns a complete holder or
 * throws.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.app.notice.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityNoticeReadStateBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast bind applies to the root it is given.
     */
    private final LinearLayout rootView;
    public final LinearLayout clReadInfo;
    public final FragmentContainerView navEmpty;
    public final RecyclerView rvReceiversData;
    public final TabLayout tabLayout;
    public final JvtdToolbar titleBar;

    private ActivityNoticeReadStateBinding(LinearLayout rootView, LinearLayout clReadInfo, FragmentContainerView navEmpty, RecyclerView rvReceiversData, TabLayout tabLayout, JvtdToolbar titleBar) {
        this.rootView = rootView;
        this.clReadInfo = clReadInfo;
        this.navEmpty = navEmpty;
        this.rvReceiversData = rvReceiversData;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoticeReadStateBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ActivityNoticeReadStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root. A requested
        // attach is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notice_read_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoticeReadStateBinding bind(View rootView) {
        // id tracks the view currently being looked up, so a miss among the five lookups leaves it
        // pointing at the first view not found.
        int id = R.id.cl_read_info;
        LinearLayout clReadInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clReadInfo != null) {
            id = R.id.nav_empty;
            FragmentContainerView navEmpty = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navEmpty != null) {
                id = R.id.rv_receivers_data;
                RecyclerView rvReceiversData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvReceiversData != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.titleBar;
                        JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            // Only reached when all five views exist. A root that is not a
                            // LinearLayout fails this cast with ClassCastException.
                            return new ActivityNoticeReadStateBinding((LinearLayout) rootView, clReadInfo, navEmpty, rvReceiversData, tabLayout, titleBar);
                        }
                    }
                }
            }
        }
        // Resolves the missing ID to its resource name for the exception text. For example, a
        // layout without tab_layout fails after the three lookups before it succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
