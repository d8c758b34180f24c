/*
 * Binds the popup list layout, whose ConstraintLayout root holds one RecyclerView. Inflation goes
 * through bind, which fetches that list by id and throws if it is absent.
 */
package com.zaldario.ui.popwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.popwin.R;

public final class JvtdPopListBinding implements ViewBinding {
    public final RecyclerView jvtdPopCustomList;

    private final ConstraintLayout rootView;

    private JvtdPopListBinding(ConstraintLayout rootView, RecyclerView jvtdPopCustomList) {
        this.rootView = rootView;
        this.jvtdPopCustomList = jvtdPopCustomList;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static JvtdPopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JvtdPopListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the new root, which is what bind expects. If
        // attachToParent is true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.jvtd_pop_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static JvtdPopListBinding bind(View rootView) {
        int id = R.id.jvtd_pop_custom_list;
        RecyclerView jvtdPopCustomList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        // The root is cast to ConstraintLayout here. A root of another type therefore fails with a
        // cast error rather than the missing-view exception.
        if (jvtdPopCustomList != null)
            return new JvtdPopListBinding((ConstraintLayout)rootView, jvtdPopCustomList);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
