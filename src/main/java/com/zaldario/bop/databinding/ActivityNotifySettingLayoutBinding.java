/*
 * Binds R.layout.activity_notify_setting_layout, a LinearLayout root holding an ImageView, a
 * second LinearLayout, a JvtdToolbar and two TextViews. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind searches for the five children in
 * order and constructs the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.zaldario.bop.databinding;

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

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityNotifySettingLayoutBinding implements ViewBinding {
  /**
   * Private top view, separate from llNotify even though both are LinearLayouts. llNotify is a
   * child found by ID, while this field is the root that bind casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvState;

  private ActivityNotifySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llNotify, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvAttention, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llNotify = llNotify;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent, while the parent still
    // shapes the root's layout params. When attachToParent is true, addView attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notify_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and read only after a break, so it identifies the
    // failing view. For example, with iv_arrow and ll_notify found but toolbar missing, the
    // message names toolbar, and tv_attention and tv_state are not searched.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Every argument here has passed its null check. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityNotifySettingLayoutBinding((LinearLayout) rootView, ivArrow, llNotify,
          toolbar, tvAttention, tvState);
    }
    // Converts the failing integer ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
