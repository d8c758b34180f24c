/*
 * Binds the jvtd_dialog_select_address layout, a LinearLayout root with eleven required child
 * views: three LinearLayouts, a ProgressBar, two RecyclerViews and five TextViews. inflate creates
 * the view tree and hands it to bind. bind fetches each child by id in a fixed order and builds an
 * immutable holder only when all of them are found. The first absent id stops the search and is
 * reported by name in a NullPointerException, so a caller gets either every field non-null or no
 * binding at all.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class JvtdDialogSelectAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAddressParent;

    @NonNull
    public final LinearLayout llDialogTitle;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvAddressItem;

    @NonNull
    public final RecyclerView rvAddressParent;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChoice;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private JvtdDialogSelectAddressBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddressParent, @NonNull LinearLayout llDialogTitle,
            @NonNull LinearLayout llLoading, @NonNull ProgressBar progressbar,
            @NonNull RecyclerView rvAddressItem, @NonNull RecyclerView rvAddressParent,
            @NonNull TextView text, @NonNull TextView tvCancel, @NonNull TextView tvChoice,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAddressParent = llAddressParent;
        this.llDialogTitle = llDialogTitle;
        this.llLoading = llLoading;
        this.progressbar = progressbar;
        this.rvAddressItem = rvAddressItem;
        this.rvAddressParent = rvAddressParent;
        this.text = text;
        this.tvCancel = tvCancel;
        this.tvChoice = tvChoice;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no layout params from a parent and is not
     * attached, so the caller must add it somewhere itself.
     */
    @NonNull
    public static JvtdDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JvtdDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent, when given, only supplies layout params, and addView below
        // attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.jvtd_dialog_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JvtdDialogSelectAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order below. If both tv_cancel and tv_title are absent, the break
        // happens at tv_cancel and only that id is reported.
        missingId: {
            id = R.id.ll_address_parent;
            LinearLayout llAddressParent = ViewBindings.findChildViewById(rootView, id);
            if (llAddressParent == null) {
                break missingId;
            }

            id = R.id.ll_dialog_title;
            LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (llDialogTitle == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rv_address_item;
            RecyclerView rvAddressItem = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressItem == null) {
                break missingId;
            }

            id = R.id.rv_address_parent;
            RecyclerView rvAddressParent = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressParent == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_choice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast requires the bound view to be
            // a LinearLayout.
            return new JvtdDialogSelectAddressBinding((LinearLayout) rootView, llAddressParent,
                    llDialogTitle, llLoading, progressbar, rvAddressItem, rvAddressParent, text,
                    tvCancel, tvChoice, tvConfirm, tvTitle);
        }
        // id still holds the value assigned just before the failing lookup, so the message names
        // that view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
