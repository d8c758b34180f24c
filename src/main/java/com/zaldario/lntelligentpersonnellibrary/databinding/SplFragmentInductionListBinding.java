/*
 * Binds the induction list page: a LinearLayout root containing a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a count TextView. Use inflate to build the tree from the layout or bind
 * to wrap one already inflated; either way the four views are resolved by id before the
 * constructor runs, so code using the list, the refresh layout or the count view can read the
 * fields directly.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 入职人员列表
 */
public final class SplFragmentInductionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView rvInductionList;

    @NonNull
    public final SmartRefreshLayout srlRefreshLayout;

    @NonNull
    public final TextView tvInductionNum;

    private SplFragmentInductionListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout content, @NonNull RecyclerView rvInductionList,
            @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TextView tvInductionNum) {
        this.rootView = rootView;
        this.content = content;
        this.rvInductionList = rvInductionList;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvInductionNum = tvInductionNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplFragmentInductionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplFragmentInductionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as this page's root, which bind
        // needs; a true flag is handled by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.spl_fragment_induction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplFragmentInductionListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rv_induction_list;
            RecyclerView rvInductionList = ViewBindings.findChildViewById(rootView, id);
            if (rvInductionList == null) {
                break missingId;
            }

            id = R.id.srl_refreshLayout;
            // findChildViewById searches the descendants of rootView, so the refresh layout may be
            // nested at any depth below the root and is still found.
            SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_induction_num;
            TextView tvInductionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInductionNum == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast demands a LinearLayout.
            return new SplFragmentInductionListBinding((LinearLayout) rootView, content,
                    rvInductionList, srlRefreshLayout, tvInductionNum);
        }
        // Example: a layout lacking tv_induction_num passes the first three checks, leaves id as
        // R.id.tv_induction_num, and the thrown message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
