/*
 * Binds the item_filer_group layout: a ConstraintLayout root holding an image, a text view and a
 * plain View. inflate builds the tree and hands it to bind. bind looks up the three children by ID
 * and returns the holder, or throws naming the first one that is missing.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class ItemFilerGroupBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemFilerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectIcon, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is disabled. addView below attaches when requested, and the parent
    // only shapes layout params. true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_filer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilerGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view. If tv_name is missing,
    // iv_select_icon has passed and the message names tv_name.
    missingId: {
      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemFilerGroupBinding((ConstraintLayout) rootView, ivSelectIcon, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
