/*
 * Binds layout_approve_more_action_button_item, a ConstraintLayout root holding an ImageView, a
 * TextView and a plain View. Both inflate overloads end in bind. bind checks the three ids in
 * order and returns a holder with all fields non-null, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zaldario.approve.databinding;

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

import com.zaldario.approve.R;

public final class LayoutApproveMoreActionButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as a plain View, so any view class under view_bottom_split passes the lookup.
     */
    @NonNull
    public final View viewBottomSplit;

    private LayoutApproveMoreActionButtonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull View viewBottomSplit) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.viewBottomSplit = viewBottomSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveMoreActionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApproveMoreActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the root itself is returned. The parent, if any, only
        // sets layout params, and attaching happens through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_approve_more_action_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveMoreActionButtonItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Order is iv_icon, tv_name, view_bottom_split. If tv_name and view_bottom_split are both
        // absent, tv_name is the id reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_bottom_split;
            View viewBottomSplit = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomSplit == null) {
                break missingId;
            }

            // Reached with all three views found; the cast requires the root to be a
            // ConstraintLayout.
            return new LayoutApproveMoreActionButtonItemBinding((ConstraintLayout) rootView, ivIcon,
                    tvName, viewBottomSplit);
        }
        // id holds the id of the failed step, which is reported as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
