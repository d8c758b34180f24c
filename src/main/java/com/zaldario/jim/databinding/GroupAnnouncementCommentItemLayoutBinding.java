/*
 * Inflates or wraps the group_announcement_comment_item_layout and exposes its ConstraintLayout
 * root with an inner ConstraintLayout, a CircleTxtImageView, three TextViews and a JimTextView.
 * The inflate overloads hand the root to bind, which finds the six children by id in order and
 * stops at the first missing one, throwing with its resource name. Otherwise bind passes all six
 * to the private constructor, so every field is non-null.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class GroupAnnouncementCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final JimTextView tvTitle;

  private GroupAnnouncementCommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleTxtImageView iconHeader,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull JimTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iconHeader = iconHeader;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAnnouncementCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAnnouncementCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root; attaching afterwards through
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.group_announcement_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAnnouncementCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable is reassigned before every search, so when a lookup returns null the break
    // carries that exact id out. A missing tv_time, for example, exits with id equal to
    // R.id.tv_time and skips the tv_title lookup.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_title;
      // A view under R.id.tv_title that is not a JimTextView throws ClassCastException on this
      // assignment rather than reaching the null check.
      JimTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GroupAnnouncementCommentItemLayoutBinding((ConstraintLayout) rootView, clContent,
          iconHeader, tvDelete, tvName, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
