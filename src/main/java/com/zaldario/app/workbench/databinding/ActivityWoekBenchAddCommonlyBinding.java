/*
 * Binds the views of the activity_woek_bench_add_commonly layout to typed fields, so callers reach
 * each child without repeated lookups. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind looks up eight required children by ID and builds the instance
 * through the private constructor. Because bind is the only way to create an instance, every
 * public field is non-null once an object exists. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaldario.app.workbench.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityWoekBenchAddCommonlyBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView loadingEmpty;
    public final RecyclerView rvCommonly;
    public final TabLayout tabs;
    public final JvtdToolbar titleBar;
    public final TextView tvHaveCommonly;
    public final ViewPager2 viewPager;
    private final LinearLayout rootView;

    /**
     * The constructor is private so that an instance can only come from bind, after every view has
     * been found.
     */
    private ActivityWoekBenchAddCommonlyBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, TabLayout tabLayout, JvtdToolbar jvtdToolbar, TextView textView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.loadingEmpty = fragmentContainerView;
        this.rvCommonly = recyclerView;
        this.tabs = tabLayout;
        this.titleBar = jvtdToolbar;
        this.tvHaveCommonly = textView;
        this.viewPager = viewPager2;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached to any container and
     * the caller must place it.
     */
    public static ActivityWoekBenchAddCommonlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWoekBenchAddCommonlyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always called with false so that it returns the layout root itself
        // rather than the parent. Attaching is done by hand below. When attachToParent is true,
        // viewGroup must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_woek_bench_add_commonly, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to the LinearLayout root.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWoekBenchAddCommonlyBinding bind(View rootView) {
        // id is updated before each lookup, so after a failed lookup it still names the view that
        // was missing. Lookups run in a fixed order and stop at the first missing view, so only
        // that one is reported. For example, if app_bar and coordinator are found but
        // loading_empty is not, the chain falls through with id equal to R.id.loading_empty.
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.coordinator;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout != null) {
                id = R.id.loading_empty;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainerView != null) {
                    id = R.id.rv_commonly;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tabs;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.titleBar;
                            JvtdToolbar jvtdToolbar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (jvtdToolbar != null) {
                                id = R.id.tv_have_commonly;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.view_pager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager2 != null) {
                                        // This cast requires the layout root to be a LinearLayout;
                                        // any other root type raises a ClassCastException here.
                                        return new ActivityWoekBenchAddCommonlyBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout, fragmentContainerView, recyclerView, tabLayout, jvtdToolbar, textView, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
