/*
 * Binds the bottom_view_layout resource, whose root is a LinearLayout, to three fields: two
 * TextViews and a nested LinearLayout. Both inflate overloads end in bind. bind finds each child
 * by ID in order and throws an exception naming the first one that is missing.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class BottomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectBtnId;

  @NonNull
  public final LinearLayout selectParentId;

  @NonNull
  public final TextView selectPepId;

  /**
   * Stores the three looked-up children; bind has already checked each one for null.
   */
  private BottomViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView selectBtnId,
      @NonNull LinearLayout selectParentId, @NonNull TextView selectPepId) {
    this.rootView = rootView;
    this.selectBtnId = selectBtnId;
    this.selectParentId = selectParentId;
    this.selectPepId = selectPepId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view instead of parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run select_btn_id, then select_parent_id, then select_pep_id; e.g. if only
    // select_pep_id is absent, the first two succeed and the message names select_pep_id.
    missingId: {
      id = R.id.select_btn_id;
      TextView selectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnId == null) {
        break missingId;
      }

      id = R.id.select_parent_id;
      LinearLayout selectParentId = ViewBindings.findChildViewById(rootView, id);
      if (selectParentId == null) {
        break missingId;
      }

      id = R.id.select_pep_id;
      TextView selectPepId = ViewBindings.findChildViewById(rootView, id);
      if (selectPepId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all three children must be its descendants, not the
      // root itself.
      return new BottomViewLayoutBinding((LinearLayout) rootView, selectBtnId, selectParentId,
          selectPepId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
