/*
 * Holds typed references to a row layout whose root is a single TextView, so the root and
 * tvComboName are the same view object; inflate builds the view and hands it to bind, which wraps
 * it.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.oa.android.orderingmanagement.R;

import java.util.Objects;

public final class AdapterSelectFoodItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvComboName;

  private AdapterSelectFoodItemBinding(@NonNull TextView rootView, @NonNull TextView tvComboName) {
    this.rootView = rootView;
    this.tvComboName = tvComboName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only supplies layout params; the addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectFoodItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast rather than searched for, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvComboName = (TextView) rootView;

    return new AdapterSelectFoodItemBinding((TextView) rootView, tvComboName);
  }
}
