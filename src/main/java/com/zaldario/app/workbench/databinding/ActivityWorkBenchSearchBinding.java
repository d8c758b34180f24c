/*
 * Maps the activity_work_bench_search layout onto typed fields: an EditText, a
 * FragmentContainerView, an inner LinearLayout, a RecyclerView and a TextView. inflate builds the
 * view tree and delegates to bind. bind finds each child by ID in a fixed order and fails fast on
 * the first one missing, so a constructed binding never holds a null view.
 */
package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.workbench.R;

public final class ActivityWorkBenchSearchBinding implements ViewBinding {
    public final EditText etSearch;
    public final FragmentContainerView includedEmpty;
    public final LinearLayout llSearch;
    public final RecyclerView rvSearch;
    public final TextView tvCancel;
    private final LinearLayout rootView;

    /**
     * The parameter order must match the argument order in bind. The two LinearLayout parameters
     * are easy to swap: the root comes first and llSearch comes fourth.
     */
    private ActivityWorkBenchSearchBinding(LinearLayout linearLayout, EditText editText, FragmentContainerView fragmentContainerView, LinearLayout searchLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.etSearch = editText;
        this.includedEmpty = fragmentContainerView;
        this.llSearch = searchLayout;
        this.rvSearch = recyclerView;
        this.tvCancel = textView;
    }

    public static ActivityWorkBenchSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added by hand, so the root is what gets bound.
     * viewGroup must be non-null when attachToParent is true.
     */
    public static ActivityWorkBenchSearchBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_work_bench_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order et_search, included_empty, ll_search, rv_search, tv_cancel. id is
     * set before each one, so the exception below names the first absent view.
     */
    public static ActivityWorkBenchSearchBinding bind(View rootView) {
        int id = R.id.et_search;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.included_empty;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView != null) {
                id = R.id.ll_search;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.rv_search;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tv_cancel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            // rootView is cast to LinearLayout. It has the same type as llSearch
                            // but is a different view.
                            return new ActivityWorkBenchSearchBinding((LinearLayout) rootView, editText, fragmentContainerView, linearLayout, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
