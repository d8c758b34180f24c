/*
 * Holds typed references to the activity_approve_image layout's root RelativeLayout and its one
 * child ImageView. inflate builds the tree and bind checks for the image, exposing the root both
 * through getRoot and as rlParent.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ActivityApproveImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImages;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final RelativeLayout rlParent;

    private ActivityApproveImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivImages, @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.ivImages = ivImages;
        this.rlParent = rlParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_approve_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApproveImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // The only lookup here, so a failure always reports iv_images.
            id = R.id.iv_images;
            ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
            if (ivImages == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView and cannot return the root, so
            // rlParent is taken by casting rootView itself. Both references then point at one
            // RelativeLayout.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            return new ActivityApproveImageBinding((RelativeLayout) rootView, ivImages, rlParent);
        }
        // Reached only when iv_images was missing, since the root cast above never breaks out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
