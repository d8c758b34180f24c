/*
 * Binds a message-input layout made of a JimEditText, an EmojiButton, an EmojiView and a send text
 * view. inflate hands the detached root to bind, which finds the four children in order and stops
 * with the name of the first missing id. A returned binding therefore exposes all four views
 * without null checks. It only collects the views; no listeners or state are wired here.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.emoji.EmojiView;
import com.zaldario.imview.text.JimEditText;
import com.zaldario.redenvelope.R;
import com.zaldario.redenvelope.view.widget.EmojiButton;

public final class RedEnvelopeLeaveMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JimEditText edContent;

  @NonNull
  public final EmojiButton mEmojiButton;

  @NonNull
  public final EmojiView mEmojiView;

  @NonNull
  public final TextView tvSend;

  private RedEnvelopeLeaveMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JimEditText edContent, @NonNull EmojiButton mEmojiButton,
      @NonNull EmojiView mEmojiView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.mEmojiButton = mEmojiButton;
    this.mEmojiView = mEmojiView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedEnvelopeLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopeLeaveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.red_envelope_leave_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopeLeaveMsgLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // id is reassigned before each lookup so the error path reports the id that just failed. For
    // example, an absent mEmojiView is reported even though ed_content and mEmojiButton were
    // found.
    missingId: {
      id = R.id.ed_content;
      JimEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.mEmojiButton;
      EmojiButton mEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (mEmojiButton == null) {
        break missingId;
      }

      id = R.id.mEmojiView;
      EmojiView mEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (mEmojiView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise it throws ClassCastException.
      return new RedEnvelopeLeaveMsgLayoutBinding((ConstraintLayout) rootView, edContent,
          mEmojiButton, mEmojiView, tvSend);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
