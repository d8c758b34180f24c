/*
 * Holds the inflated avatar layout and its one CircleTxtImageView child, created through inflate
 * or bind. bind fails fast with the resource name when the avatar id is absent, so a returned
 * binding always has both references set.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.redenvelope.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civHeader;

  private ItemHeaderViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader) {
    this.rootView = rootView;
    this.civHeader = civHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout rather than parent. The parent,
    // when given, only supplies layout params, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // The labeled block lets a null lookup jump straight to the error path with id still set to
    // civ_header.
    missingId: {
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHeaderViewLayoutBinding((ConstraintLayout) rootView, civHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
