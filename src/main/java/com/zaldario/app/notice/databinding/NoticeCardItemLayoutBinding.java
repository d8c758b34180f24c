/*
 * Gives typed access to a card row: a LinearLayout root holding a CircleTxtImageView and a
 * TextView. Both inflate overloads end in bind, which looks each child up once and throws if one
 * is absent, so a returned object always has every field set.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.notice.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class NoticeCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView circleIv;

  @NonNull
  public final TextView textView13;

  private NoticeCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView circleIv, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.notice_card_item_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if circle_iv is found and textView13 is absent, id is left at R.id.textView13, so
    // the exception names that view.
    missingId: {
      id = R.id.circle_iv;
      CircleTxtImageView circleIv = (CircleTxtImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NoticeCardItemLayoutBinding((LinearLayout) rootView, circleIv, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
