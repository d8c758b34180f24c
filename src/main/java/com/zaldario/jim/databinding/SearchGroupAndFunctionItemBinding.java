/*
 * Binds the search_group_and_function_item layout: a LinearLayout root with a CircleTxtImageView,
 * an ImageView and four TextViews. The inflate overloads build the tree and pass it to bind, which
 * finds all six children by ID in a fixed order and throws on the first one absent. Only after
 * every lookup succeeds does the private constructor store the references, so an instance never
 * holds a partial set.
 */
package com.zaldario.jim.databinding;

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

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SearchGroupAndFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleTxtImageView, so the view found under avatar_iv must be that type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvInternal;

  private SearchGroupAndFunctionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull ImageView ivGroup, @NonNull TextView tvDept,
      @NonNull TextView tvFull, @NonNull TextView tvGroupName, @NonNull TextView tvInternal) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivGroup = ivGroup;
    this.tvDept = tvDept;
    this.tvFull = tvFull;
    this.tvGroupName = tvGroupName;
    this.tvInternal = tvInternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGroupAndFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGroupAndFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the parent only supplies layout params; the
    // optional attach is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_group_and_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGroupAndFunctionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null the break leaves id on that
    // view. Example: avatar_iv and iv_group found but tv_dept missing gives the message for
    // tv_dept, and tv_full, tv_groupName and tv_internal are not checked.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_internal;
      TextView tvInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternal == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException
      // here.
      return new SearchGroupAndFunctionItemBinding((LinearLayout) rootView, avatarIv, ivGroup,
          tvDept, tvFull, tvGroupName, tvInternal);
    }
    // The message carries the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
