/*
 * Binds the approve_form_location_layout_item layout to typed fields: a LinearLayout root holding
 * a BopIconFontView and two TextViews. inflate creates the tree and bind resolves the three
 * children. bind throws if any child is absent, so a returned binding has all fields set.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

public final class ApproveFormLocationLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BopIconFontView ifCheckNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, after all three views were found.
   */
  private ApproveFormLocationLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull BopIconFontView ifCheckNumber, @NonNull TextView tvDistance,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ifCheckNumber = ifCheckNumber;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormLocationLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormLocationLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, reaches bind; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.approve_form_location_layout_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormLocationLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so a view under if_check_number of a type other than
      // BopIconFontView fails with ClassCastException at this assignment rather than breaking out.
      id = R.id.if_check_number;
      BopIconFontView ifCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_Distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ApproveFormLocationLayoutItemBinding((LinearLayout) rootView, ifCheckNumber,
          tvDistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
