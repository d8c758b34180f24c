/*
 * Gives typed access to the seven views of the fragment_secret layout under a ConstraintLayout
 * root, among them an AppCompatButton, a CircleTxtImageView and a JvtdToolbar. inflate reads the
 * layout and forwards the root to bind; bind resolves the ids in declaration order and constructs
 * the instance, or throws a NullPointerException naming the first id it cannot find.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CircleTxtImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final JvtdToolbar paystubSecretToolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the views bind already resolved; no lookup or check happens here.
   */
  private FragmentSecretBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull CircleTxtImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull JvtdToolbar paystubSecretToolbar,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.paystubSecretToolbar = paystubSecretToolbar;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_secret, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run button, imageView, imageView2, imageView4, toolbar, textView2, textView3; when
    // several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleTxtImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.paystub_secret_toolbar;
      JvtdToolbar paystubSecretToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paystubSecretToolbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All seven views were found; rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentSecretBinding((ConstraintLayout) rootView, button, imageView, imageView2,
          imageView4, paystubSecretToolbar, textView2, textView3);
    }
    // Example: with button and imageView present but imageView2 absent, id is R.id.imageView2 here
    // and the message reads "Missing required view with ID: " followed by its
    // package:id/imageView2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
