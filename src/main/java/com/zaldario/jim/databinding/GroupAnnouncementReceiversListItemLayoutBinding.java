/*
 * Binds a list-item layout whose root is a ConstraintLayout to its one required child, the
 * CircleTxtImageView with ID icon_header. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. The binding returns the root through getRoot and the
 * child as iconHeader.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class GroupAnnouncementReceiversListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView iconHeader;

  private GroupAnnouncementReceiversListItemLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView iconHeader) {
    this.rootView = rootView;
    this.iconHeader = iconHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAnnouncementReceiversListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAnnouncementReceiversListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens once, through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_announcement_receivers_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAnnouncementReceiversListItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id keeps the last ID tried, so after a break it names the missing child for the exception
    // message.
    missingId: {
      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new GroupAnnouncementReceiversListItemLayoutBinding((ConstraintLayout) rootView,
          iconHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
