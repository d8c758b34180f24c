/*
 * Binds layout_approve_more_action_button, a LinearLayout root whose only required child is a
 * RecyclerView. inflate creates the tree, and bind looks up rv_data. bind returns the holder, or
 * throws with that id's resource name when the view is absent.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class LayoutApproveMoreActionButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once construction succeeds. Nothing here sets an adapter or layout manager, so that
     * is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView rvData;

    private LayoutApproveMoreActionButtonBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveMoreActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApproveMoreActionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned. A given parent supplies layout
        // params, and addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_approve_more_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveMoreActionButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // With a single lookup, rv_data is the only id that can be reported.
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new LayoutApproveMoreActionButtonBinding((LinearLayout) rootView, rvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
