/*
 * Gives typed access to the views of the message_chat_record_view_layout resource, which has ten
 * required children. Compared with the Me variant above, this one adds avatarTv, rlIv, rlTv and
 * viewTv and has no imTextItemRead. Either inflate overload builds the tree and passes the root to
 * bind; bind is also the entry point for an already-inflated root. bind resolves the children in a
 * fixed order and either returns a complete binding or throws, never a partial one.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.record.MessageChatRecordRecycleView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageChatRecordViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the incoming root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction finishes, because bind throws before it would
   * pass a null.
   */
  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final MessageChatRecordRecycleView recyclerView;

  /**
   * rlIv, rlTv and viewTv are bound only in this layout, not in the Me variant, so code shared
   * between the two cannot rely on them.
   */
  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Private, so every instance comes from bind and holds references already found in a single
   * tree.
   */
  private MessageChatRecordViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull CardView messageCardLayout,
      @NonNull MessageChatRecordRecycleView recyclerView, @NonNull RelativeLayout rlIv,
      @NonNull RelativeLayout rlTv, @NonNull TextView tvChatName, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.messageCardLayout = messageCardLayout;
    this.recyclerView = recyclerView;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvChatName = tvChatName;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatRecordViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatRecordViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater: the root is inflated detached
    // and added afterwards, so bind always receives the layout's own root rather than the parent.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_chat_record_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatRecordViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first miss. For example, if both rl_iv and
    // view_tv are absent, rl_iv is checked sixth and view_tv tenth, so the exception names rl_iv.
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

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MessageChatRecordRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_chatName;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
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

      // Reached only when all ten lookups succeeded.
      return new MessageChatRecordViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, messageCardLayout, recyclerView, rlIv, rlTv, tvChatName, viewIv, viewTv);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
