/*
 * Binds the admin master screen layout to typed references. inflate creates the view tree from its
 * layout resource and passes the root to bind, which looks up five children by id and throws
 * naming the first one absent. The root LinearLayout is stored twice, as rootView and as admin.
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
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentAdminMasterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout admin;

    @NonNull
    public final LinearLayout imAdminMasterAdd;

    @NonNull
    public final TextView imAdminMasterCountTv;

    @NonNull
    public final RecyclerView imAdminMasterList;

    @NonNull
    public final JvtdToolbar toolbar;

    @NonNull
    public final TextView view14;

    /**
     * Private; bind is the only caller and supplies views already checked for null.
     */
    private FragmentAdminMasterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout admin, @NonNull LinearLayout imAdminMasterAdd,
            @NonNull TextView imAdminMasterCountTv, @NonNull RecyclerView imAdminMasterList,
            @NonNull JvtdToolbar toolbar, @NonNull TextView view14) {
        this.rootView = rootView;
        this.admin = admin;
        this.imAdminMasterAdd = imAdminMasterAdd;
        this.imAdminMasterCountTv = imAdminMasterCountTv;
        this.imAdminMasterList = imAdminMasterList;
        this.toolbar = toolbar;
        this.view14 = view14;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdminMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached, with no parent container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdminMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here because attachToRoot is
        // false; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_admin_master, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdminMasterBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the error path after the block knows which id failed.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout's root is some other view type.
            LinearLayout admin = (LinearLayout) rootView;

            id = R.id.imAdminMasterAdd;
            // A null here breaks out of the missingId block, and later lookups are skipped.
            LinearLayout imAdminMasterAdd = ViewBindings.findChildViewById(rootView, id);
            if (imAdminMasterAdd == null) {
                break missingId;
            }

            id = R.id.imAdminMasterCountTv;
            TextView imAdminMasterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (imAdminMasterCountTv == null) {
                break missingId;
            }

            id = R.id.imAdminMasterList;
            RecyclerView imAdminMasterList = ViewBindings.findChildViewById(rootView, id);
            if (imAdminMasterList == null) {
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

            // Reached only when all five lookups succeeded.
            return new FragmentAdminMasterBinding((LinearLayout) rootView, admin, imAdminMasterAdd,
                    imAdminMasterCountTv, imAdminMasterList, toolbar, view14);
        }
        // Lookups run in declaration order, so if both imAdminMasterList and toolbar are missing,
        // the message names only imAdminMasterList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
