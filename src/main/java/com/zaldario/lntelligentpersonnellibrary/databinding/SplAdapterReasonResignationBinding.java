/*
 * Holds the views of the reason row layout in final fields so an adapter can reach the root
 * LinearLayout, its image and its text without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id and throws on the first one absent, so any instance it
 * returns has every field filled.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 * 离职原因 adapter 的 Binding
 */
public final class SplAdapterReasonResignationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdapterReason;

    @NonNull
    public final AppCompatTextView tvAdapterReason;

    private SplAdapterReasonResignationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAdapterReason, @NonNull AppCompatTextView tvAdapterReason) {
        this.rootView = rootView;
        this.ivAdapterReason = ivAdapterReason;
        this.tvAdapterReason = tvAdapterReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplAdapterReasonResignationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplAdapterReasonResignationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the root only takes layout params from parent, and it is
        // added on the next lines when asked; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.spl_adapter_reason_resignation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplAdapterReasonResignationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_adapter_reason;
            AppCompatImageView ivAdapterReason = ViewBindings.findChildViewById(rootView, id);
            if (ivAdapterReason == null) {
                break missingId;
            }

            id = R.id.tv_adapter_reason;
            AppCompatTextView tvAdapterReason = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterReason == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, else ClassCastException.
            return new SplAdapterReasonResignationBinding((LinearLayout) rootView, ivAdapterReason,
                    tvAdapterReason);
        }
        // If the image is found but the text is not, id still holds R.id.tv_adapter_reason, so the
        // message ends with its full name, of the form package:id/tv_adapter_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
