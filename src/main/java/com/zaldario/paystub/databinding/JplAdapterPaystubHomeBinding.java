/*
 * Binds the R.layout.jpl_adapter_paystub_home layout: a ConstraintLayout root, two ImageViews,
 * five text views and one plain View. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id in declaration order and creates the binding only when
 * all eight are present. The first absent id ends the lookup with a NullPointerException that
 * names it.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;

/**
 * All view fields are final and non-null once constructed, so code holding a binding can read them
 * without null checks.
 */
public final class JplAdapterPaystubHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvHomeRealMoney;

  @NonNull
  public final TextView tvHomeRealText;

  @NonNull
  public final AppCompatTextView tvHomeStatus;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final View view4;

  /**
   * Private; bind is its only caller and passes views it has already found.
   */
  private JplAdapterPaystubHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView textView13,
      @NonNull TextView tvHomeRealMoney, @NonNull TextView tvHomeRealText,
      @NonNull AppCompatTextView tvHomeStatus, @NonNull TextView tvHomeTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView13 = textView13;
    this.tvHomeRealMoney = tvHomeRealMoney;
    this.tvHomeRealText = tvHomeRealText;
    this.tvHomeStatus = tvHomeStatus;
    this.tvHomeTitle = tvHomeTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplAdapterPaystubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplAdapterPaystubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root and not parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.jpl_adapter_paystub_home, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplAdapterPaystubHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, tv_home_status is missing, imageView6 through tv_home_real_text were found, id is
    // left as R.id.tv_home_status, and tv_home_title and view4 are never searched.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_home_real_money;
      TextView tvHomeRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_home_real_text;
      TextView tvHomeRealText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealText == null) {
        break missingId;
      }

      id = R.id.tv_home_status;
      AppCompatTextView tvHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      // Typed as plain View, so a view of any class with id view4 satisfies the lookup.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new JplAdapterPaystubHomeBinding((ConstraintLayout) rootView, imageView6, imageView7,
          textView13, tvHomeRealMoney, tvHomeRealText, tvHomeStatus, tvHomeTitle, view4);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
