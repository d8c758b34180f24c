/*
 * Holds typed references to the four child views of the activity_approve_main layout under a
 * ConstraintLayout root: a FragmentContainerView, a TabLayout, a JvtdToolbar and a
 * NoHorizontalViewPager. inflate creates the tree and bind resolves each id in a fixed order. bind
 * returns a filled object or throws naming the first id it could not find.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.approve.R;
import com.zaldario.approve.widget.NoHorizontalViewPager;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navEmpty;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final JvtdToolbar titleBar;

    @NonNull
    public final NoHorizontalViewPager viewPager;

    private ActivityApproveMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navEmpty, @NonNull TabLayout tabLayout,
            @NonNull JvtdToolbar titleBar, @NonNull NoHorizontalViewPager viewPager) {
        // Each field is assigned once here and never changed, so a binding always refers to the
        // views of the tree it was built from.
        this.rootView = rootView;
        this.navEmpty = navEmpty;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; the add is done here when asked, and a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_approve_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApproveMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // Lookups stop at the first miss. If nav_empty and view_pager were both absent, id
            // would still hold R.id.nav_empty for the message.
            id = R.id.nav_empty;
            FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
            if (navEmpty == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoHorizontalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Needs all four views and a ConstraintLayout root; any other root type throws
            // ClassCastException at this cast.
            return new ActivityApproveMainBinding((ConstraintLayout) rootView, navEmpty, tabLayout,
                    titleBar, viewPager);
        }
        // Maps the kept id to its package:id/entry name so the exception names the missing view,
        // for example one ending in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
