/*
 * Binds the layout_approve_added_item layout, a ConstraintLayout root with an ImageView and a
 * MyRelativeLayoutView. inflate builds the tree and passes it to bind. bind checks both ids in
 * order and returns a holder only when both views exist; otherwise it throws with the first
 * missing id's name.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.MyRelativeLayoutView;

public final class LayoutApproveAddedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView functionIv;

    /**
     * Typed as MyRelativeLayoutView, so the view found under rl_backGround must be of that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyRelativeLayoutView rlBackGround;

    private LayoutApproveAddedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView functionIv, @NonNull MyRelativeLayoutView rlBackGround) {
        this.rootView = rootView;
        this.functionIv = functionIv;
        this.rlBackGround = rlBackGround;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApproveAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApproveAddedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false. The explicit
        // addView attaches the root when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_approve_added_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApproveAddedItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // function_iv is looked up first, so when both views are absent the message names
        // function_iv.
        missingId: {
            id = R.id.function_iv;
            ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
            if (functionIv == null) {
                break missingId;
            }

            id = R.id.rl_backGround;
            MyRelativeLayoutView rlBackGround = ViewBindings.findChildViewById(rootView, id);
            if (rlBackGround == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new LayoutApproveAddedItemBinding((ConstraintLayout) rootView, functionIv,
                    rlBackGround);
        }
        // id still holds the value set before the failed lookup, and it is reported as a full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
