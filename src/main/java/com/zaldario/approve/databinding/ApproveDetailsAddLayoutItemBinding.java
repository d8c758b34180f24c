/*
 * Wraps the approve_details_add_layout_item view tree in a holder whose public fields give typed
 * access to its RecyclerView and title TextView. Both inflate overloads build the tree from the
 * layout resource and end in bind. bind finds each child by ID and throws if one is absent, so a
 * returned instance has every field set. bind can also be called on a tree inflated elsewhere, as
 * long as its root is a LinearLayout.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveDetailsAddLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddLayoutItem;

  @NonNull
  public final TextView tvAddLayoutTitle;

  private ApproveDetailsAddLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddLayoutItem, @NonNull TextView tvAddLayoutTitle) {
    this.rootView = rootView;
    this.rvAddLayoutItem = rvAddLayoutItem;
    this.tvAddLayoutTitle = tvAddLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsAddLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsAddLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build the root's layout params, and attaching is
    // forced off. Attaching is done afterwards by addView, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.approve_details_add_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsAddLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first ID that was not found,
      // checked in field order.
      id = R.id.rv_addLayoutItem;
      RecyclerView rvAddLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAddLayoutItem == null) {
        break missingId;
      }

      id = R.id.tv_addLayoutTitle;
      TextView tvAddLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLayoutTitle == null) {
        break missingId;
      }

      return new ApproveDetailsAddLayoutItemBinding((LinearLayout) rootView, rvAddLayoutItem,
          tvAddLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
