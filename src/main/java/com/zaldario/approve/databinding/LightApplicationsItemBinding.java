/*
 * Binds light_applications_item, a LinearLayout root holding an ImageView, a RelativeLayout and
 * two TextViews. The llItem field is the root itself rather than a looked-up child. inflate passes
 * the new tree to bind, which checks the four child ids in order. bind builds the holder only when
 * all are found and otherwise throws, naming the first missing id.
 */
package com.zaldario.approve.databinding;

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

import com.zaldario.approve.R;

public final class LightApplicationsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView functionIv;

    /**
     * Refers to the same object as rootView. bind takes it from the root directly instead of
     * looking it up by id.
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * Typed as RelativeLayout, so the view under rl_backGround must be a RelativeLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlBackGround;

    @NonNull
    public final TextView tvLightDec;

    @NonNull
    public final TextView tvLightName;

    private LightApplicationsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView functionIv, @NonNull LinearLayout llItem,
            @NonNull RelativeLayout rlBackGround, @NonNull TextView tvLightDec,
            @NonNull TextView tvLightName) {
        this.rootView = rootView;
        this.functionIv = functionIv;
        this.llItem = llItem;
        this.rlBackGround = rlBackGround;
        this.tvLightDec = tvLightDec;
        this.tvLightName = tvLightName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightApplicationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightApplicationsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params because attachToRoot is false. addView attaches the
        // root when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.light_applications_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightApplicationsItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run function_iv, rl_backGround, tv_light_dec, tv_light_name. With the last two
        // both absent, tv_light_dec is reported.
        missingId: {
            id = R.id.function_iv;
            ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
            if (functionIv == null) {
                break missingId;
            }

            // No lookup or null check happens here, so llItem can never be the reported missing
            // id. The cast requires the root to be a LinearLayout.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.rl_backGround;
            RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
            if (rlBackGround == null) {
                break missingId;
            }

            id = R.id.tv_light_dec;
            TextView tvLightDec = ViewBindings.findChildViewById(rootView, id);
            if (tvLightDec == null) {
                break missingId;
            }

            id = R.id.tv_light_name;
            TextView tvLightName = ViewBindings.findChildViewById(rootView, id);
            if (tvLightName == null) {
                break missingId;
            }

            // rootView and llItem are the same instance passed twice, so getRoot and llItem return
            // one view.
            return new LightApplicationsItemBinding((LinearLayout) rootView, functionIv, llItem,
                    rlBackGround, tvLightDec, tvLightName);
        }
        // The message carries the full resource name of the id set before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
