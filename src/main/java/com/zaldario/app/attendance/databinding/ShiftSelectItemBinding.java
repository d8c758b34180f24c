/*
 * Binds a shift_select_item layout to typed fields for an ImageView, a nested LinearLayout and a
 * TextView. inflate builds and optionally attaches the view, then calls bind. bind checks the
 * three ids in a fixed order and throws on the first that is missing, so any returned binding is
 * complete.
 */
package com.zaldario.app.attendance.databinding;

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

import com.zaldario.app.attendance.R;

public final class ShiftSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShiftSelect;

  @NonNull
  public final LinearLayout llShiftTime;

  @NonNull
  public final TextView tvShiftName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ShiftSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShiftSelect,
      @NonNull LinearLayout llShiftTime, @NonNull TextView tvShiftName) {
    this.rootView = rootView;
    this.ivShiftSelect = ivShiftSelect;
    this.llShiftTime = llShiftTime;
    this.tvShiftName = tvShiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot stays false gives the root layout parameters from
    // that parent without attaching it yet.
    View root = inflater.inflate(R.layout.shift_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftSelectItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      id = R.id.iv_shift_select;
      ImageView ivShiftSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShiftSelect == null) {
        break missingId;
      }

      id = R.id.ll_shift_time;
      // findChildViewById is generic, so the LinearLayout type is checked only at this assignment.
      // A view with id ll_shift_time of another class causes a ClassCastException, not the
      // missing-view message.
      LinearLayout llShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (llShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_shift_name;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      return new ShiftSelectItemBinding((LinearLayout) rootView, ivShiftSelect, llShiftTime,
          tvShiftName);
    }
    // Reached only through a break, when "id" holds the id of the first absent view:
    // iv_shift_select, ll_shift_time or tv_shift_name, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
