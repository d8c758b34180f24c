/*
 * Binds the views of the item_userinfo_dept_layout resource to typed fields. inflate builds the
 * view tree from the layout, then bind finds the tv_dept and tv_key children and builds the
 * holder. The root view also serves as rlContainer, so getRoot and rlContainer return the same
 * LinearLayout. If a child ID is missing, bind throws rather than returning a partly filled
 * binding.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;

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
    // Passes no parent, so the returned view is detached and the caller adds it wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so the view is attached at
    // most once. parent must not be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_userinfo_dept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoDeptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, and the code
    // after the block turns it into the error message.
    missingId: {
      // The layout's root is itself the container, so a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemUserinfoDeptLayoutBinding((LinearLayout) rootView, rlContainer, tvDept, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
