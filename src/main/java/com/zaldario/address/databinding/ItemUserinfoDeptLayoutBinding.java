/*
 * Binds an item_userinfo_dept_layout row whose root is a LinearLayout, exposed both as getRoot()
 * and as rlContainer, and which holds two texts, tv_dept and tv_key. inflate produces the tree and
 * passes the root to bind. bind checks the two texts in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class ItemUserinfoDeptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvKey;

  private ItemUserinfoDeptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvDept, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvDept = tvDept;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoDeptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params; the conditional addView
    // attaches it instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_userinfo_dept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoDeptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Despite its name, rlContainer here is the root LinearLayout cast again. A root of any
      // other type throws ClassCastException before either text is looked up.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      // If tv_dept exists but tv_key is missing, id is R.id.tv_key when the block is left, so the
      // message names tv_key.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemUserinfoDeptLayoutBinding((LinearLayout) rootView, rlContainer, tvDept,
          tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
