package com.zaldario.jim.databinding;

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

import com.zaldario.jim.R;

/**
 * View binding for jim_input_more_view_btn_layout: one button of the input's more panel, an icon
 * over a title.
 */
public final class JimInputMoreViewBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jimMoreViewButtonIcon;

  @NonNull
  public final TextView jimMoreViewButtonTitle;

  private JimInputMoreViewBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jimMoreViewButtonIcon,
      @NonNull TextView jimMoreViewButtonTitle) {
    this.rootView = rootView;
    this.jimMoreViewButtonIcon = jimMoreViewButtonIcon;
    this.jimMoreViewButtonTitle = jimMoreViewButtonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimInputMoreViewBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimInputMoreViewBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jim_input_more_view_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimInputMoreViewBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jimMoreViewButton_icon;
      ImageView jimMoreViewButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (jimMoreViewButtonIcon == null) {
        break missingId;
      }

      id = R.id.jimMoreViewButton_title;
      TextView jimMoreViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (jimMoreViewButtonTitle == null) {
        break missingId;
      }

      return new JimInputMoreViewBtnLayoutBinding((LinearLayout) rootView, jimMoreViewButtonIcon, jimMoreViewButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
