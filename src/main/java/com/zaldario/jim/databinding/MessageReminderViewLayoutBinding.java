/*
 * Inflates the message_reminder_view_layout resource and binds thirteen descendant views,
 * including an ImageView and a second TextView, to public final fields next to a LinearLayout
 * root. Each inflate overload delegates to bind, which checks the ids one after another and hands
 * the views to the private constructor only when none is missing. The binding keeps no state
 * beyond these references, so reading a field or calling getRoot always yields the view found at
 * bind time.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * Every field is final and set exactly once, so one binding object stays tied to a single inflated
 * hierarchy.
 */
public final class MessageReminderViewLayoutBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; bind casts the view it receives to LinearLayout, so another root
     * type ends in a ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and each following public field is guaranteed non-null, since bind refuses to construct
     * a binding with any lookup returning null.
     */
    @NonNull
    public final CircleTxtImageView avatarIv;

    @NonNull
    public final TextView avatarTv;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final ImageView ivReminderImage;

    @NonNull
    public final CardView messageCardLayout;

    @NonNull
    public final JimTextView messageTextView;

    @NonNull
    public final RelativeLayout rlIv;

    @NonNull
    public final RelativeLayout rlTv;

    @NonNull
    public final TextView tvQuickReply;

    @NonNull
    public final View view11;

    @NonNull
    public final View viewIv;

    @NonNull
    public final View viewTv;

    /**
     * Only bind calls this; it records the references and performs no checks of its own.
     */
    private MessageReminderViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
            @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout frameLayout3,
            @NonNull ImageView ivReminderImage, @NonNull CardView messageCardLayout,
            @NonNull JimTextView messageTextView, @NonNull RelativeLayout rlIv,
            @NonNull RelativeLayout rlTv, @NonNull TextView tvQuickReply, @NonNull View view11,
            @NonNull View viewIv, @NonNull View viewTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.avatarTv = avatarTv;
        this.checkBox = checkBox;
        this.frameLayout3 = frameLayout3;
        this.ivReminderImage = ivReminderImage;
        this.messageCardLayout = messageCardLayout;
        this.messageTextView = messageTextView;
        this.rlIv = rlIv;
        this.rlTv = rlTv;
        this.tvQuickReply = tvQuickReply;
        this.view11 = view11;
        this.viewIv = viewIv;
        this.viewTv = viewTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the same instance, returned as LinearLayout so callers avoid a cast.
        return rootView;
    }

    /**
     * With a null parent the root gets no container to resolve its layout params against and comes
     * back unattached, leaving placement to the caller.
     */
    @NonNull
    public static MessageReminderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageReminderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root instead of parent, while still
        // letting the inflater derive the root's layout params from parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.message_reminder_view_layout, parent, false);
        // parent has to be non-null whenever attachToParent is true; a null parent makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens first, so if a required view is missing the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Either all thirteen views are found and a binding is returned, or an exception is thrown; no
     * partial binding is possible. Any LinearLayout whose descendants carry all these ids can be
     * bound, not only one inflated here.
     */
    @NonNull
    public static MessageReminderViewLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A miss at any step jumps past the return to the error code after this block. Order
        // decides which id is reported: with both iv_reminder_image and tv_quick_reply absent, the
        // fifth lookup fails first, so iv_reminder_image is named and tv_quick_reply is never
        // checked.
        missingId: {
            id = R.id.avatar_iv;
            CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.avatar_tv;
            TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
            if (avatarTv == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.iv_reminder_image;
            ImageView ivReminderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReminderImage == null) {
                break missingId;
            }

            id = R.id.message_card_layout;
            CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageCardLayout == null) {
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

            id = R.id.rl_tv;
            RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
            if (rlTv == null) {
                break missingId;
            }

            id = R.id.tv_quick_reply;
            TextView tvQuickReply = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickReply == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view_iv;
            View viewIv = ViewBindings.findChildViewById(rootView, id);
            if (viewIv == null) {
                break missingId;
            }

            id = R.id.view_tv;
            View viewTv = ViewBindings.findChildViewById(rootView, id);
            if (viewTv == null) {
                break missingId;
            }

            // The LinearLayout cast is applied only after every lookup has passed.
            return new MessageReminderViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
                    checkBox, frameLayout3, ivReminderImage, messageCardLayout, messageTextView,
                    rlIv, rlTv, tvQuickReply, view11, viewIv, viewTv);
        }
        // Only a break reaches this point, so id is the first id that was missing; getResourceName
        // converts it to the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the promise that the result is never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
