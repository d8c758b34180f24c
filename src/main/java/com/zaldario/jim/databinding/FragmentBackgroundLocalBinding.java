/*
 * Binds the local chat-background screen. inflate builds the layout, and bind resolves its list
 * and toolbar under the LinearLayout root, which is stored both as rootView and as background. A
 * missing child makes bind throw with that child's resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentBackgroundLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final RecyclerView imChatBgLocalList;

    @NonNull
    public final JvtdToolbar toolbar;

    /**
     * Private; reached only through bind after both lookups succeed.
     */
    private FragmentBackgroundLocalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout background, @NonNull RecyclerView imChatBgLocalList,
            @NonNull JvtdToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.imChatBgLocalList = imChatBgLocalList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBackgroundLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout's own root rather than
        // parent, which is the view bind searches. Attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_background_local, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundLocalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the background view; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout background = (LinearLayout) rootView;

            id = R.id.im_chat_bg_local_list;
            // A null result skips the toolbar lookup and goes straight to the exception.
            RecyclerView imChatBgLocalList = ViewBindings.findChildViewById(rootView, id);
            if (imChatBgLocalList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentBackgroundLocalBinding((LinearLayout) rootView, background,
                    imChatBgLocalList, toolbar);
        }
        // id still holds the lookup that failed, for example R.id.toolbar if only the toolbar is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
