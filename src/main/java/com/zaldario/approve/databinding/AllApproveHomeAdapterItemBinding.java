/*
 * Holds typed references to the views of the all_approve_home_adapter_item layout, whose root is a
 * LinearLayout holding an ImageView, a RecyclerView and a title TextView. The constructor is
 * private, so instances come only from inflate or bind. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up each child by ID and either returns the
 * holder or throws. The references are final, so a holder stays tied to the one view tree it was
 * built from.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class AllApproveHomeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ifUp;

  @NonNull
  public final RecyclerView rvAllApproveItem;

  @NonNull
  public final TextView tvGroupTitle;

  private AllApproveHomeAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ifUp,
      @NonNull RecyclerView rvAllApproveItem, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ifUp = ifUp;
    this.rvAllApproveItem = rvAllApproveItem;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllApproveHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllApproveHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, which calls
    // addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_approve_home_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllApproveHomeAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.if_up;
      ImageView ifUp = ViewBindings.findChildViewById(rootView, id);
      if (ifUp == null) {
        break missingId;
      }

      id = R.id.rv_all_approve_item;
      RecyclerView rvAllApproveItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAllApproveItem == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new AllApproveHomeAdapterItemBinding((LinearLayout) rootView, ifUp, rvAllApproveItem,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
