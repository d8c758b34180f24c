package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * View binding for jim_at_choose_item_layout: one person of a member list, head and name.
 */
public final class JimAtChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView jimAtChooseItemImg;

  @NonNull
  public final TextView jimAtChooseItemTitle;

  private JimAtChooseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView jimAtChooseItemImg,
      @NonNull TextView jimAtChooseItemTitle) {
    this.rootView = rootView;
    this.jimAtChooseItemImg = jimAtChooseItemImg;
    this.jimAtChooseItemTitle = jimAtChooseItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimAtChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimAtChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jim_at_choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimAtChooseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jimAtChooseItemImg;
      CircleTxtImageView jimAtChooseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (jimAtChooseItemImg == null) {
        break missingId;
      }

      id = R.id.jimAtChooseItemTitle;
      TextView jimAtChooseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (jimAtChooseItemTitle == null) {
        break missingId;
      }

      return new JimAtChooseItemLayoutBinding((ConstraintLayout) rootView, jimAtChooseItemImg, jimAtChooseItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
