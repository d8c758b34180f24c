/*
 * Binds gpt_message_txt_me_view_layout: a LinearLayout root holding a circular text avatar, a copy
 * icon, and a CardView around the message TextView. inflate builds the tree and passes it to bind.
 * bind resolves the four children in order and returns the binding, or throws naming the first one
 * missing. GptMessageTxtViewLayoutBinding uses the same IDs except for its card, which it finds as
 * cardView instead of message_card_layout.
 */
package com.zaldario.gpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.gpt.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class GptMessageTxtMeViewLayoutBinding implements ViewBinding {
    @NonNull
    public final CircleTxtImageView avatarIv;

    @NonNull
    public final ImageView ivCopy;

    /**
     * This card is found under message_card_layout. Code that handles both message bindings must
     * read this field here and cardView in the other binding.
     */
    @NonNull
    public final CardView messageCardLayout;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    private final LinearLayout rootView;

    private GptMessageTxtMeViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView avatarIv,
            @NonNull ImageView ivCopy, @NonNull CardView messageCardLayout, @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.ivCopy = ivCopy;
        this.messageCardLayout = messageCardLayout;
        this.messageTextView = messageTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GptMessageTxtMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GptMessageTxtMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout parameters during inflation. Attaching is done by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.gpt_message_txt_me_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GptMessageTxtMeViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a null result breaks out with id still set. For
        // example, a layout that has avatar_iv but lacks iv_copy fails with a message naming
        // iv_copy.
        missingId: {
            id = R.id.avatar_iv;
            CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.message_card_layout;
            CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageCardLayout == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // Reached only after all four children exist. Only then is the root cast to
            // LinearLayout, so a root of another type fails with ClassCastException.
            return new GptMessageTxtMeViewLayoutBinding((LinearLayout) rootView, avatarIv, ivCopy, messageCardLayout,
                    messageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
