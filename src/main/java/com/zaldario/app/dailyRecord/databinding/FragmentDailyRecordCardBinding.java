/*
 * Binds the daily-record card layout to typed fields for nine child views under a LinearLayout
 * root: one ImageView, one LinearLayout, three RelativeLayouts and four TextViews. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up each child by
 * id in a fixed order, and either builds the binding with all of them or stops at the first one
 * missing and throws. Callers therefore either get every view or an exception, never a partly
 * filled binding.
 */
package com.zaldario.app.dailyRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.dailyRecord.R;

public final class FragmentDailyRecordCardBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot for use as the fragment or item view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView8;


    @NonNull
    public final LinearLayout llTop;


    @NonNull
    public final RelativeLayout rlFill;


    @NonNull
    public final RelativeLayout rlReceived;


    @NonNull
    public final RelativeLayout rlSubmit;


    @NonNull
    public final TextView textView12;


    @NonNull
    public final TextView tvFillNum;


    @NonNull
    public final TextView tvReceivedNum;


    @NonNull
    public final TextView tvSubmitNum;

    /**
     * Private, so instances come only from bind, which checks each view before calling this.
     */
    private FragmentDailyRecordCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView8, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlFill, @NonNull RelativeLayout rlReceived, @NonNull RelativeLayout rlSubmit, @NonNull TextView textView12, @NonNull TextView tvFillNum, @NonNull TextView tvReceivedNum, @NonNull TextView tvSubmitNum) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.llTop = llTop;
        this.rlFill = rlFill;
        this.rlReceived = rlReceived;
        this.rlSubmit = rlSubmit;
        this.textView12 = textView12;
        this.tvFillNum = tvFillNum;
        this.tvReceivedNum = tvReceivedNum;
        this.tvSubmitNum = tvSubmitNum;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDailyRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyRecordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when attachToParent is true; parent must
        // then be non-null or addView fails.
        View root = inflater.inflate(R.layout.fragment_daily_record_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyRecordCardBinding bind(@NonNull View rootView) {
        // Holds the id of the first view that is not found; each break jumps past the return to
        // the throw.
        int missingId;
        // missing resource IDs
        missingId:
        {
            // Checks follow the constructor's argument order, so when several views are missing
            // the error names the earliest in this order, starting with imageView8.
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
            if (imageView8 == null) {
                missingId = R.id.imageView8;
                break missingId;
            }
            // Resource ids with underscores, such as ll_top, are bound to camelCase fields such as
            // llTop.
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
            if (llTop == null) {
                missingId = R.id.ll_top;
                break missingId;
            }
            RelativeLayout rlFill = ViewBindings.findChildViewById(rootView, R.id.rl_fill);
            if (rlFill == null) {
                missingId = R.id.rl_fill;
                break missingId;
            }
            RelativeLayout rlReceived = ViewBindings.findChildViewById(rootView, R.id.rl_received);
            if (rlReceived == null) {
                missingId = R.id.rl_received;
                break missingId;
            }
            RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, R.id.rl_submit);
            if (rlSubmit == null) {
                missingId = R.id.rl_submit;
                break missingId;
            }
            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
            if (textView12 == null) {
                missingId = R.id.textView12;
                break missingId;
            }
            // The three TextViews tv_fillNum, tv_receivedNum and tv_submitNum are checked last,
            // after the three RelativeLayouts and textView12.
            TextView tvFillNum = ViewBindings.findChildViewById(rootView, R.id.tv_fillNum);
            if (tvFillNum == null) {
                missingId = R.id.tv_fillNum;
                break missingId;
            }
            TextView tvReceivedNum = ViewBindings.findChildViewById(rootView, R.id.tv_receivedNum);
            if (tvReceivedNum == null) {
                missingId = R.id.tv_receivedNum;
                break missingId;
            }
            TextView tvSubmitNum = ViewBindings.findChildViewById(rootView, R.id.tv_submitNum);
            if (tvSubmitNum == null) {
                missingId = R.id.tv_submitNum;
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other view passed to
            // bind throws ClassCastException.
            return new FragmentDailyRecordCardBinding((LinearLayout) rootView, imageView8, llTop, rlFill, rlReceived, rlSubmit, textView12, tvFillNum, tvReceivedNum, tvSubmitNum);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
