/*
 * Binds the chat background main screen: three ChatSetItemView entries, a toolbar and four plain
 * View children under a LinearLayout root. inflate creates the view tree and passes its root to
 * bind, which resolves the eight children by id in a fixed order. bind then builds the binding
 * through the private constructor. The root is held both as rootView and as background. If any
 * child is missing, bind throws rather than return a partial binding.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.chatset.ChatSetItemView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentBackgroundMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ChatSetItemView imChatBackgroundCamera;

    @NonNull
    public final ChatSetItemView imChatBackgroundLocal;

    @NonNull
    public final ChatSetItemView imChatBackgroundPhoto;

    @NonNull
    public final JvtdToolbar toolbar;

    /**
     * Typed as plain View, so this child can be any view class in the layout.
     */
    @NonNull
    public final View view12;

    @NonNull
    public final View view22;

    @NonNull
    public final View view23;

    @NonNull
    public final View view24;

    /**
     * bind has already checked every argument for null.
     */
    private FragmentBackgroundMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout background, @NonNull ChatSetItemView imChatBackgroundCamera,
            @NonNull ChatSetItemView imChatBackgroundLocal,
            @NonNull ChatSetItemView imChatBackgroundPhoto, @NonNull JvtdToolbar toolbar,
            @NonNull View view12, @NonNull View view22, @NonNull View view23,
            @NonNull View view24) {
        this.rootView = rootView;
        this.background = background;
        this.imChatBackgroundCamera = imChatBackgroundCamera;
        this.imChatBackgroundLocal = imChatBackgroundLocal;
        this.imChatBackgroundPhoto = imChatBackgroundPhoto;
        this.toolbar = toolbar;
        this.view12 = view12;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBackgroundMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; passing true would return
        // parent instead, and bind's cast and lookups would run on the wrong view.
        View root = inflater.inflate(R.layout.fragment_background_main, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackgroundMainBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only after the labeled block, where it identifies the
        // lookup that failed.
        int id;
        missingId: {
            // The cast throws ClassCastException when the layout's root is not a LinearLayout.
            LinearLayout background = (LinearLayout) rootView;

            id = R.id.im_chat_background_camera;
            // Each lookup searches only beneath the root; a null result breaks out to the error
            // path and skips the remaining lookups.
            ChatSetItemView imChatBackgroundCamera = ViewBindings.findChildViewById(rootView, id);
            if (imChatBackgroundCamera == null) {
                break missingId;
            }

            id = R.id.im_chat_background_local;
            ChatSetItemView imChatBackgroundLocal = ViewBindings.findChildViewById(rootView, id);
            if (imChatBackgroundLocal == null) {
                break missingId;
            }

            id = R.id.im_chat_background_photo;
            ChatSetItemView imChatBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imChatBackgroundPhoto == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view12;
            // The four plain views go through the same null check as the typed ones, so each of
            // them is required.
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view22;
            View view22 = ViewBindings.findChildViewById(rootView, id);
            if (view22 == null) {
                break missingId;
            }

            id = R.id.view23;
            View view23 = ViewBindings.findChildViewById(rootView, id);
            if (view23 == null) {
                break missingId;
            }

            id = R.id.view24;
            View view24 = ViewBindings.findChildViewById(rootView, id);
            if (view24 == null) {
                break missingId;
            }

            // Reached only after all eight children were found.
            return new FragmentBackgroundMainBinding((LinearLayout) rootView, background,
                    imChatBackgroundCamera, imChatBackgroundLocal, imChatBackgroundPhoto, toolbar,
                    view12, view22, view23, view24);
        }
        // Lookups stop at the first null, so if view22 and view24 are both absent, only view22 is
        // named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
