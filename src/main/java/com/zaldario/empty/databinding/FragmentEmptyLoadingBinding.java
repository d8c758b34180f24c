/*
 * Wraps the fragment_empty_loading layout. Its LinearLayout root holds one Lottie animation view,
 * exposed as mLottieAnimationView. The inflate overloads build the layout and hand the root to
 * bind, which looks up the animation view and stores it together with the root.
 */
package com.zaldario.empty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldario.empty.R;

public final class FragmentEmptyLoadingBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView mLottieAnimationView;

    @NonNull
    private final LinearLayout rootView;

    private FragmentEmptyLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView mLottieAnimationView) {
        this.rootView = rootView;
        this.mLottieAnimationView = mLottieAnimationView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout parameters. Attaching
        // happens on the next lines, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_empty_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.mLottieAnimationView;
        LottieAnimationView mLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
        // This is the only required child, so the missing-view message is built right here; no
        // labeled block is needed.
        if (mLottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FragmentEmptyLoadingBinding((LinearLayout) rootView, mLottieAnimationView);
    }
}
