/*
 * Binds include_common_meal_order_head, whose root is a ConstraintLayout with an image view, a
 * divider View and three text views. bind resolves the five children by ID and builds the binding
 * only when all are present; otherwise it throws, naming the first one not found. Both inflate
 * overloads create the tree and then defer to bind, so inflating and binding an existing tree
 * follow one path.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class IncludeCommonMealOrderHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderType;

  /**
   * Typed as plain View, so any view class placed under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCurrentPieKey;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private IncludeCommonMealOrderHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOrderType, @NonNull View line,
      @NonNull AppCompatTextView tvCurrentPieKey, @NonNull AppCompatTextView tvOrderName,
      @NonNull AppCompatTextView tvOrderTime) {
    this.rootView = rootView;
    this.ivOrderType = ivOrderType;
    this.line = line;
    this.tvCurrentPieKey = tvCurrentPieKey;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static IncludeCommonMealOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonMealOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.include_common_meal_order_head, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonMealOrderHeadBinding bind(@NonNull View rootView) {
    // Holds the ID most recently searched for, which the error path turns into a resource name.
    int id;
    missingId: {
      // Searched in a fixed order that stops at the first miss. If iv_order_type and line exist
      // but tv_current_pie_key does not, the last two are never searched and the message names
      // tv_current_pie_key.
      id = R.id.iv_order_type;
      AppCompatImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_current_pie_key;
      AppCompatTextView tvCurrentPieKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPieKey == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root view is of another type.
      return new IncludeCommonMealOrderHeadBinding((ConstraintLayout) rootView, ivOrderType, line,
          tvCurrentPieKey, tvOrderName, tvOrderTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
