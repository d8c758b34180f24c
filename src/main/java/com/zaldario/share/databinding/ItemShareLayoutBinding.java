/*
 * Binds the share dialog layout, a LinearLayout root with a RecyclerView and a cancel TextView, to
 * typed fields. Inflation and binding follow the same path: inflate without attaching, attach if
 * asked, then bind. The bind method resolves each required child by id and reports the first one
 * missing.
 */
package com.zaldario.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.share.R;

public final class ItemShareLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvText;

    private ItemShareLayoutBinding(LinearLayout rootView,
                                  ImageView ivIcon,
                                  TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemShareLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is still passed here even though attach is false, so the root gets layout
        // params suited to that parent.
        View root = inflater.inflate(R.layout.item_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in order iv_icon then tv_text. When both are absent, only iv_icon is
     * reported, because the first failure stops the search.
     */
    public static ItemShareLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemShareLayoutBinding((LinearLayout) rootView, ivIcon, tvText);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
