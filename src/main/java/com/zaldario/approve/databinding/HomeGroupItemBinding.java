/*
 * Binds the home_group_item layout: a RelativeLayout root with an ImageView, a TextView and an
 * inner RelativeLayout. The inflate overloads build the tree and call bind, which resolves the
 * three children by id in order. A missing child makes bind throw a NullPointerException naming
 * the first one not found; otherwise all references stay fixed for the life of the binding.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class HomeGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  /**
   * A child found by the rl_backGround id, distinct from rootView even though both are
   * RelativeLayouts; bind checks that it exists on its own.
   */
  @NonNull
  public final RelativeLayout rlBackGround;

  private HomeGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView functionIv,
      @NonNull TextView functionTv, @NonNull RelativeLayout rlBackGround) {
    this.rootView = rootView;
    this.functionIv = functionIv;
    this.functionTv = functionTv;
    this.rlBackGround = rlBackGround;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Passing attachToParent true with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.home_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.function_iv;
      ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.function_tv;
      TextView functionTv = ViewBindings.findChildViewById(rootView, id);
      if (functionTv == null) {
        break missingId;
      }

      // HomeSmallGroupItemBinding binds the same three ids; only the root type differs between the
      // two.
      id = R.id.rl_backGround;
      RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
      if (rlBackGround == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new HomeGroupItemBinding((RelativeLayout) rootView, functionIv, functionTv,
          rlBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
