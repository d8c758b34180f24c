/*
 * Binds the cloud main fragment layout: a RelativeLayout root holding a FragmentContainerView and
 * a WebView. inflate builds the tree from the layout resource and passes its root to bind, which
 * looks up both children by id. bind returns a binding only when both are found and otherwise
 * throws, so each field is non-null.
 */
package com.zaldario.app.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.clouddisk.R;

public final class FragmentCloudMainLayoutBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView includedEmpty;

    @NonNull
    public final WebView webView;

    private FragmentCloudMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView includedEmpty, @NonNull WebView webView) {
        this.rootView = rootView;
        this.includedEmpty = includedEmpty;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCloudMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCloudMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand when attachToParent is true, in which
        // case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_cloud_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCloudMainLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so if both views are missing the error names included_empty,
        // the first one checked.
        int missingId;
        // missing resource IDs
        missingId:
        {
            FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, R.id.included_empty);
            if (includedEmpty == null) {
                missingId = R.id.included_empty;
                break missingId;
            }
            // The lookup searches below the given root, not the root itself, so the WebView can
            // sit at any depth inside the layout.
            WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView == null) {
                missingId = R.id.webView;
                break missingId;
            }
            // The cast requires the root to be a RelativeLayout; any other view throws
            // ClassCastException.
            return new FragmentCloudMainLayoutBinding((RelativeLayout) rootView, includedEmpty, webView);
        }
        // Reached only through a break; the id becomes its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
