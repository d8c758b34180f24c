/*
 * Binds the popup root view: a LinearLayout holding a CardView, two image views and a FrameLayout
 * content area. Each inflate overload delegates to bind. bind looks up the four children in turn
 * and returns the binding only when all of them exist; otherwise it throws with the name of the
 * first missing id.
 */
package com.zaldario.ui.popwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.popwin.R;

public final class PopRootViewBinding implements ViewBinding {
    public final CardView cardView;

    public final ImageView imageView;

    public final ImageView imageViewTop;

    public final FrameLayout popRootViewLayout;

    private final LinearLayout rootView;

    private PopRootViewBinding(LinearLayout rootView, CardView cardView, ImageView imageView, ImageView imageViewTop, FrameLayout popRootViewLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageViewTop = imageViewTop;
        this.popRootViewLayout = popRootViewLayout;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopRootViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopRootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root itself rather than the
        // parent, so bind can cast it. addView below attaches it only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_root_view, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run cardView, imageView, imageViewTop, then pop_root_view_layout. For example, a
     * missing imageViewTop leaves id at R.id.imageViewTop, so that name appears in the message and
     * the frame is not looked up.
     */
    public static PopRootViewBinding bind(View rootView) {
        int id = R.id.cardView;
        CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.imageViewTop;
                ImageView imageViewTop = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imageViewTop != null) {
                    id = R.id.pop_root_view_layout;
                    FrameLayout popRootViewLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                    if (popRootViewLayout != null)
                        return new PopRootViewBinding((LinearLayout)rootView, cardView, imageView, imageViewTop, popRootViewLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
