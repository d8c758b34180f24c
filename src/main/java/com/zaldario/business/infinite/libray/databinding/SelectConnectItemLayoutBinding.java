/*
 * Binds select_connect_item_layout: a LinearLayout root with an ImageView, a plain View and a
 * TextView. inflate creates the views and hands the root to bind, which looks up the three
 * children by id in order and either returns the binding or throws for the first one it cannot
 * find.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;

public final class SelectConnectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageId;

  /**
   * Declared as View, so callers get only View methods here and any widget class under line_id
   * fits.
   */
  @NonNull
  public final View lineId;

  @NonNull
  public final TextView nameId;

  private SelectConnectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageId, @NonNull View lineId, @NonNull TextView nameId) {
    this.rootView = rootView;
    this.imageId = imageId;
    this.lineId = lineId;
    this.nameId = nameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectConnectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConnectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.select_connect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConnectItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order image_id, line_id, name_id decides which id the error names when several are
    // missing.
    missingId: {
      id = R.id.image_id;
      ImageView imageId = ViewBindings.findChildViewById(rootView, id);
      if (imageId == null) {
        break missingId;
      }

      id = R.id.line_id;
      View lineId = ViewBindings.findChildViewById(rootView, id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SelectConnectItemLayoutBinding((LinearLayout) rootView, imageId, lineId, nameId);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
