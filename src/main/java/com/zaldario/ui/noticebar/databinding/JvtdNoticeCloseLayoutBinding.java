/*
 * Inflates or wraps the close-notice layout and returns typed references to its image view and
 * notice text view. Both inflate overloads funnel into bind. bind looks up the two children by id
 * in a fixed order and either builds the binding or throws, so a binding exists only when both
 * views were found.
 */
package com.zaldario.ui.noticebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.noticebar.NoticeTextView;
import com.zaldario.ui.noticebar.R;

public final class JvtdNoticeCloseLayoutBinding implements ViewBinding {
    public final ImageView imageView;

    public final NoticeTextView noticeTextView;

    private final ConstraintLayout rootView;

    private JvtdNoticeCloseLayoutBinding(ConstraintLayout rootView, ImageView imageView,
            NoticeTextView noticeTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.noticeTextView = noticeTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static JvtdNoticeCloseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JvtdNoticeCloseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the new root itself rather than the parent,
        // which bind needs. Attaching is done by hand just after, and that requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jvtd_notice_close_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static JvtdNoticeCloseLayoutBinding bind(View rootView) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.noticeTextView;
            NoticeTextView noticeTextView = (NoticeTextView)ViewBindings.findChildViewById(rootView, id);
            if (noticeTextView != null)
                return new JvtdNoticeCloseLayoutBinding((ConstraintLayout)rootView, imageView, noticeTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
