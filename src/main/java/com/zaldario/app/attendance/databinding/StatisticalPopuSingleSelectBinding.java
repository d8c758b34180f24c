/*
 * Wraps a statistical_popu_single_select layout, holding its RecyclerView and a plain View as
 * final fields. Both inflate overloads hand the inflated root to bind. bind finds the two children
 * below the root, in order, and throws on the first missing one, so no field is ever null in a
 * returned binding.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class StatisticalPopuSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSingleSelect;

  /**
   * Typed as View, so any widget with the v_outside id satisfies bind.
   */
  @NonNull
  public final View vOutside;

  private StatisticalPopuSingleSelectBinding(@NonNull LinearLayout rootView,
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
  public static StatisticalPopuSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalPopuSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.statistical_popu_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalPopuSingleSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // rv_single_select is searched first, so when both ids are absent the message names
      // rv_single_select.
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

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new StatisticalPopuSingleSelectBinding((LinearLayout) rootView, rvSingleSelect,
          vOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
