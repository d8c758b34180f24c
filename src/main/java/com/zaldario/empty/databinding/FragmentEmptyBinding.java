/*
 * Holds direct references to the views of the fragment_empty layout, so callers need no repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds the icon,
 * the title and the two text views by ID, and throws if any of them is absent. The constructor
 * then stores those views together with the root, which callers reach through getRoot.
 */
package com.zaldario.empty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.empty.R;

public final class FragmentEmptyBinding implements ViewBinding {
    /**
     * Same object as the root. bind fills this field by casting rootView, not by a child lookup,
     * so contentLayout and getRoot return one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView emptyIcon, @NonNull TextView emptyTitle, @NonNull TextView tvRefresh,
            @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
        this.tvRefresh = tvRefresh;
        this.tvReturn = tvReturn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attach stays false lets the inflater build layout parameters suited
        // to that parent. Attaching is done by hand below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break the code after the block names the view that
        // was missing. Lookups run in the order icon, title, refresh, return, and the first absent
        // view ends the search.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            return new FragmentEmptyBinding((ConstraintLayout) rootView, contentLayout, emptyIcon, emptyTitle,
                    tvRefresh, tvReturn);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
