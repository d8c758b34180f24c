/*
 * Binds the to-do list row layout, exposing the root LinearLayout and seven descendants, a
 * CircleTxtImageView, a LinearLayout and five text views, as final fields. inflate builds the view
 * tree from the layout resource and hands its root to bind; bind resolves each id in a fixed order
 * and constructs the binding only after all seven are found, so an adapter holding an instance can
 * set text and images on any field without null checks. A layout missing any of these ids fails at
 * bind time instead of later during display.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * 待办列表 Adapter 的 Binding
 */
public final class SplAdapterToDoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleTxtImageView ivToDoHead;

    /**
     * Found by id like the others, so it is some LinearLayout below the root, never the root
     * itself.
     */
    @NonNull
    public final LinearLayout llTodoTitle;

    @NonNull
    public final AppCompatTextView tvToDpAdapterEnterTime;

    @NonNull
    public final AppCompatTextView tvToDpAdapterName;

    @NonNull
    public final AppCompatTextView tvToDpAdapterOverTimeText;

    @NonNull
    public final AppCompatTextView tvToDpAdapterSure;

    @NonNull
    public final AppCompatTextView tvToDpAdapterTimeText;

    /**
     * Takes views already checked by bind; keeping it private stops callers from creating a
     * binding with null fields.
     */
    private SplAdapterToDoListBinding(@NonNull LinearLayout rootView,
            @NonNull CircleTxtImageView ivToDoHead, @NonNull LinearLayout llTodoTitle,
            @NonNull AppCompatTextView tvToDpAdapterEnterTime, @NonNull AppCompatTextView tvToDpAdapterName,
            @NonNull AppCompatTextView tvToDpAdapterOverTimeText,
            @NonNull AppCompatTextView tvToDpAdapterSure,
            @NonNull AppCompatTextView tvToDpAdapterTimeText) {
        this.rootView = rootView;
        this.ivToDoHead = ivToDoHead;
        this.llTodoTitle = llTodoTitle;
        this.tvToDpAdapterEnterTime = tvToDpAdapterEnterTime;
        this.tvToDpAdapterName = tvToDpAdapterName;
        this.tvToDpAdapterOverTimeText = tvToDpAdapterOverTimeText;
        this.tvToDpAdapterSure = tvToDpAdapterSure;
        this.tvToDpAdapterTimeText = tvToDpAdapterTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplAdapterToDoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplAdapterToDoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater returns the parent instead of the row when attaching, so attachment is
        // done by hand and bind always receives the row itself.
        View root = inflater.inflate(R.layout.spl_adapter_to_do_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplAdapterToDoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_to_do_head;
            CircleTxtImageView ivToDoHead = ViewBindings.findChildViewById(rootView, id);
            if (ivToDoHead == null) {
                break missingId;
            }

            id = R.id.ll_todo_title;
            LinearLayout llTodoTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTodoTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_dp_adapter_enter_time;
            AppCompatTextView tvToDpAdapterEnterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvToDpAdapterEnterTime == null) {
                break missingId;
            }

            id = R.id.tv_to_dp_adapter_name;
            AppCompatTextView tvToDpAdapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvToDpAdapterName == null) {
                break missingId;
            }

            id = R.id.tv_to_dp_adapter_overTime_text;
            AppCompatTextView tvToDpAdapterOverTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvToDpAdapterOverTimeText == null) {
                break missingId;
            }

            id = R.id.tv_to_dp_adapter_sure;
            AppCompatTextView tvToDpAdapterSure = ViewBindings.findChildViewById(rootView, id);
            if (tvToDpAdapterSure == null) {
                break missingId;
            }

            // A view late in the order still fails the whole bind: with the first six present and
            // tv_to_dp_adapter_time_text absent, six lookups succeed, id ends as
            // R.id.tv_to_dp_adapter_time_text and no binding is built.
            id = R.id.tv_to_dp_adapter_time_text;
            AppCompatTextView tvToDpAdapterTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvToDpAdapterTimeText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; another root type
            // throws ClassCastException here after all lookups succeed.
            return new SplAdapterToDoListBinding((LinearLayout) rootView, ivToDoHead, llTodoTitle,
                    tvToDpAdapterEnterTime, tvToDpAdapterName, tvToDpAdapterOverTimeText,
                    tvToDpAdapterSure, tvToDpAdapterTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
