/*
 * Binds the R.layout.jpl_detail_item_view layout: a LinearLayout root holding a View with id
 * jpl_v_line and two TextViews, tv_item_left and tv_item_right. inflate inflates the layout
 * without attaching it and passes the root to bind. bind looks up the three children in that order
 * and builds the binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;

public final class JplDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View jplVLine;

  @NonNull
  public final TextView tvItemLeft;

  @NonNull
  public final TextView tvItemRight;

  private JplDetailItemViewBinding(@NonNull LinearLayout rootView, @NonNull View jplVLine,
      @NonNull TextView tvItemLeft, @NonNull TextView tvItemRight) {
    this.rootView = rootView;
    this.jplVLine = jplVLine;
    this.tvItemLeft = tvItemLeft;
    this.tvItemRight = tvItemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; attaching, when asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.jpl_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplDetailItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jpl_v_line;
      // Looked up as a plain View, so the class of jpl_v_line is not checked.
      View jplVLine = ViewBindings.findChildViewById(rootView, id);
      if (jplVLine == null) {
        break missingId;
      }

      id = R.id.tv_item_left;
      // If tv_item_left is missing, id stays R.id.tv_item_left and tv_item_right is never
      // searched.
      TextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_right;
      TextView tvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRight == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new JplDetailItemViewBinding((LinearLayout) rootView, jplVLine, tvItemLeft,
          tvItemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
