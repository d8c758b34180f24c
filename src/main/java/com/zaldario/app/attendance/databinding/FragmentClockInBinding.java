/*
 * Binds the LinearLayout root and 21 child views of the fragment_clock_in layout to final fields,
 * among them four FragmentContainerView slots, a SmartRefreshLayout, a NestedScrollView and ten
 * TextViews. inflate builds the tree from that layout and hands it to bind, and bind can also be
 * called directly on a tree built elsewhere. bind resolves each id in the same order as the field
 * declarations and gives up at the first missing one with a NullPointerException naming it. A
 * binding therefore either holds all 21 views or is never made, and once made its fields never
 * change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every child field is public and final, so callers read views directly but can never swap one
 * out; the root is private and reached only through getRoot.
 */
public final class FragmentClockInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleTxtImageView avatarIv;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final NestedScrollView clockAllContent;
    /**
     * The four FragmentContainerView fields expose only the containers; any fragment placed in one
     * is found through a FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView clockInList;
    @NonNull
    public final FragmentContainerView includedClockInButton;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final FragmentContainerView loadingEmpty;
    @NonNull
    public final FragmentContainerView navEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final JvtdToolbar titleBar;
    @NonNull
    public final TextView tvAttendanceGroup;
    @NonNull
    public final TextView tvClockMachine;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScheduleText;
    @NonNull
    public final TextView tvTestContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewRule;
    @NonNull
    public final TextView tvWaitSure;
    @NonNull
    public final TextView tvWorkDayText;

    /**
     * All 22 arguments are positional and ten of them share the TextView type. Swapping two of
     * those in the call from bind would still compile and silently wire a field to the wrong view,
     * so the order here must match that call.
     */
    private FragmentClockInBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView avatarIv,
            @NonNull ConstraintLayout clContent, @NonNull NestedScrollView clockAllContent,
            @NonNull FragmentContainerView clockInList,
            @NonNull FragmentContainerView includedClockInButton, @NonNull ImageView ivLast,
            @NonNull ImageView ivNext, @NonNull FragmentContainerView loadingEmpty,
            @NonNull FragmentContainerView navEmpty, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull JvtdToolbar titleBar, @NonNull TextView tvAttendanceGroup, @NonNull TextView tvClockMachine,
            @NonNull TextView tvName, @NonNull TextView tvScheduleText, @NonNull TextView tvTestContent,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewRule,
            @NonNull TextView tvWaitSure, @NonNull TextView tvWorkDayText) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.clContent = clContent;
        this.clockAllContent = clockAllContent;
        this.clockInList = clockInList;
        this.includedClockInButton = includedClockInButton;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.loadingEmpty = loadingEmpty;
        this.navEmpty = navEmpty;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvAttendanceGroup = tvAttendanceGroup;
        this.tvClockMachine = tvClockMachine;
        this.tvName = tvName;
        this.tvScheduleText = tvScheduleText;
        this.tvTestContent = tvTestContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViewRule = tvViewRule;
        this.tvWaitSure = tvWaitSure;
        this.tvWorkDayText = tvWorkDayText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a new inflation.
        return rootView;
    }

    @NonNull
    public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is detached and has
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, while parent is still
        // passed so the root's layout params fit that parent. Passing true for attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClockInBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id of the failed
        // lookup.
        int id;
        missingId: {
            // Each step sets id first and then looks it up, so the id reported on failure is
            // always the one just tried. If both iv_last and tv_name were absent, only iv_last
            // would be reported, because it comes first.
            id = R.id.avatar_iv;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, so these views can sit at any depth, not only directly under the root.
            CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clock_all_content;
            NestedScrollView clockAllContent = ViewBindings.findChildViewById(rootView, id);
            if (clockAllContent == null) {
                break missingId;
            }

            id = R.id.clockInList;
            FragmentContainerView clockInList = ViewBindings.findChildViewById(rootView, id);
            if (clockInList == null) {
                break missingId;
            }

            id = R.id.includedClockInButton;
            FragmentContainerView includedClockInButton = ViewBindings.findChildViewById(rootView, id);
            if (includedClockInButton == null) {
                break missingId;
            }

            id = R.id.iv_last;
            ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
            if (ivLast == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.loading_empty;
            FragmentContainerView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmpty == null) {
                break missingId;
            }

            id = R.id.nav_empty;
            FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
            if (navEmpty == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_attendanceGroup;
            TextView tvAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceGroup == null) {
                break missingId;
            }

            id = R.id.tv_clock_machine;
            TextView tvClockMachine = ViewBindings.findChildViewById(rootView, id);
            if (tvClockMachine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_schedule_text;
            TextView tvScheduleText = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleText == null) {
                break missingId;
            }

            id = R.id.tv_test_content;
            TextView tvTestContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTestContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_rule;
            TextView tvViewRule = ViewBindings.findChildViewById(rootView, id);
            if (tvViewRule == null) {
                break missingId;
            }

            id = R.id.tv_wait_sure;
            TextView tvWaitSure = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitSure == null) {
                break missingId;
            }

            id = R.id.tv_workDay_text;
            TextView tvWorkDayText = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkDayText == null) {
                break missingId;
            }

            // rootView is cast only after all 21 lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-id error.
            return new FragmentClockInBinding((LinearLayout) rootView, avatarIv, clContent, clockAllContent,
                    clockInList, includedClockInButton, ivLast, ivNext, loadingEmpty, navEmpty, refreshLayout,
                    titleBar, tvAttendanceGroup, tvClockMachine, tvName, tvScheduleText, tvTestContent, tvTime,
                    tvTitle, tvViewRule, tvWaitSure, tvWorkDayText);
        }
        // Reached only by a break; getResourceName turns the failed numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
