/*
 * Binds the im_red_point_layout layout: a ConstraintLayout root with two required TextViews,
 * reached as imRedPointImg and imRedPointTxt. Both inflate overloads end in bind, which finds the
 * two children by id and builds the binding, throwing on the first one that is absent.
 */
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

public final class ImRedPointLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imRedPointImg;

  @NonNull
  public final TextView imRedPointTxt;

  private ImRedPointLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imRedPointImg, @NonNull TextView imRedPointTxt) {
    this.rootView = rootView;
    this.imRedPointImg = imRedPointImg;
    this.imRedPointTxt = imRedPointTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImRedPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImRedPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root. parent only supplies layout
    // params unless attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.im_red_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImRedPointLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is im_red_point_img, then im_red_point_txt. Because id is reassigned just before
    // each search, a missing im_red_point_txt gives a message naming it even though
    // im_red_point_img was found.
    missingId: {
      id = R.id.im_red_point_img;
      TextView imRedPointImg = ViewBindings.findChildViewById(rootView, id);
      if (imRedPointImg == null) {
        break missingId;
      }

      id = R.id.im_red_point_txt;
      TextView imRedPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (imRedPointTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImRedPointLayoutBinding((ConstraintLayout) rootView, imRedPointImg, imRedPointTxt);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
