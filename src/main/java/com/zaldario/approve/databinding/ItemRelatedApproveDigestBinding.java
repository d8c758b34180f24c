/*
 * Gives typed access to the item_related_approve_digest layout, a ConstraintLayout root holding
 * one TextView. Both inflate overloads end in bind, which looks up the text view by id and either
 * builds the holder or throws a NullPointerException naming the missing view.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemRelatedApproveDigestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDigest;

    private ItemRelatedApproveDigestBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDigest) {
        this.rootView = rootView;
        this.tvDigest = tvDigest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelatedApproveDigestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelatedApproveDigestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false, so the parent still supplies
        // layout params for the root. Attaching is done by hand only when asked, which means
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_related_approve_digest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelatedApproveDigestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block is left by break as soon as a lookup returns null. The id variable
        // then still holds the id that failed, which is why it is set before each lookup.
        missingId: {
            id = R.id.tv_digest;
            TextView tvDigest = ViewBindings.findChildViewById(rootView, id);
            if (tvDigest == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemRelatedApproveDigestBinding((ConstraintLayout) rootView, tvDigest);
        }
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
