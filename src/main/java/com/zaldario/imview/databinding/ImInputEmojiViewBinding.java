/*
 * Gives typed access to the im_input_emoji_view layout, a ConstraintLayout root holding the
 * emojiDelete image view and the emojiList EmojiPage. The inflate overloads build the tree and
 * hand its root to bind. bind resolves emojiDelete and then emojiList, and returns a holder only
 * if both exist.
 */
package com.zaldario.imview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.R;
import com.zaldario.imview.emoji.EmojiPage;

public final class ImInputEmojiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiDelete;

  @NonNull
  public final EmojiPage emojiList;

  private ImInputEmojiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiDelete, @NonNull EmojiPage emojiList) {
    this.rootView = rootView;
    this.emojiDelete = emojiDelete;
    this.emojiList = emojiList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; parent only contributes
    // layout params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.im_input_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputEmojiViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to its identifier. If emojiDelete is present
    // but emojiList is not, the message names R.id.emojiList.
    missingId: {
      id = R.id.emojiDelete;
      ImageView emojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiDelete == null) {
        break missingId;
      }

      id = R.id.emojiList;
      // A view with this id that is not an EmojiPage throws ClassCastException on this assignment
      // instead of reaching the null check.
      EmojiPage emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      return new ImInputEmojiViewBinding((ConstraintLayout) rootView, emojiDelete, emojiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
