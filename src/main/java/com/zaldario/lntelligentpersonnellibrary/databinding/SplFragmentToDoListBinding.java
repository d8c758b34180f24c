/*
 * Binds R.layout.spl_fragment_to_do_list, whose LinearLayout root must contain a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout, into an object with one public field per view. Both
 * inflate overloads end in bind, which looks up the three children in order and throws, naming the
 * first one it cannot find.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SplFragmentToDoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView rvToDoList;

    @NonNull
    public final SmartRefreshLayout splToDoRefreshLayout;

    private SplFragmentToDoListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
            @NonNull RecyclerView rvToDoList, @NonNull SmartRefreshLayout splToDoRefreshLayout) {
        this.rootView = rootView;
        this.content = content;
        this.rvToDoList = rvToDoList;
        this.splToDoRefreshLayout = splToDoRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplFragmentToDoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplFragmentToDoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so layout params are built for it; attaching is done by the
        // following addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.spl_fragment_to_do_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplFragmentToDoListBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is content, rv_to_do_list, then spl_to_do_refreshLayout; a null result
        // breaks out with id still set to the failed lookup, so a layout missing both the
        // RecyclerView and the refresh layout reports rv_to_do_list.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rv_to_do_list;
            RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
            if (rvToDoList == null) {
                break missingId;
            }

            id = R.id.spl_to_do_refreshLayout;
            SmartRefreshLayout splToDoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (splToDoRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views; the cast requires the
            // root itself to be a LinearLayout.
            return new SplFragmentToDoListBinding((LinearLayout) rootView, content, rvToDoList, splToDoRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
