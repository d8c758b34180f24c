/*
 * Wraps the popover layout: a LinearLayout root with a button text view, top and bottom image
 * views, and four more text views. Each inflate overload ends in bind. bind resolves the seven
 * children one after another and constructs the binding only if all are found. A single id
 * variable follows the search, so the thrown exception names the first child that is missing.
 */
package com.zaldario.ui.popwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.popwin.R;

public final class JvtdPopoverLayoutBinding implements ViewBinding {
    public final TextView button;

    public final ImageView imageViewBottom;

    public final ImageView imageViewTop;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    private final LinearLayout rootView;

    private JvtdPopoverLayoutBinding(LinearLayout rootView, TextView button, ImageView imageViewBottom, ImageView imageViewTop, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = rootView;
        this.button = button;
        this.imageViewBottom = imageViewBottom;
        this.imageViewTop = imageViewTop;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static JvtdPopoverLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JvtdPopoverLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes the call return the LinearLayout root that bind
        // casts. Attaching, if requested, follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.jvtd_popover_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The checks nest in the order button, imageViewBottom, imageViewTop, textView2, textView3,
     * textView4, textView5, and each runs only if all earlier ones succeeded. For example, if
     * textView3 is absent, id still holds R.id.textView3 when the nested ifs fall through. The
     * message then names textView3, and textView4 and textView5 are never looked up.
     */
    public static JvtdPopoverLayoutBinding bind(View rootView) {
        int id = R.id.button;
        TextView button = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.imageViewBottom;
            ImageView imageViewBottom = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageViewBottom != null) {
                id = R.id.imageViewTop;
                ImageView imageViewTop = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imageViewTop != null) {
                    id = R.id.textView2;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.textView3;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.textView4;
                            TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                id = R.id.textView5;
                                TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (textView5 != null)
                                    return new JvtdPopoverLayoutBinding((LinearLayout)rootView, button, imageViewBottom, imageViewTop, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached from any failed lookup in the nest. getResourceName turns the
        // stored integer id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
