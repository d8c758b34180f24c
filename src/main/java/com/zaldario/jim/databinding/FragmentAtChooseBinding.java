/*
 * Binds the at-choose layout, whose root is a ConstraintLayout, to its list, search field and
 * toolbar views. inflate creates the tree and hands it to bind, which resolves the three children
 * by id before constructing the binding. The root has no named field of its own here and is
 * reachable only through getRoot.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.indexbar.view.JvtdIndexView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentAtChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JvtdIndexView atChooseList;

    @NonNull
    public final EditText atChooseSearch;

    @NonNull
    public final JvtdToolbar atChooseToolbar;

    private FragmentAtChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull JvtdIndexView atChooseList, @NonNull EditText atChooseSearch,
            @NonNull JvtdToolbar atChooseToolbar) {
        this.rootView = rootView;
        this.atChooseList = atChooseList;
        this.atChooseSearch = atChooseSearch;
        this.atChooseToolbar = atChooseToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAtChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_at_choose, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtChooseBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out here, leaving id set to that lookup's id.
        missingId: {
            id = R.id.atChooseList;
            // Returns null when no descendant of the root carries this id.
            JvtdIndexView atChooseList = ViewBindings.findChildViewById(rootView, id);
            if (atChooseList == null) {
                break missingId;
            }

            id = R.id.atChooseSearch;
            EditText atChooseSearch = ViewBindings.findChildViewById(rootView, id);
            if (atChooseSearch == null) {
                break missingId;
            }

            id = R.id.atChooseToolbar;
            JvtdToolbar atChooseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (atChooseToolbar == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException at this point rather than earlier.
            return new FragmentAtChooseBinding((ConstraintLayout) rootView, atChooseList,
                    atChooseSearch, atChooseToolbar);
        }
        // Resolves the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
