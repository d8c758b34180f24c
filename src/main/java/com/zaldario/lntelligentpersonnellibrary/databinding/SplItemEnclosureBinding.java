/*
 * Binds the attachment upload item layout to its ten child views under a LinearLayout root. These
 * include an add control, a type icon, a delete icon, a progress bar, and text fields for title,
 * hint, file name and file size. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on an inflated view.
 * bind looks up the children in a fixed order and throws at the first missing ID, so every public
 * field of a returned instance is non-null.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 * <pre>
 *     desc   : 上传附件布局
 * </pre>
 */
public final class SplItemEnclosureBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; the ten public fields are views found
     * beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHandleInductionImage;

    @NonNull
    public final ImageView ivEnclosureDelete;

    @NonNull
    public final ImageView ivEnclosureType;

    @NonNull
    public final LinearLayout llUpdateAdd;

    @NonNull
    public final ProgressBar progressHandleBar;

    @NonNull
    public final TextView tvEnclosureHint;

    @NonNull
    public final TextView tvEnclosureTitle;

    @NonNull
    public final TextView tvHandleInductionImageFileName;

    @NonNull
    public final TextView tvHandleInductionImageFileSize;

    @NonNull
    public final TextView tvUpdateAdd;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private SplItemEnclosureBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHandleInductionImage, @NonNull ImageView ivEnclosureDelete,
            @NonNull ImageView ivEnclosureType, @NonNull LinearLayout llUpdateAdd,
            @NonNull ProgressBar progressHandleBar, @NonNull TextView tvEnclosureHint,
            @NonNull TextView tvEnclosureTitle, @NonNull TextView tvHandleInductionImageFileName,
            @NonNull TextView tvHandleInductionImageFileSize, @NonNull TextView tvUpdateAdd) {
        this.rootView = rootView;
        this.flHandleInductionImage = flHandleInductionImage;
        this.ivEnclosureDelete = ivEnclosureDelete;
        this.ivEnclosureType = ivEnclosureType;
        this.llUpdateAdd = llUpdateAdd;
        this.progressHandleBar = progressHandleBar;
        this.tvEnclosureHint = tvEnclosureHint;
        this.tvEnclosureTitle = tvEnclosureTitle;
        this.tvHandleInductionImageFileName = tvHandleInductionImageFileName;
        this.tvHandleInductionImageFileSize = tvHandleInductionImageFileSize;
        this.tvUpdateAdd = tvUpdateAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither supplies a parent nor attaches, so root layout params from the
     * XML are not applied.
     */
    @NonNull
    public static SplItemEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplItemEnclosureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so LayoutInflater returns the layout root itself; the
        // optional parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.spl_item_enclosure, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches beneath rootView for each required child and builds the binding only when all ten
     * are found. rootView must be a LinearLayout, since it is cast on the return line.
     */
    @NonNull
    public static SplItemEnclosureBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; the error path after the labeled block reads it
        // to report which view was missing.
        int id;
        // Any null lookup breaks out of this block, skipping the return and landing on the throw
        // below.
        missingId:
        {
            id = R.id.fl_handle_induction_image;
            FrameLayout flHandleInductionImage = ViewBindings.findChildViewById(rootView, id);
            if (flHandleInductionImage == null) {
                break missingId;
            }

            id = R.id.iv_enclosure_delete;
            ImageView ivEnclosureDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivEnclosureDelete == null) {
                break missingId;
            }

            id = R.id.iv_enclosure_type;
            ImageView ivEnclosureType = ViewBindings.findChildViewById(rootView, id);
            if (ivEnclosureType == null) {
                break missingId;
            }

            id = R.id.ll_update_add;
            LinearLayout llUpdateAdd = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateAdd == null) {
                break missingId;
            }

            // For example, if every view up to ll_update_add exists but progress_handle_bar does
            // not, the block exits here with id set to R.id.progress_handle_bar, and the four text
            // views after it are never searched.
            id = R.id.progress_handle_bar;
            ProgressBar progressHandleBar = ViewBindings.findChildViewById(rootView, id);
            if (progressHandleBar == null) {
                break missingId;
            }

            id = R.id.tv_enclosure_hint;
            TextView tvEnclosureHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEnclosureHint == null) {
                break missingId;
            }

            id = R.id.tv_enclosure_title;
            TextView tvEnclosureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnclosureTitle == null) {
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

            id = R.id.tv_update_add;
            TextView tvUpdateAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateAdd == null) {
                break missingId;
            }

            // The root cast comes only after every child was found, so a root of the wrong type
            // throws ClassCastException instead of the missing-ID exception.
            return new SplItemEnclosureBinding((LinearLayout) rootView, flHandleInductionImage,
                    ivEnclosureDelete, ivEnclosureType, llUpdateAdd, progressHandleBar,
                    tvEnclosureHint, tvEnclosureTitle, tvHandleInductionImageFileName,
                    tvHandleInductionImageFileSize, tvUpdateAdd);
        }
        // Converts the failing ID into its package:type/entry resource name so the exception
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
