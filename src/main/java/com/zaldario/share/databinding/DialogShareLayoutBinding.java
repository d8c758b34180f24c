/*
 * Binds the share item layout, a LinearLayout root holding an icon ImageView and a label TextView,
 * to typed fields. Each inflate overload inflates the layout, attaches it to the parent only when
 * asked, and passes the root to bind. The bind method looks up both children by id and builds the
 * binding only when both exist.
 */
package com.zaldario.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.share.R;

public final class DialogShareLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView mRecyclerView;

    public final TextView tvCancel;

    private DialogShareLayoutBinding(LinearLayout rootView,
                                    RecyclerView mRecyclerView,
                                    TextView tvCancel) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogShareLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false and then calling addView ourselves means the root handed to
        // bind is always the inflated layout, never the parent.
        View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
        // A true flag needs a non-null parent, because addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view it
        // wanted, so one throw reports the right name. For example, if mRecyclerView is found but
        // tv_cancel is not, the message names tv_cancel.
        missingId:
        {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new DialogShareLayoutBinding((LinearLayout) rootView, mRecyclerView, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
