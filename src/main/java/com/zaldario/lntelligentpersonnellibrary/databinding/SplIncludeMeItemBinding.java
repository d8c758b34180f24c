/*
 * Binds R.layout.spl_include_me_item, a LinearLayout root with two AppCompatTextViews, into an
 * object whose fields give direct typed access to them. bind looks the views up under
 * tv_handle_induction_name and tv_handle_induction_value, the same ids
 * SplIncludeHandleInductionItemBinding uses. It throws a NullPointerException naming the first id
 * it does not find.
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

public final class SplIncludeMeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvHandleInductionName;

    @NonNull
    public final AppCompatTextView tvHandleInductionValue;

    private SplIncludeMeItemBinding(@NonNull LinearLayout rootView,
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
    public static SplIncludeMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplIncludeMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; with attachToParent true the next addView attaches it, so parent must
        // not be null in that case.
        View root = inflater.inflate(R.layout.spl_include_me_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplIncludeMeItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at that lookup, skipping the return below.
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

            return new SplIncludeMeItemBinding((LinearLayout) rootView, tvHandleInductionName, tvHandleInductionValue);
        }
        // Converts the failing id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
