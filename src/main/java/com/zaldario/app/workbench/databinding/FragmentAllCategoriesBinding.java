/*
 * Binds fragment_all_categories, a LinearLayout whose only required child is the rv_all
 * RecyclerView. inflate creates the view tree and hands it to bind. bind looks up that list and
 * builds the binding only when the list is found.
 */
package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.workbench.R;

public final class FragmentAllCategoriesBinding implements ViewBinding {
    public final RecyclerView rvAll;
    private final LinearLayout rootView;

    private FragmentAllCategoriesBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rvAll = recyclerView;
    }

    public static FragmentAllCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added manually, so bind always receives the
     * inflated root. A null viewGroup with attachToParent true fails at addView.
     */
    public static FragmentAllCategoriesBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_categories, viewGroup, false);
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
     * With only one required view, a single null check replaces the nested chain. If rv_all is
     * missing, the exception is thrown before any binding exists. Its message is the fixed prefix
     * followed by the full resource name of rv_all.
     */
    public static FragmentAllCategoriesBinding bind(View rootView) {
        int id = R.id.rv_all;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the inflated root to be a LinearLayout.
        return new FragmentAllCategoriesBinding((LinearLayout) rootView, recyclerView);
    }
}
