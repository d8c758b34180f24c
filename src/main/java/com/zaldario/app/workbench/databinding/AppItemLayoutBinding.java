/*
 * Binds app_item_layout: a RelativeLayout root holding a MaterialCardView, two ImageViews and two
 * TextViews. inflate produces the tree and calls bind. bind resolves all five children by ID and
 * only then constructs the binding. If a child is absent, it throws with the resource name of the
 * first one missing.
 */
package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldario.app.workbench.R;

public final class AppItemLayoutBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView9;
    public final ImageView ivFunction;
    private final RelativeLayout rootView;
    public final TextView textView15;
    public final TextView tvApproveNum;

    /**
     * Arguments arrive as two ImageViews followed by two TextViews. Swapping same-typed arguments
     * in bind would still compile but bind the wrong views.
     */
    private AppItemLayoutBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, ImageView imageView, ImageView functionView, TextView textView, TextView approveNumView) {
        this.rootView = relativeLayout;
        this.cardView = materialCardView;
        this.imageView9 = imageView;
        this.ivFunction = functionView;
        this.textView15 = textView;
        this.tvApproveNum = approveNumView;
    }

    public static AppItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with false and then added with addView, so the return value is still
     * the inflated root. viewGroup must be non-null when attachToParent is true.
     */
    public static AppItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order cardView, imageView9, iv_function, textView15, tv_approveNum.
     * findChildViewById searches the subtree below rootView but not rootView itself. id always
     * holds the current target so that the message can name it.
     */
    public static AppItemLayoutBinding bind(View rootView) {
        int id = R.id.cardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (materialCardView != null) {
            id = R.id.imageView9;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.iv_function;
                ImageView functionView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (functionView != null) {
                    id = R.id.textView15;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.tv_approveNum;
                        TextView approveNumView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (approveNumView != null) {
                            return new AppItemLayoutBinding((RelativeLayout) rootView, materialCardView, imageView, functionView, textView, approveNumView);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName produces the full name, for example
        // the tv_approveNum entry when that view is the only one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
