/*
 * Binds the fragment_clock_in_list layout, whose LinearLayout root holds one RecyclerView. inflate
 * builds the tree and hands it to bind; bind looks up that single id and either builds the binding
 * or throws a NullPointerException naming it.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class FragmentClockInListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvClockIn;

    private FragmentClockInListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClockIn) {
        this.rootView = rootView;
        this.rvClockIn = rvClockIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClockInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClockInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clock_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClockInListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup the labeled block still sets id first, so the error path below can
            // name rv_clockIn without a separate case.
            id = R.id.rv_clockIn;
            RecyclerView rvClockIn = ViewBindings.findChildViewById(rootView, id);
            if (rvClockIn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // replaces the missing-id error.
            return new FragmentClockInListBinding((LinearLayout) rootView, rvClockIn);
        }
        // getResourceName maps the numeric id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
