/*
 * Binds the dialog_clock_shift_select layout, whose root is a ShapeLinearLayout from the shape
 * library, to a RecyclerView and two TextViews. inflate builds the tree and passes it to bind.
 * bind finds rv_shift, tv_cancel and tv_sure in order and throws naming the first absent one; only
 * when all three exist does the private constructor store them.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldario.app.attendance.R;

public final class DialogClockShiftSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogClockShiftSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvShift, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvShift = rvShift;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockShiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockShiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced false so that bind receives the inflated root; a true flag needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clock_shift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockShiftSelectBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_shift;
      RecyclerView rvShift = ViewBindings.findChildViewById(rootView, id);
      if (rvShift == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ShapeLinearLayout, even after all three lookups succeed.
      return new DialogClockShiftSelectBinding((ShapeLinearLayout) rootView, rvShift, tvCancel,
          tvSure);
    }
    // id still holds the failed lookup and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
