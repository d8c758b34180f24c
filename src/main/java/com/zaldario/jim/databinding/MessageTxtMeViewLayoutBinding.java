/*
 * Inflates the message_txt_me_view_layout resource and binds twelve descendant views, several of
 * them custom reply, expression and text widgets, to public final fields beside a LinearLayout
 * root. The inflate overloads lead to bind, which resolves each id in a fixed order and invokes
 * the private constructor only when all of them were found. After that the binding holds just
 * these references, so callers reach every part of the layout through the fields and getRoot.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.jim.ui.reply.ImReplyButton;
import com.zaldario.jim.ui.reply.JimReplyView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * All references are final and assigned once, so a binding never changes which views it points at.
 */
public final class MessageTxtMeViewLayoutBinding implements ViewBinding {
    /**
     * Visible only through getRoot; bind casts the given view to LinearLayout, so a differently
     * typed root fails with a ClassCastException once every lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every later public field cannot be null on a constructed binding, because bind
     * throws before construction if any lookup fails.
     */
    @NonNull
    public final CircleTxtImageView avatarIv;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView failureIv;

    @NonNull
    public final TextView imTextItemRead;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final CardView messageCardLayout;

    @NonNull
    public final ImExpressionView messageExpressionView;

    @NonNull
    public final ImReplyButton messageReplyButton;

    @NonNull
    public final JimReplyView messageReplyView;

    @NonNull
    public final JimTextView messageTextView;

    @NonNull
    public final RelativeLayout rlIv;

    @NonNull
    public final View viewIv;

    /**
     * Private, so instances come only from bind; it stores what it receives without inspecting the
     * views.
     */
    private MessageTxtMeViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
            @NonNull ImageView failureIv, @NonNull TextView imTextItemRead,
            @NonNull LinearLayout linearLayout2, @NonNull CardView messageCardLayout,
            @NonNull ImExpressionView messageExpressionView, @NonNull ImReplyButton messageReplyButton,
            @NonNull JimReplyView messageReplyView, @NonNull JimTextView messageTextView,
            @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.checkBox = checkBox;
        this.failureIv = failureIv;
        this.imTextItemRead = imTextItemRead;
        this.linearLayout2 = linearLayout2;
        this.messageCardLayout = messageCardLayout;
        this.messageExpressionView = messageExpressionView;
        this.messageReplyButton = messageReplyButton;
        this.messageReplyView = messageReplyView;
        this.messageTextView = messageTextView;
        this.rlIv = rlIv;
        this.viewIv = viewIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root each time, typed as LinearLayout so callers need no cast.
        return rootView;
    }

    /**
     * Uses no parent, so the root is not laid out against any container and is returned
     * unattached; the caller adds it where needed.
     */
    @NonNull
    public static MessageTxtMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTxtMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate hands back the layout root rather than parent, while
        // parent still lets the inflater produce layout params for the root.
        View root = inflater.inflate(R.layout.message_txt_me_view_layout, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView is called on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attachment, so a missing view is reported only once the root is already a
        // child of parent.
        return bind(root);
    }

    /**
     * Produces a complete binding or throws; it never yields one with some fields unset. A
     * LinearLayout inflated elsewhere also binds if all twelve ids are present below it.
     */
    @NonNull
    public static MessageTxtMeViewLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any failed lookup breaks to the error path after this block, and the lookups stop there.
        // With both checkBox and message_reply_view missing, the second lookup fails first, so
        // checkBox is reported and the later ids are not examined.
        missingId: {
            id = R.id.avatar_iv;
            CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.failure_iv;
            ImageView failureIv = ViewBindings.findChildViewById(rootView, id);
            if (failureIv == null) {
                break missingId;
            }

            id = R.id.imTextItemRead;
            TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
            if (imTextItemRead == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.message_card_layout;
            CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageCardLayout == null) {
                break missingId;
            }

            id = R.id.message_expression_view;
            ImExpressionView messageExpressionView = ViewBindings.findChildViewById(rootView, id);
            if (messageExpressionView == null) {
                break missingId;
            }

            id = R.id.message_reply_button;
            ImReplyButton messageReplyButton = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyButton == null) {
                break missingId;
            }

            id = R.id.message_reply_view;
            JimReplyView messageReplyView = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyView == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            JimTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.rl_iv;
            RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
            if (rlIv == null) {
                break missingId;
            }

            id = R.id.view_iv;
            View viewIv = ViewBindings.findChildViewById(rootView, id);
            if (viewIv == null) {
                break missingId;
            }

            // The root's type is verified only at this cast, after all twelve lookups have
            // succeeded.
            return new MessageTxtMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
                    failureIv, imTextItemRead, linearLayout2, messageCardLayout,
                    messageExpressionView, messageReplyButton, messageReplyView, messageTextView,
                    rlIv, viewIv);
        }
        // Only a break leads here, so id is the first id not found; getResourceName turns it into
        // the package:type/entry name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so the result of bind can always be
        // used without a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
