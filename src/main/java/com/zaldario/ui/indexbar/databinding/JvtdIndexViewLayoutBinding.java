/*
 * Binds the jvtd_index_view_layout layout, holding its ConstraintLayout root, a RecyclerView and a
 * JvtdIndexBar. Both inflate overloads end in bind, which looks the two children up in order and
 * builds the binding only when both are found. The root handed to bind must be a ConstraintLayout,
 * or the cast in bind throws.
 */
package com.zaldario.ui.indexbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.indexbar.R;
import com.zaldario.ui.indexbar.view.JvtdIndexBar;

public final class JvtdIndexViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final JvtdIndexBar slidebar;

  private JvtdIndexViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull JvtdIndexBar slidebar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.slidebar = slidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdIndexViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdIndexViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jvtd_index_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdIndexViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID just
    // searched, so the message below names that missing view. recycle_view is checked before
    // slidebar, so if both are absent only recycle_view is reported.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.slidebar;
      JvtdIndexBar slidebar = ViewBindings.findChildViewById(rootView, id);
      if (slidebar == null) {
        break missingId;
      }

      return new JvtdIndexViewLayoutBinding((ConstraintLayout) rootView, recycleView, slidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
