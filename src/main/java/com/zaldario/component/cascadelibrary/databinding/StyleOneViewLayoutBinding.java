/*
 * Binds style_one_view_layout to typed fields for its cancel and title texts and its content
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up the three children in
 * order and stops at the first absent one, throwing with that id's resource name. The root must be
 * a LinearLayout, as the final cast and getRoot expect.
 */
package com.zaldario.component.cascadelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.cascadelibrary.R;

public final class StyleOneViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleId;

  @NonNull
  public final LinearLayout contentId;

  @NonNull
  public final TextView titleId;

  private StyleOneViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleId,
      @NonNull LinearLayout contentId, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.cancleId = cancleId;
    this.contentId = contentId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and adds the root to parent afterwards when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.style_one_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleOneViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the lookup that failed, and the exception message reports it.
    missingId: {
      id = R.id.cancle_id;
      TextView cancleId = ViewBindings.findChildViewById(rootView, id);
      if (cancleId == null) {
        break missingId;
      }

      id = R.id.content_id;
      LinearLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      // Here the root cast comes after the lookups, so a missing child is reported before a wrong
      // root type.
      return new StyleOneViewLayoutBinding((LinearLayout) rootView, cancleId, contentId, titleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
