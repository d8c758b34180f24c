/*
 * Binds a layout whose root view is itself the avatar, so one view is held under two names.
 * inflate builds the view without attaching it, adds it to the parent when asked, and passes it to
 * bind, which casts the root and stores it in both fields.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ChatRecordScreeningItemBinding implements ViewBinding {
  @NonNull
  private final CircleTxtImageView rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * Only bind calls this private constructor, and it passes the same object for both arguments.
   */
  private ChatRecordScreeningItemBinding(@NonNull CircleTxtImageView rootView,
      @NonNull CircleTxtImageView avatarIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public CircleTxtImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecordScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attachment stays with addView
    // below, which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.chat_record_screening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecordScreeningItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleTxtImageView avatarIv = (CircleTxtImageView) rootView;

    return new ChatRecordScreeningItemBinding((CircleTxtImageView) rootView, avatarIv);
  }
}
