/*
 * Wraps a layout whose root is itself a JimTextView with no children to look up, so bind only
 * checks for null and casts. rootView and tvContent refer to the same view object.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class MessageChatRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final JimTextView rootView;

  @NonNull
  public final JimTextView tvContent;

  private MessageChatRecordItemLayoutBinding(@NonNull JimTextView rootView,
      @NonNull JimTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public JimTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_chat_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with null fields could be returned,
    // since no child lookup would reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than JimTextView throws ClassCastException here; there is no
    // missing-id path.
    JimTextView tvContent = (JimTextView) rootView;

    return new MessageChatRecordItemLayoutBinding((JimTextView) rootView, tvContent);
  }
}
