/*
 * Binds question_dialog, a LinearLayout root whose only referenced child is the close icon
 * ivClose. inflate creates the layout and hands its root to bind, which finds ivClose and throws
 * if it is absent.
 */
package com.zaldario.gpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.gpt.R;

public final class QuestionDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    private final LinearLayout rootView;

    private QuestionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters. With attachToParent true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.question_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionDialogBinding bind(@NonNull View rootView) {
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        // With only one required view, the missing-ID message is built inline instead of through a
        // labeled block.
        if (ivClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException at this point.
        return new QuestionDialogBinding((LinearLayout) rootView, ivClose);
    }
}
