/*
 * Binds the chat-top layout to its RecyclerView list and ContentLoadingProgressBar under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which resolves both
 * children by id and throws naming the first one absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentChatTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatTopList;

    @NonNull
    public final ContentLoadingProgressBar chatTopLoading;

    /**
     * Private; bind supplies both views after checking them for null.
     */
    private FragmentChatTopBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView chatTopList,
            @NonNull ContentLoadingProgressBar chatTopLoading) {
        this.rootView = rootView;
        this.chatTopList = chatTopList;
        this.chatTopLoading = chatTopLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives neither a parent for layout params nor attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_top, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatTopBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to just after this block, with id left on the failed lookup.
        missingId: {
            id = R.id.chatTopList;
            RecyclerView chatTopList = ViewBindings.findChildViewById(rootView, id);
            if (chatTopList == null) {
                break missingId;
            }

            id = R.id.chatTopLoading;
            // Looked up only once chatTopList was found.
            ContentLoadingProgressBar chatTopLoading = ViewBindings.findChildViewById(rootView, id);
            if (chatTopLoading == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException after both lookups.
            return new FragmentChatTopBinding((LinearLayout) rootView, chatTopList,
                    chatTopLoading);
        }
        // Turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
