/*
 * Gives typed access to the custom-notice layout: a frame container and a notice text view under a
 * ConstraintLayout root. Each inflate overload delegates to bind. bind resolves the two children
 * in order and returns a binding only when both are found; otherwise it throws.
 */
package com.zaldario.ui.noticebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.noticebar.NoticeTextView;
import com.zaldario.ui.noticebar.R;

public final class JvtdNoticeCustomLayoutBinding implements ViewBinding {
    public final FrameLayout customLayout;

    public final NoticeTextView noticeTextView;

    private final ConstraintLayout rootView;

    private JvtdNoticeCustomLayoutBinding(ConstraintLayout rootView, FrameLayout customLayout,
            NoticeTextView noticeTextView) {
        this.rootView = rootView;
        this.customLayout = customLayout;
        this.noticeTextView = noticeTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static JvtdNoticeCustomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JvtdNoticeCustomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root itself, which
        // bind needs. The optional addView afterwards does the attaching.
        View root = inflater.inflate(R.layout.jvtd_notice_custom_layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast when building the binding fails. The id
     * variable is reused so the thrown message names whichever lookup came back null. For example,
     * a missing frame reports customLayout, and the text view is never looked up.
     */
    public static JvtdNoticeCustomLayoutBinding bind(View rootView) {
        int id = R.id.customLayout;
        FrameLayout customLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (customLayout != null) {
            id = R.id.noticeTextView;
            NoticeTextView noticeTextView = (NoticeTextView)ViewBindings.findChildViewById(rootView, id);
            if (noticeTextView != null)
                return new JvtdNoticeCustomLayoutBinding((ConstraintLayout)rootView, customLayout, noticeTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
