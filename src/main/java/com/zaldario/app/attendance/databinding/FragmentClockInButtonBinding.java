/*
 * Binds the fragment_clock_in_button layout to final fields: its LinearLayout root, a
 * DiffuseV2View, two ImageViews, a ShapeLinearLayout and five TextViews, plus rlClock, which is
 * the root again rather than a child. inflate builds the tree and passes it to bind, which can
 * also be called directly. bind looks up nine ids in field order and throws a NullPointerException
 * naming the first one missing; only when all are found does it build the binding.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldario.app.attendance.R;
import com.zaldario.app.attendance.base.utils.DiffuseV2View;

/**
 * 打卡按钮对应fragment
 */
public final class FragmentClockInButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DiffuseV2View diffuseView;
    @NonNull
    public final ImageView ivClockIconStatus;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * Same object as the private root, so anything set through rlClock, such as visibility or a
     * click listener, acts on the whole layout returned by getRoot.
     */
    @NonNull
    public final LinearLayout rlClock;
    @NonNull
    public final ShapeLinearLayout sllNotArriveTime;
    @NonNull
    public final TextView tvClockOut;
    @NonNull
    public final TextView tvClockStatus;
    @NonNull
    public final TextView tvClockType;
    @NonNull
    public final TextView tvClockWorkOrderTime;
    @NonNull
    public final TextView tvTime;

    /**
     * Receives the root twice, as rootView and as rlClock. The other nine arguments are positional
     * and five share the TextView type, so their order must match the call in bind.
     */
    private FragmentClockInButtonBinding(@NonNull LinearLayout rootView, @NonNull DiffuseV2View diffuseView,
            @NonNull ImageView ivClockIconStatus, @NonNull ImageView ivPhoto, @NonNull LinearLayout rlClock,
            @NonNull ShapeLinearLayout sllNotArriveTime, @NonNull TextView tvClockOut,
            @NonNull TextView tvClockStatus, @NonNull TextView tvClockType,
            @NonNull TextView tvClockWorkOrderTime, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.diffuseView = diffuseView;
        this.ivClockIconStatus = ivClockIconStatus;
        this.ivPhoto = ivPhoto;
        this.rlClock = rlClock;
        this.sllNotArriveTime = sllNotArriveTime;
        this.tvClockOut = tvClockOut;
        this.tvClockStatus = tvClockStatus;
        this.tvClockType = tvClockType;
        this.tvClockWorkOrderTime = tvClockWorkOrderTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClockInButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClockInButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. addView below does, and only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_clock_in_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClockInButtonBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of a failed lookup survives the break for
        // the message below.
        int id;
        missingId: {
            id = R.id.diffuseView;
            DiffuseV2View diffuseView = ViewBindings.findChildViewById(rootView, id);
            if (diffuseView == null) {
                break missingId;
            }

            id = R.id.iv_clock_icon_status;
            ImageView ivClockIconStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivClockIconStatus == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root layout itself is the rl_clock view
            LinearLayout rlClock = (LinearLayout) rootView;

            // rlClock took no lookup and left id untouched, so it can never be the view reported
            // missing; id moves straight on to this next child.
            id = R.id.sll_not_arrive_time;
            ShapeLinearLayout sllNotArriveTime = ViewBindings.findChildViewById(rootView, id);
            if (sllNotArriveTime == null) {
                break missingId;
            }

            id = R.id.tv_clock_out;
            TextView tvClockOut = ViewBindings.findChildViewById(rootView, id);
            if (tvClockOut == null) {
                break missingId;
            }

            id = R.id.tv_clock_status;
            TextView tvClockStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClockStatus == null) {
                break missingId;
            }

            id = R.id.tv_clockType;
            TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
            if (tvClockType == null) {
                break missingId;
            }

            id = R.id.tv_clock_work_order_time;
            TextView tvClockWorkOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvClockWorkOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout never gets here: the rlClock cast above already
            // throws ClassCastException, before the last six lookups run.
            return new FragmentClockInButtonBinding((LinearLayout) rootView, diffuseView, ivClockIconStatus, ivPhoto,
                    rlClock, sllNotArriveTime, tvClockOut, tvClockStatus, tvClockType, tvClockWorkOrderTime, tvTime);
        }
        // Reached only by a break; getResourceName maps the failed numeric id to its resource
        // name, so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
