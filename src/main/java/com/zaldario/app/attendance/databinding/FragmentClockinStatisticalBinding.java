/*
 * Binds the fragment_clockin_statistical layout to final fields: a LinearLayout root, a
 * ConstraintLayout, a FragmentContainerView, a toolbar, three ShapeTextViews and one TextView.
 * inflate builds the tree and passes it to bind, which can also run on a tree built elsewhere.
 * bind resolves the seven ids in field order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds a binding whose fields never change.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * 打卡统计页面
 */
public final class FragmentClockinStatisticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clStatistical;
    /**
     * Exposes the container only; a fragment shown inside it is reached through a FragmentManager,
     * not through this binding.
     */
    @NonNull
    public final FragmentContainerView fcvType;
    @NonNull
    public final JvtdToolbar titleBar;
    /**
     * tvSelectDay, tvSelectMonth and tvSelectWeek share the ShapeTextView type, so the only thing
     * keeping them apart is the id bind used to look each one up.
     */
    @NonNull
    public final ShapeTextView tvSelectDay;
    @NonNull
    public final ShapeTextView tvSelectMonth;
    @NonNull
    public final ShapeTextView tvSelectWeek;
    @NonNull
    public final TextView tvStatisticalTitle;

    /**
     * Arguments are positional, and three ShapeTextViews sit side by side. Their order must match
     * the call in bind, or fields would point at the wrong view with no compile error.
     */
    private FragmentClockinStatisticalBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clStatistical, @NonNull FragmentContainerView fcvType,
            @NonNull JvtdToolbar titleBar, @NonNull ShapeTextView tvSelectDay,
            @NonNull ShapeTextView tvSelectMonth, @NonNull ShapeTextView tvSelectWeek,
            @NonNull TextView tvStatisticalTitle) {
        this.rootView = rootView;
        this.clStatistical = clStatistical;
        this.fcvType = fcvType;
        this.titleBar = titleBar;
        this.tvSelectDay = tvSelectDay;
        this.tvSelectMonth = tvSelectMonth;
        this.tvSelectWeek = tvSelectWeek;
        this.tvStatisticalTitle = tvStatisticalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClockinStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClockinStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does so only when attachToParent is true,
        // which then requires a non-null parent. A passed parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_clockin_statistical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClockinStatisticalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failed id is still set after a break.
        int id;
        missingId: {
            id = R.id.cl_statistical;
            ConstraintLayout clStatistical = ViewBindings.findChildViewById(rootView, id);
            if (clStatistical == null) {
                break missingId;
            }

            id = R.id.fcv_type;
            FragmentContainerView fcvType = ViewBindings.findChildViewById(rootView, id);
            if (fcvType == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_select_day;
            ShapeTextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDay == null) {
                break missingId;
            }

            id = R.id.tv_select_month;
            ShapeTextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMonth == null) {
                break missingId;
            }

            id = R.id.tv_select_week;
            ShapeTextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectWeek == null) {
                break missingId;
            }

            id = R.id.tv_statistical_title;
            TextView tvStatisticalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticalTitle == null) {
                break missingId;
            }

            // Reached only if all seven lookups succeeded; the root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new FragmentClockinStatisticalBinding((LinearLayout) rootView, clStatistical, fcvType, titleBar,
                    tvSelectDay, tvSelectMonth, tvSelectWeek, tvStatisticalTitle);
        }
        // getResourceName maps the failed numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
