/*
 * Holds typed references to one "at me" list item: an avatar, a read-state icon, and text views
 * for the chat name, content, sender name and time. inflate loads the layout and passes its root
 * to bind. bind looks up six children by id in field order and, once all are found, wraps them
 * with the LinearLayout root. A missing child throws a NullPointerException that names its id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class AtMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvChatName;

  /**
   * Bound as JimTextView and not a plain TextView, so callers get that type's methods on the
   * content view.
   */
  @NonNull
  public final JimTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AtMeItemBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView avatarIv,
      @NonNull ImageView ivRead, @NonNull TextView tvChatName, @NonNull JimTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivRead = ivRead;
    this.tvChatName = tvChatName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The root is attached only when
    // attachToParent is true, and in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.at_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtMeItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first failure and leave its id in id. If tv_chatName and tv_time
    // are both absent, the exception names tv_chatName.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_chatName;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      JimTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException even
      // after all six children are found.
      return new AtMeItemBinding((LinearLayout) rootView, avatarIv, ivRead, tvChatName, tvContent,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
