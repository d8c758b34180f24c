/*
 * Binds a popup list item: a FrameLayout root holding an image view and a text view. Both inflate
 * overloads end in bind. bind checks imageView2 first, then textView, and builds the binding only
 * when both are present.
 */
package com.zaldario.ui.popwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.popwin.R;

public final class JvtdPopListItemBinding implements ViewBinding {
    public final ImageView imageView2;

    public final TextView textView;

    private final FrameLayout rootView;

    private JvtdPopListItemBinding(FrameLayout rootView, ImageView imageView2, TextView textView) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static JvtdPopListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JvtdPopListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the returned view as the item root itself. Attaching, if asked,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.jvtd_pop_list_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * If imageView2 is missing, the exception names imageView2 and textView is not looked up. If
     * only textView is missing, id has already moved on, so the message names textView.
     */
    public static JvtdPopListItemBinding bind(View rootView) {
        int id = R.id.imageView2;
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView2 != null) {
            id = R.id.textView;
            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView != null)
                return new JvtdPopListItemBinding((FrameLayout)rootView, imageView2, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
