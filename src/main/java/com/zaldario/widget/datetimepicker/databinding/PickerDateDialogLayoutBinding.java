package com.zaldario.widget.datetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.datetimepicker.R;
import com.zaldario.widget.datewheel.widget.DateWheelLayout;

/**
 * Holds the views of picker_date_dialog_layout: clear, title and confirm across the top, the date wheels and the forever check box.
 */
public final class PickerDateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final DateWheelLayout wheel;

  @NonNull
  public final CheckBox pickerDateDialogForever;

  private PickerDateDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView15, @NonNull DateWheelLayout wheel, @NonNull CheckBox pickerDateDialogForever) {
    this.rootView = rootView;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView15 = textView15;
    this.wheel = wheel;
    this.pickerDateDialogForever = pickerDateDialogForever;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_date_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDateDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.wheel;
      DateWheelLayout wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.picker_date_dialog_forever;
      CheckBox pickerDateDialogForever = ViewBindings.findChildViewById(rootView, id);
      if (pickerDateDialogForever == null) {
        break missingId;
      }

      return new PickerDateDialogLayoutBinding((ConstraintLayout) rootView, textView14, textView16, textView15, wheel, pickerDateDialogForever);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
