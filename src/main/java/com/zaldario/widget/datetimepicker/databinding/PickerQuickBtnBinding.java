package com.zaldario.widget.datetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.datetimepicker.R;

/**
 * Holds the views of picker_quick_btn: the day and its tip of a quick-pick button.
 */
public final class PickerQuickBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateviewQuickTodyText;

  @NonNull
  public final TextView dateviewQuickTodyText2;

  private PickerQuickBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView dateviewQuickTodyText, @NonNull TextView dateviewQuickTodyText2) {
    this.rootView = rootView;
    this.dateviewQuickTodyText = dateviewQuickTodyText;
    this.dateviewQuickTodyText2 = dateviewQuickTodyText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerQuickBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerQuickBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_quick_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerQuickBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateview_quick_tody_text;
      TextView dateviewQuickTodyText = ViewBindings.findChildViewById(rootView, id);
      if (dateviewQuickTodyText == null) {
        break missingId;
      }

      id = R.id.dateview_quick_tody_text2;
      TextView dateviewQuickTodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (dateviewQuickTodyText2 == null) {
        break missingId;
      }

      return new PickerQuickBtnBinding((LinearLayout) rootView, dateviewQuickTodyText, dateviewQuickTodyText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
