/*
 * Holds typed references to the twelve child views of the activity_approve_history layout, whose
 * root is a LinearLayout. Among them are a SmartRefreshLayout, a RecyclerView and a
 * FragmentContainerView. inflate creates the tree and hands it to bind, and bind fills every field
 * or throws. Lookups run one id at a time in declaration order, and the first missing view ends
 * the search and names itself in the exception. The object keeps no state beyond these references,
 * which stay fixed once the private constructor has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApproveHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleTxtImageView civHeader;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivApproveLogo;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final FragmentContainerView navEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBackGround;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final JvtdToolbar titleBar;

    @NonNull
    public final TextView tvProcessName;

    @NonNull
    public final TextView tvStartName;

    /**
     * Only bind calls this, after each lookup has succeeded, so none of the final fields is ever
     * null.
     */
    private ActivityApproveHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull CircleTxtImageView civHeader, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivApproveLogo, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull FragmentContainerView navEmpty, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlBackGround, @NonNull RecyclerView rvData,
            @NonNull JvtdToolbar titleBar, @NonNull TextView tvProcessName,
            @NonNull TextView tvStartName) {
        this.rootView = rootView;
        this.civHeader = civHeader;
        this.clContent = clContent;
        this.ivApproveLogo = ivApproveLogo;
        this.label1 = label1;
        this.label2 = label2;
        this.navEmpty = navEmpty;
        this.refreshLayout = refreshLayout;
        this.rlBackGround = rlBackGround;
        this.rvData = rvData;
        this.titleBar = titleBar;
        this.tvProcessName = tvProcessName;
        this.tvStartName = tvStartName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent; the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApproveHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets parent supply layout params while
        // keeping the add under this method's control. attachToParent set with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_approve_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApproveHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            // Checked in this order; a layout lacking both civ_header and cl_content reports only
            // civ_header, because the block is left before cl_content is tried.
            id = R.id.civ_header;
            CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
            if (civHeader == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_approve_logo;
            ImageView ivApproveLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivApproveLogo == null) {
                break missingId;
            }

            id = R.id.label_1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label_2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.nav_empty;
            FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
            if (navEmpty == null) {
                break missingId;
            }

            // The id is refreshLayout in camel case, so this lookup and the XML id must be renamed
            // together.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_backGround;
            RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
            if (rlBackGround == null) {
                break missingId;
            }

            // This layout uses the id rvData, while the fallback and relation layouts use rv_data
            // for a field of the same name. Each binding looks up only its own layout's id.
            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.titleBar;
            JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_process_name;
            TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessName == null) {
                break missingId;
            }

            id = R.id.tv_start_name;
            TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
            if (tvStartName == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast fails with
            // ClassCastException if rootView is not a LinearLayout, such as a view inflated from a
            // different layout.
            return new ActivityApproveHistoryBinding((LinearLayout) rootView, civHeader, clContent,
                    ivApproveLogo, label1, label2, navEmpty, refreshLayout, rlBackGround, rvData,
                    titleBar, tvProcessName, tvStartName);
        }
        // The id left from the failed step is mapped to its package:id/entry name, so the message
        // shows for example id/tv_start_name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a view this class requires; inflate
        // passes it on to its caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
