/*
 * Binds the image preview layout, whose root element is itself the ImageView, so there is nothing
 * to search for. Both inflate overloads inflate the layout and pass its root to bind, which casts
 * the root and uses that same object for both getRoot and imagePreview.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 * <pre>
 *     desc   : 图片预览
 * </pre>
 */
public final class SplItemImagePreviewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imagePreview;

    private SplItemImagePreviewBinding(@NonNull ImageView rootView,
            @NonNull ImageView imagePreview) {
        this.rootView = rootView;
        this.imagePreview = imagePreview;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SplItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spl_item_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplItemImagePreviewBinding bind(@NonNull View rootView) {
        // Explicit null check because, unlike the other bindings, this path makes no lookup call
        // on rootView that would reject null first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search: the root is the preview image, so imagePreview and rootView are the
        // same object, and a root that is not an ImageView throws ClassCastException here.
        ImageView imagePreview = (ImageView) rootView;

        return new SplItemImagePreviewBinding((ImageView) rootView, imagePreview);
    }
}
