/*
 * Binds R.layout.spl_include_handle_induction_item, a LinearLayout root with two
 * AppCompatTextViews, into an object that exposes both views as fields. inflate leads to bind,
 * which resolves the two ids and throws if either is missing. SplIncludeMeItemBinding resolves the
 * same two ids, so either binding can be built from a LinearLayout root that contains them.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplIncludeHandleInductionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvHandleInductionName;

    @NonNull
    public final AppCompatTextView tvHandleInductionValue;

    private SplIncludeHandleInductionItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvHandleInductionName,
            @NonNull AppCompatTextView tvHandleInductionValue) {
        this.rootView = rootView;
        this.tvHandleInductionName = tvHandleInductionName;
        this.tvHandleInductionValue = tvHandleInductionValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplIncludeHandleInductionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplIncludeHandleInductionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.spl_include_handle_induction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplIncludeHandleInductionItemBinding bind(@NonNull View rootView) {
        int id;
        // The name view is looked up before the value view, so when both are missing the exception
        // names tv_handle_induction_name.
        missingId: {
            id = R.id.tv_handle_induction_name;
            AppCompatTextView tvHandleInductionName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionName == null) {
                break missingId;
            }

            id = R.id.tv_handle_induction_value;
            AppCompatTextView tvHandleInductionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHandleInductionValue == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new SplIncludeHandleInductionItemBinding((LinearLayout) rootView, tvHandleInductionName,
                    tvHandleInductionValue);
        }
        // id is the one whose lookup failed, and getResourceName gives it in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
