/*
 * Binds the cloud-disk activity layout to a typed field. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds the one required child, a FrameLayout
 * container under a LinearLayout root. bind either returns a binding with the field set or throws,
 * so callers never hold a null view.
 */
package com.zaldario.app.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.clouddisk.R;

public final class ActivityCloudDiskLayoutBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityCloudDiskLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView means bind always gets the layout's
        // own root; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_cloud_disk_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudDiskLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup stores its id and breaks out of the labelled block to the single
        // throw below; a successful run returns from inside the block.
        int missingId;
        // missing resource IDs
        missingId:
        {
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.flContainer);
            if (flContainer == null) {
                missingId = R.id.flContainer;
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; binding any other view throws
            // ClassCastException.
            return new ActivityCloudDiskLayoutBinding((LinearLayout) rootView, flContainer);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
