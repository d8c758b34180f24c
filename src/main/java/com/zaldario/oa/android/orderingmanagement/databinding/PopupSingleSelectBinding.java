/*
 * Wraps the popup_single_select layout, a LinearLayout root holding a RecyclerView and a plain
 * View. Both inflate overloads inflate the layout and call bind, which finds rv_single_select then
 * v_outside and builds the binding only if both exist. Only lookup happens here; nothing in this
 * class sets the list's adapter or layout manager.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class PopupSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned exactly as found; callers must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSingleSelect;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vOutside;

  private PopupSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSingleSelect, @NonNull View vOutside) {
    this.rootView = rootView;
    this.rvSingleSelect = rvSingleSelect;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false to get the layout root back; when attachToParent is true a
    // non-null parent is required by addView.
    View root = inflater.inflate(R.layout.popup_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With both children missing, rv_single_select is reported since a break skips the v_outside
      // lookup.
      id = R.id.rv_single_select;
      RecyclerView rvSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleSelect == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopupSingleSelectBinding((LinearLayout) rootView, rvSingleSelect, vOutside);
    }
    // getResourceName yields the "package:id/name" form, e.g. ending in ":id/v_outside" when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
