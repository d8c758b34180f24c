/*
 * Binds layout_top_select_contract: the root RelativeLayout, exposed as rlSelect, together with a
 * more icon, a nested selected area, a RecyclerView, a count text and a covering view. inflate
 * builds the tree and hands it to bind. bind looks up five children in order and returns the
 * holder only when all exist. A missing child throws a NullPointerException carrying its resource
 * name, so the layout's ids and the lookups here must change together.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class LayoutTopSelectContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectMore;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vShelter;

  private LayoutTopSelectContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectMore, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlSelected, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvCount, @NonNull View vShelter) {
    this.rootView = rootView;
    this.ivSelectMore = ivSelectMore;
    this.rlSelect = rlSelect;
    this.rlSelected = rlSelected;
    this.rvSelect = rvSelect;
    this.tvCount = tvCount;
    this.vShelter = vShelter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSelectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done separately, so
    // requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_top_select_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSelectContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select_more;
      ImageView ivSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMore == null) {
        break missingId;
      }

      // rlSelect is the root cast to RelativeLayout, not a lookup, so it never triggers the
      // missing-view path but throws ClassCastException for another root type.
      RelativeLayout rlSelect = (RelativeLayout) rootView;

      id = R.id.rl_selected;
      // Unlike rlSelect, rlSelected is a real child found by id, so it is a different view from
      // the root and can be absent.
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Example: with every other view present but v_shelter absent, id is R.id.v_shelter when the
      // block is left, and the exception names v_shelter.
      id = R.id.v_shelter;
      View vShelter = ViewBindings.findChildViewById(rootView, id);
      if (vShelter == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; rootView and rlSelect hold the same
      // view.
      return new LayoutTopSelectContractBinding((RelativeLayout) rootView, ivSelectMore, rlSelect,
          rlSelected, rvSelect, tvCount, vShelter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
