/*
 * Binds the layout_approve_action_item layout, a LinearLayout root with an ImageView and a
 * TextView beneath it. Both inflate overloads end in bind, which looks up the two views in order.
 * bind either returns the holder or throws, naming the first id it could not find.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class LayoutApproveActionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final TextView tvAction;

    private LayoutApproveActionItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAction, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApproveActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the root view itself is returned. addView below
        // does the attaching only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_approve_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveActionItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // iv_action is checked before tv_action, so a layout missing both reports iv_action.
        missingId: {
            id = R.id.iv_action;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException
            // is thrown.
            return new LayoutApproveActionItemBinding((LinearLayout) rootView, ivAction, tvAction);
        }
        // The id left from the failed step is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
