/*
 * Binds the admin forbid-talking screen layout to typed view references, so callers don't have to
 * look views up repeatedly. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind resolves eight child views by id in a fixed order and stops at the first one
 * that is absent. The private constructor sets the final references once, so an instance comes
 * only from inflate or bind.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.chatset.ChatSetItemSwitchView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Holds no state beyond the view references; getRoot returns the same LinearLayout that admin also
 * points to.
 */
public final class FragmentAdminForbidTalkingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root view to LinearLayout and stores it under both
     * names.
     */
    @NonNull
    public final LinearLayout admin;

    @NonNull
    public final LinearLayout imAdminForbidTalkingAdd;

    @NonNull
    public final ChatSetItemSwitchView imAdminForbidTalkingAll;

    @NonNull
    public final TextView imAdminMasterCountTv;

    @NonNull
    public final RecyclerView imNoSpeakList;

    @NonNull
    public final RecyclerView imSpeakList;

    @NonNull
    public final LinearLayout llAddSpeakMember;

    @NonNull
    public final JvtdToolbar toolbar;

    @NonNull
    public final TextView view14;

    /**
     * Called only from bind, which passes views it has already checked for null.
     */
    private FragmentAdminForbidTalkingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout admin, @NonNull LinearLayout imAdminForbidTalkingAdd,
            @NonNull ChatSetItemSwitchView imAdminForbidTalkingAll,
            @NonNull TextView imAdminMasterCountTv, @NonNull RecyclerView imNoSpeakList,
            @NonNull RecyclerView imSpeakList, @NonNull LinearLayout llAddSpeakMember,
            @NonNull JvtdToolbar toolbar, @NonNull TextView view14) {
        this.rootView = rootView;
        this.admin = admin;
        this.imAdminForbidTalkingAdd = imAdminForbidTalkingAdd;
        this.imAdminForbidTalkingAll = imAdminForbidTalkingAll;
        this.imAdminMasterCountTv = imAdminMasterCountTv;
        this.imNoSpeakList = imNoSpeakList;
        this.imSpeakList = imSpeakList;
        this.llAddSpeakMember = llAddSpeakMember;
        this.toolbar = toolbar;
        this.view14 = view14;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdminForbidTalkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdminForbidTalkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater take layout params from it
        // without adding the view. Adding the view, if wanted, happens on the next step.
        View root = inflater.inflate(R.layout.fragment_admin_forbid_talking, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdminForbidTalkingBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the one that was
        // missing.
        int id;
        missingId: {
            // Throws ClassCastException if the layout's root is not a LinearLayout; no lookup is
            // needed because the root itself is this view.
            LinearLayout admin = (LinearLayout) rootView;

            id = R.id.imAdminForbidTalkingAdd;
            // findChildViewById searches the root's descendants; a null result jumps out of the
            // labeled block to the error path and skips the remaining lookups.
            LinearLayout imAdminForbidTalkingAdd = ViewBindings.findChildViewById(rootView, id);
            if (imAdminForbidTalkingAdd == null) {
                break missingId;
            }

            id = R.id.imAdminForbidTalkingAll;
            ChatSetItemSwitchView imAdminForbidTalkingAll = ViewBindings.findChildViewById(rootView, id);
            if (imAdminForbidTalkingAll == null) {
                break missingId;
            }

            id = R.id.imAdminMasterCountTv;
            TextView imAdminMasterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (imAdminMasterCountTv == null) {
                break missingId;
            }

            id = R.id.im_no_speak_list;
            RecyclerView imNoSpeakList = ViewBindings.findChildViewById(rootView, id);
            if (imNoSpeakList == null) {
                break missingId;
            }

            id = R.id.imSpeakList;
            RecyclerView imSpeakList = ViewBindings.findChildViewById(rootView, id);
            if (imSpeakList == null) {
                break missingId;
            }

            id = R.id.ll_add_speak_member;
            LinearLayout llAddSpeakMember = ViewBindings.findChildViewById(rootView, id);
            if (llAddSpeakMember == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view14;
            TextView view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new FragmentAdminForbidTalkingBinding((LinearLayout) rootView, admin,
                    imAdminForbidTalkingAdd, imAdminForbidTalkingAll, imAdminMasterCountTv,
                    imNoSpeakList, imSpeakList, llAddSpeakMember, toolbar, view14);
        }
        // getResourceName turns the saved id into its package:type/entry name, so the message
        // names the first absent view. For example, if only imSpeakList is gone, the message ends
        // with the entry imSpeakList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
