/*
 * Binds R.layout.spl_include_add_handle_induction_item into an object that exposes each of its
 * children as a public final field: two FrameLayouts, two AppCompatTextViews, an AppCompatEditText
 * and a plain View, all under a LinearLayout root. The inflate overloads create the view tree and
 * pass its root to bind, which resolves the six children by id and either returns a fully
 * populated binding or throws. Every field is filled from a non-null lookup, so code holding an
 * instance can use its views without null checks.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplIncludeAddHandleInductionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAddHandleInductionValue;

    @NonNull
    public final FrameLayout flEditDelete;

    @NonNull
    public final AppCompatTextView tvAddHandleInductionMust;

    @NonNull
    public final AppCompatTextView tvAddHandleInductionName;

    /**
     * Declared as AppCompatEditText, so unlike the two AppCompatTextView fields this view accepts
     * typed input.
     */
    @NonNull
    public final AppCompatEditText tvAddHandleInductionValue;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View vAddHandleInduction;

    private SplIncludeAddHandleInductionItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAddHandleInductionValue, @NonNull FrameLayout flEditDelete,
            @NonNull AppCompatTextView tvAddHandleInductionMust, @NonNull AppCompatTextView tvAddHandleInductionName,
            @NonNull AppCompatEditText tvAddHandleInductionValue, @NonNull View vAddHandleInduction) {
        this.rootView = rootView;
        this.flAddHandleInductionValue = flAddHandleInductionValue;
        this.flEditDelete = flEditDelete;
        this.tvAddHandleInductionMust = tvAddHandleInductionMust;
        this.tvAddHandleInductionName = tvAddHandleInductionName;
        this.tvAddHandleInductionValue = tvAddHandleInductionValue;
        this.vAddHandleInduction = vAddHandleInduction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attachment; the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static SplIncludeAddHandleInductionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplIncludeAddHandleInductionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The literal false means inflation never attaches the root; attaching happens below via
        // addView, which throws on a null parent.
        View root = inflater.inflate(R.layout.spl_include_add_handle_induction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplIncludeAddHandleInductionItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error path can report which view was
        // missing.
        int id;
        // The six lookups run in declaration order, and the first null jumps past the return to
        // the exception. With fl_edit_delete absent, id stays R.id.fl_edit_delete and the message
        // ends with that entry name.
        missingId: {
            id = R.id.fl_add_handle_induction_value;
            FrameLayout flAddHandleInductionValue = ViewBindings.findChildViewById(rootView, id);
            if (flAddHandleInductionValue == null) {
                break missingId;
            }

            id = R.id.fl_edit_delete;
            FrameLayout flEditDelete = ViewBindings.findChildViewById(rootView, id);
            if (flEditDelete == null) {
                break missingId;
            }

            id = R.id.tv_add_handle_induction_must;
            AppCompatTextView tvAddHandleInductionMust = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHandleInductionMust == null) {
                break missingId;
            }

            id = R.id.tv_add_handle_induction_name;
            AppCompatTextView tvAddHandleInductionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHandleInductionName == null) {
                break missingId;
            }

            id = R.id.tv_add_handle_induction_value;
            AppCompatEditText tvAddHandleInductionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHandleInductionValue == null) {
                break missingId;
            }

            id = R.id.v_add_handle_induction;
            View vAddHandleInduction = ViewBindings.findChildViewById(rootView, id);
            if (vAddHandleInduction == null) {
                break missingId;
            }

            return new SplIncludeAddHandleInductionItemBinding((LinearLayout) rootView, flAddHandleInductionValue,
                    flEditDelete, tvAddHandleInductionMust, tvAddHandleInductionName, tvAddHandleInductionValue,
                    vAddHandleInduction);
        }
        // Resolves the id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
