/*
 * Holds typed references to the views of R.layout.input_layout so callers reach the edit field,
 * emoji, more, voice, reply and praise views without repeated lookups. An instance comes either
 * from inflate, which inflates the layout and then delegates to bind, or from bind directly on an
 * existing view tree. bind resolves the ten required children by id in a fixed order, and the
 * private constructor runs only once all ten are found. As a result, each public field is non-null
 * and fixed for the life of the binding.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.emoji.EmojiInputView;
import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.EditInputView;
import com.zaldario.jim.base.widget.EmojiButton;
import com.zaldario.jim.base.widget.MoreButton;
import com.zaldario.jim.base.widget.VoiceButton;
import com.zaldario.jim.base.widget.VoiceInputView;
import com.zaldario.jim.ui.inputmore.MoreView;
import com.zaldario.jim.ui.reply.JimBottomReplyView;

public final class InputLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditInputView inputEdit;

  @NonNull
  public final EmojiButton inputEmojiButton;

  @NonNull
  public final EmojiInputView inputEmojiView;

  @NonNull
  public final MoreButton inputMoreButton;

  @NonNull
  public final MoreView inputMoreView;

  @NonNull
  public final ImageView inputPraise;

  @NonNull
  public final JimBottomReplyView inputReply;

  @NonNull
  public final VoiceButton inputVoiceBtn;

  @NonNull
  public final VoiceInputView inputVoiceView;

  private InputLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull EditInputView inputEdit, @NonNull EmojiButton inputEmojiButton,
      @NonNull EmojiInputView inputEmojiView, @NonNull MoreButton inputMoreButton,
      @NonNull MoreView inputMoreView, @NonNull ImageView inputPraise,
      @NonNull JimBottomReplyView inputReply, @NonNull VoiceButton inputVoiceBtn,
      @NonNull VoiceInputView inputVoiceView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inputEdit = inputEdit;
    this.inputEmojiButton = inputEmojiButton;
    this.inputEmojiView = inputEmojiView;
    this.inputMoreButton = inputMoreButton;
    this.inputMoreView = inputMoreView;
    this.inputPraise = inputPraise;
    this.inputReply = inputReply;
    this.inputVoiceBtn = inputVoiceBtn;
    this.inputVoiceView = inputVoiceView;
  }

  /**
   * Returns the exact view that was passed to bind, the outermost view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root and the root stays
   * detached.
   */
  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive the root's layout params
    // from parent without adding it yet; the addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the last lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw, so all ten checks share one error path.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditInputView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_emoji_button;
      EmojiButton inputEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiButton == null) {
        break missingId;
      }

      id = R.id.input_emoji_view;
      EmojiInputView inputEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiView == null) {
        break missingId;
      }

      id = R.id.input_more_button;
      MoreButton inputMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreButton == null) {
        break missingId;
      }

      id = R.id.input_more_view;
      MoreView inputMoreView = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreView == null) {
        break missingId;
      }

      id = R.id.inputPraise;
      ImageView inputPraise = ViewBindings.findChildViewById(rootView, id);
      if (inputPraise == null) {
        break missingId;
      }

      id = R.id.input_reply;
      JimBottomReplyView inputReply = ViewBindings.findChildViewById(rootView, id);
      if (inputReply == null) {
        break missingId;
      }

      id = R.id.input_voice_btn;
      VoiceButton inputVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputVoiceBtn == null) {
        break missingId;
      }

      id = R.id.input_voice_view;
      VoiceInputView inputVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (inputVoiceView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new InputLayoutBinding((LinearLayout) rootView, frameLayout, inputEdit,
          inputEmojiButton, inputEmojiView, inputMoreButton, inputMoreView, inputPraise, inputReply,
          inputVoiceBtn, inputVoiceView);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing input_edit
    // yields a message ending in :id/input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
