/*
 * Binds the im_quick_tips_view layout, a ConstraintLayout root with a TextView button2 and an
 * ImageView imageView16, both required. Both inflate overloads build the tree and pass the root to
 * bind. bind resolves the two children by id and either returns the binding or throws naming the
 * first one it could not find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ImQuickTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button2;

  @NonNull
  public final ImageView imageView16;

  private ImQuickTipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button2,
      @NonNull ImageView imageView16) {
    this.rootView = rootView;
    this.button2 = button2;
    this.imageView16 = imageView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImQuickTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImQuickTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned and not parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_quick_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImQuickTipsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // button2 is searched first. If it is missing, imageView16 is never looked up and the message
    // names button2.
    missingId: {
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ImQuickTipsViewBinding((ConstraintLayout) rootView, button2, imageView16);
    }
    // Converts the remembered id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
