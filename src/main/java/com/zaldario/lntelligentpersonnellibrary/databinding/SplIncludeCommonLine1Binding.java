/*
 * Wraps R.layout.spl_include_common_line_1, a layout with no child views to look up, so the
 * binding holds only its root, typed as plain View.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplIncludeCommonLine1Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SplIncludeCommonLine1Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SplIncludeCommonLine1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplIncludeCommonLine1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends layout params only; adding the root to parent, which must then be non-null,
        // is done explicitly below.
        View root = inflater.inflate(R.layout.spl_include_common_line_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplIncludeCommonLine1Binding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no child ids to resolve; a null root
        // fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SplIncludeCommonLine1Binding(rootView);
    }
}
