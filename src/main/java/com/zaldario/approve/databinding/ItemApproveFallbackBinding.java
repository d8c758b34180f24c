/*
 * Binds R.layout.item_approve_fallback, a ConstraintLayout row with an inner ConstraintLayout
 * clItem, two image views, two text views and a CircleTxtImageView, to typed fields. inflate
 * produces the view tree and passes its root to bind. bind finds the six children by id in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The class only
 * holds references and changes no view state.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemApproveFallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found by cl_item, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * ivSelected and ivUnSelect are two independent views; nothing here toggles which one is
   * visible, so callers must keep them consistent.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleTxtImageView userLogo;

  private ItemApproveFallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelected,
      @NonNull ImageView ivUnSelect, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelected = ivSelected;
    this.ivUnSelect = ivUnSelect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached below when asked, and a null
    // parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.item_approve_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveFallbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cl_item, iv_selected, iv_un_select, tv_content, tv_title, user_logo; id is
    // reassigned before each, so a break leaves it on the failing entry.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_un_select;
      ImageView ivUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout, with all six children
      // present, throws ClassCastException here.
      return new ItemApproveFallbackBinding((ConstraintLayout) rootView, clItem, ivSelected,
          ivUnSelect, tvContent, tvTitle, userLogo);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
