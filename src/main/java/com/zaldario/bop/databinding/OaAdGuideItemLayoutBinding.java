/*
 * Holds the views of oa_ad_guide_item_layout: a ConstraintLayout root and one ImageView found by
 * R.id.imageView26. The inflate overloads create the layout and pass it to bind, which either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class OaAdGuideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView26;

  private OaAdGuideItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView26) {
    this.rootView = rootView;
    this.imageView26 = imageView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaAdGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaAdGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oa_ad_guide_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaAdGuideItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      // Reached only when imageView26 was found. The root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OaAdGuideItemLayoutBinding((ConstraintLayout) rootView, imageView26);
    }
    // With a single lookup, the only id that can arrive here is R.id.imageView26.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
