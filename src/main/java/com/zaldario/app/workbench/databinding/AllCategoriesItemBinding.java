/*
 * Wraps the all_categories_item layout, whose root is itself a single TextView, so the binding
 * needs no child lookup.
 */
package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zaldario.app.workbench.R;

import java.util.Objects;

public final class AllCategoriesItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvCategories;

    private AllCategoriesItemBinding(TextView textView, TextView categoriesView) {
        this.rootView = textView;
        this.tvCategories = categoriesView;
    }

    public static AllCategoriesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllCategoriesItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_categories_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * Only null is checked. rootView and tvCategories both end up referencing the same TextView,
     * so changes made through either field affect one view. A root that is not a TextView throws a
     * ClassCastException.
     */
    public static AllCategoriesItemBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new AllCategoriesItemBinding((TextView) rootView, (TextView) rootView);
    }
}
