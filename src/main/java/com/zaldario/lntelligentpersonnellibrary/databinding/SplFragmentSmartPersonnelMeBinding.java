/*
 * Binds the smart personnel me page layout, exposing its LinearLayout root and fourteen descendant
 * views as final fields: an ImageView, a BopIconFontView, a CircleTxtImageView, two LinearLayouts,
 * six SplMeItemView rows and three TextViews. inflate builds the tree from the layout and hands
 * its root to bind, which resolves the fourteen ids one after another and only then calls the
 * private constructor. A single absent id aborts with a NullPointerException naming it, so code
 * holding an instance can use every field without null checks. Renaming an id or changing a view's
 * type in the layout needs a matching change here.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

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

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopIconFontView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplMeItemView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * 智能人事 - 我的页面布局
 */
public final class SplFragmentSmartPersonnelMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain ImageView, so the element with if_close must be an ImageView or a
     * subclass; another type fails with ClassCastException in bind.
     */
    @NonNull
    public final ImageView ifClose;

    @NonNull
    public final BopIconFontView ifMore;

    @NonNull
    public final CircleTxtImageView ivSplMeHead;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llFunctionLine;

    /**
     * The six SplMeItemView fields share one type; they differ only by the id each is bound from.
     */
    @NonNull
    public final SplMeItemView slvContractCompany;

    @NonNull
    public final SplMeItemView slvDepartment;

    @NonNull
    public final SplMeItemView slvJobTitle;

    @NonNull
    public final SplMeItemView slvMainDepartment;

    @NonNull
    public final SplMeItemView slvPosition;

    @NonNull
    public final SplMeItemView slvSuperior;

    @NonNull
    public final TextView tvStaffName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWorkInfo;

    /**
     * Fifteen parameters in the order bind passes them; keep that order in sync when adding or
     * removing a view, since several share a type and a swap would still compile.
     */
    private SplFragmentSmartPersonnelMeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ifClose, @NonNull BopIconFontView ifMore,
            @NonNull CircleTxtImageView ivSplMeHead, @NonNull LinearLayout llFunction,
            @NonNull LinearLayout llFunctionLine, @NonNull SplMeItemView slvContractCompany,
            @NonNull SplMeItemView slvDepartment, @NonNull SplMeItemView slvJobTitle,
            @NonNull SplMeItemView slvMainDepartment, @NonNull SplMeItemView slvPosition,
            @NonNull SplMeItemView slvSuperior, @NonNull TextView tvStaffName,
            @NonNull TextView tvStatus, @NonNull TextView tvWorkInfo) {
        this.rootView = rootView;
        this.ifClose = ifClose;
        this.ifMore = ifMore;
        this.ivSplMeHead = ivSplMeHead;
        this.llFunction = llFunction;
        this.llFunctionLine = llFunctionLine;
        this.slvContractCompany = slvContractCompany;
        this.slvDepartment = slvDepartment;
        this.slvJobTitle = slvJobTitle;
        this.slvMainDepartment = slvMainDepartment;
        this.slvPosition = slvPosition;
        this.slvSuperior = slvSuperior;
        this.tvStaffName = tvStaffName;
        this.tvStatus = tvStatus;
        this.tvWorkInfo = tvWorkInfo;
    }

    /**
     * Returns the same LinearLayout that bind cast, typed narrower than the interface's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplFragmentSmartPersonnelMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent-derived layout params, for callers that add
        // the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplFragmentSmartPersonnelMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned View is this page's root rather than parent;
        // attachment, when asked, follows by hand and needs parent to be non-null.
        View root = inflater.inflate(R.layout.spl_fragment_smart_personnel_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplFragmentSmartPersonnelMeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The error reports whichever id fails first in this sequence: with both if_close and
            // tv_work_info missing, id is still R.id.if_close when the block exits, so only that
            // name appears.
            id = R.id.if_close;
            ImageView ifClose = ViewBindings.findChildViewById(rootView, id);
            if (ifClose == null) {
                break missingId;
            }

            id = R.id.if_more;
            BopIconFontView ifMore = ViewBindings.findChildViewById(rootView, id);
            if (ifMore == null) {
                break missingId;
            }

            id = R.id.iv_spl_me_head;
            CircleTxtImageView ivSplMeHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSplMeHead == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_function_line;
            LinearLayout llFunctionLine = ViewBindings.findChildViewById(rootView, id);
            if (llFunctionLine == null) {
                break missingId;
            }

            id = R.id.slv_contract_company;
            SplMeItemView slvContractCompany = ViewBindings.findChildViewById(rootView, id);
            if (slvContractCompany == null) {
                break missingId;
            }

            id = R.id.slv_department;
            SplMeItemView slvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (slvDepartment == null) {
                break missingId;
            }

            id = R.id.slv_job_title;
            SplMeItemView slvJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (slvJobTitle == null) {
                break missingId;
            }

            id = R.id.slv_main_department;
            SplMeItemView slvMainDepartment = ViewBindings.findChildViewById(rootView, id);
            if (slvMainDepartment == null) {
                break missingId;
            }

            id = R.id.slv_position;
            SplMeItemView slvPosition = ViewBindings.findChildViewById(rootView, id);
            if (slvPosition == null) {
                break missingId;
            }

            id = R.id.slv_superior;
            SplMeItemView slvSuperior = ViewBindings.findChildViewById(rootView, id);
            if (slvSuperior == null) {
                break missingId;
            }

            id = R.id.tv_staff_name;
            TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Last check: reaching the constructor below means all fourteen lookups returned
            // non-null.
            id = R.id.tv_work_info;
            TextView tvWorkInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkInfo == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; bind on any other view, even one holding all
            // fourteen ids, throws ClassCastException.
            return new SplFragmentSmartPersonnelMeBinding((LinearLayout) rootView, ifClose, ifMore,
                    ivSplMeHead, llFunction, llFunctionLine, slvContractCompany, slvDepartment,
                    slvJobTitle, slvMainDepartment, slvPosition, slvSuperior, tvStaffName, tvStatus,
                    tvWorkInfo);
        }
        // Uses the resources of rootView itself to name the id, so building the message needs no
        // separate Context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
