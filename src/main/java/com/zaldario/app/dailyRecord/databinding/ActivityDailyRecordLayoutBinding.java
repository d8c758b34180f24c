/*
 * Binds the daily-record activity layout to typed fields: a RelativeLayout root with a
 * FragmentContainerView and a WebView under it. inflate creates the view tree from the layout
 * resource and passes its root to bind, which looks up each required child by id. bind either
 * returns a binding whose fields are all non-null or throws for the first view it fails to find.
 */
package com.zaldario.app.dailyRecord.databinding;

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

import com.zaldario.app.dailyRecord.R;

public final class ActivityDailyRecordLayoutBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final RelativeLayout rootView;


    @NonNull
    public final FragmentContainerView includedEmpty;


    @NonNull
    public final WebView mWebView;

    private ActivityDailyRecordLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView includedEmpty, @NonNull WebView mWebView) {
        this.rootView = rootView;
        this.includedEmpty = includedEmpty;
        this.mWebView = mWebView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDailyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the layout's own root; the optional addView
        // then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_daily_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyRecordLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup stores its id and breaks out of the labelled block; only a full run
        // reaches the return.
        int missingId;
        // missing resource IDs
        missingId:
        {
            FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, R.id.included_empty);
            if (includedEmpty == null) {
                missingId = R.id.included_empty;
                break missingId;
            }
            // The field is named mWebView after the mWebView id, unlike the webView field used by
            // the cloud fragment binding.
            WebView mWebView = ViewBindings.findChildViewById(rootView, R.id.mWebView);
            if (mWebView == null) {
                missingId = R.id.mWebView;
                break missingId;
            }
            // Assumes the layout's root is a RelativeLayout; any other root throws
            // ClassCastException.
            return new ActivityDailyRecordLayoutBinding((RelativeLayout) rootView, includedEmpty, mWebView);
        }
        // Thrown after a break; the stored id is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
