/*
 * Inflates message_system_hint_layout, whose root is a ConstraintLayout, and exposes its one
 * required text view as messageSysHintText. Both inflate overloads delegate to bind, which checks
 * that single id and then builds the binding through the private constructor.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class MessageSystemHintLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageSysHintText;

    private MessageSystemHintLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView messageSysHintText) {
        this.rootView = rootView;
        this.messageSysHintText = messageSysHintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageSystemHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSystemHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root instead of parent; attaching happens
        // separately and then needs a non-null parent.
        View root = inflater.inflate(R.layout.message_system_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSystemHintLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        // With only one lookup, the error path below always names message_sys_hint_text whenever
        // it is reached.
        missingId: {
            id = R.id.message_sys_hint_text;
            TextView messageSysHintText = ViewBindings.findChildViewById(rootView, id);
            if (messageSysHintText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after
            // the text view has been found.
            return new MessageSystemHintLayoutBinding((ConstraintLayout) rootView,
                    messageSysHintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
