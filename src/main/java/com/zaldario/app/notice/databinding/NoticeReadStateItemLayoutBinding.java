/*
 * Gives typed access to a LinearLayout row that pairs a CircleTxtImageView with a TextView. The
 * inflate overloads create the row and pass it to bind, which also works on an already inflated
 * view; bind returns only when both children are found.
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

public final class NoticeReadStateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind after both children have been checked.
   */
  private NoticeReadStateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView iconHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconHeader = iconHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeReadStateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeReadStateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; the row is added to parent below if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.notice_read_state_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeReadStateItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If icon_header is absent, the break fires before tv_name is looked up, so only icon_header
    // is reported.
    missingId: {
      id = R.id.icon_header;
      CircleTxtImageView iconHeader = (CircleTxtImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NoticeReadStateItemLayoutBinding((LinearLayout) rootView, iconHeader, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
