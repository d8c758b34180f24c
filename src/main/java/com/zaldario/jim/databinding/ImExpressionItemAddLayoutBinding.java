/*
 * Binds the im_expression_item_add_layout layout, a ConstraintLayout root with one required
 * ImageView child, imageView10. Both inflate overloads create the tree and pass its root to bind,
 * which finds the child by id and builds the binding, or throws if the child is absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ImExpressionItemAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  private ImExpressionItemAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExpressionItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExpressionItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root. parent, when given, only supplies
    // layout params until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_expression_item_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExpressionItemAddLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A root that is not a ViewGroup has no children, so the lookup returns null and the message
    // names imageView10.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ImExpressionItemAddLayoutBinding((ConstraintLayout) rootView, imageView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
