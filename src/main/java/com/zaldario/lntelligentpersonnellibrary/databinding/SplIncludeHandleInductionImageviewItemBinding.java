/*
 * Binds R.layout.spl_include_handle_induction_imageview_item into one object with a public final
 * field per view; its LinearLayout root holds a FrameLayout, an ImageView and four text views.
 * inflate creates the tree from the layout and hands the root to bind, and bind may also be called
 * on a root inflated elsewhere. bind looks the six children up by id in declaration order and
 * returns an instance only when none is missing, so its fields are never null.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplIncludeHandleInductionImageviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHandleInductionImage;

    @NonNull
    public final ImageView ivInductionImage;

    @NonNull
    public final AppCompatTextView tvHandleInductionEmpty;

    /**
     * Typed as plain TextView rather than AppCompatTextView, matching the type bind requests for
     * this id.
     */
    @NonNull
    public final TextView tvHandleInductionImageFileName;

    @NonNull
    public final TextView tvHandleInductionImageFileSize;

    @NonNull
    public final AppCompatTextView tvHandleInductionImageName;

    /**
     * Private, so only bind creates instances, after confirming each argument is non-null.
     */
    private SplIncludeHandleInductionImageviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHandleInductionImage, @NonNull ImageView ivInductionImage,
            @NonNull AppCompatTextView tvHandleInductionEmpty, @NonNull TextView tvHandleInductionImageFileName,
            @NonNull TextView tvHandleInductionImageFileSize,
            @NonNull AppCompatTextView tvHandleInductionImageName) {
        this.rootView = rootView;
        this.flHandleInductionImage = flHandleInductionImage;
        this.ivInductionImage = ivInductionImage;
        this.tvHandleInductionEmpty = tvHandleInductionEmpty;
        this.tvHandleInductionImageFileName = tvHandleInductionImageFileName;
        this.tvHandleInductionImageFileSize = tvHandleInductionImageFileSize;
        this.tvHandleInductionImageName = tvHandleInductionImageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root is neither attached nor given parent-based layout
     * params.
     */
    @NonNull
    public static SplIncludeHandleInductionImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplIncludeHandleInductionImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so when attachToParent is true the single addView call below attaches
        // the root; parent must then be non-null.
        View root = inflater.inflate(R.layout.spl_include_handle_induction_imageview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplIncludeHandleInductionImageviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here to the code after the block, with id still pointing at that
        // lookup. If iv_induction_image and tv_handle_induction_empty are both absent, the
        // ImageView lookup fails first and only it is reported.
        missingId: {
            id = R.id.fl_handle_induction_image;
            FrameLayout flHandleInductionImage = ViewBindings.findChildViewById(rootView, id);
            if (flHandleInductionImage == null) {
                break missingId;
            }

            id = R.id.iv_induction_image;
            ImageView ivInductionImage = ViewBindings.findChildViewById(rootView, id);
            if (ivInductionImage == null) {
                break missingId;
            }

            id = R.id.tv_handle_induction_empty;
            AppCompatTextView tvHandleInductionEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionEmpty == null) {
                break missingId;
            }

            id = R.id.tv_handle_induction_image_file_name;
            TextView tvHandleInductionImageFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionImageFileName == null) {
                break missingId;
            }

            id = R.id.tv_handle_induction_image_file_size;
            TextView tvHandleInductionImageFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionImageFileSize == null) {
                break missingId;
            }

            id = R.id.tv_handle_induction_image_name;
            AppCompatTextView tvHandleInductionImageName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionImageName == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root type throws ClassCastException
            // even when all children are present.
            return new SplIncludeHandleInductionImageviewItemBinding((LinearLayout) rootView, flHandleInductionImage,
                    ivInductionImage, tvHandleInductionEmpty, tvHandleInductionImageFileName,
                    tvHandleInductionImageFileSize, tvHandleInductionImageName);
        }
        // Turns the failing id into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
