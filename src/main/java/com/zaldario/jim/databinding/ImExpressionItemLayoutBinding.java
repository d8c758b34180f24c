/*
 * Binds the im_expression_item_layout layout: a ConstraintLayout root whose one required child is
 * a JimTextView, reached as imExpressionItemTitle. Either inflate overload builds the tree and
 * passes its root to bind. bind can also be called on its own for a tree inflated elsewhere, as
 * long as that tree holds this child.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class ImExpressionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JimTextView imExpressionItemTitle;

  private ImExpressionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JimTextView imExpressionItemTitle) {
    this.rootView = rootView;
    this.imExpressionItemTitle = imExpressionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExpressionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExpressionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, and attaching happens
    // by hand only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.im_expression_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExpressionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, the break skips the constructor and falls through to the throw.
    // Its message is built from the id im_expression_item_title.
    missingId: {
      id = R.id.im_expression_item_title;
      JimTextView imExpressionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imExpressionItemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root type other than ConstraintLayout.
      return new ImExpressionItemLayoutBinding((ConstraintLayout) rootView, imExpressionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
