/*
 * Binds a save-result layout with a ConstraintLayout root to one image view and three text views.
 * Either inflate overload builds the view tree and forwards it to bind, which a caller may also
 * use on a view it inflated itself. bind resolves all four children before constructing the
 * binding. If any is absent it throws a NullPointerException naming the first missing id, so no
 * binding is created with null fields.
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

public final class IncludeSaveFeedSuccessLayoutBinding implements ViewBinding {
  /**
   * The root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSuccess;

  private IncludeSaveFeedSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSaveFeedSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSaveFeedSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, because attachToRoot is false and inflate
    // returns the layout root. The conditional addView below attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_save_feed_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSaveFeedSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_result, tv_close, tv_content, tv_success. id always holds the id
    // currently being searched, so a break leaves it pointing at the first absent view.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view whose root is not a
      // ConstraintLayout.
      return new IncludeSaveFeedSuccessLayoutBinding((ConstraintLayout) rootView, ivResult, tvClose,
          tvContent, tvSuccess);
    }
    // Only a break out of the block reaches here; the id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
