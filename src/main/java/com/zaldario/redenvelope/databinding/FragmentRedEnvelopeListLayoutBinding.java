/*
 * Gives typed access to the views of the fragment_red_envelope_list_layout layout, rooted at a
 * NestedScrollView. inflate builds the tree and forwards its root to bind. bind finds a
 * RecyclerView, a SmartRefreshLayout and two TextViews by id and throws on the first one missing,
 * so no field of a returned binding is null.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.redenvelope.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRedEnvelopeListLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView; a root of any other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvEnvelopeCount;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentRedEnvelopeListLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvEnvelopeCount, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvEnvelopeCount = tvEnvelopeCount;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedEnvelopeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedEnvelopeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned here, not the parent, because attachToRoot is false; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_red_envelope_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedEnvelopeListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // mRecyclerView is checked first, so if it and mRefreshLayout are both missing, the message
      // names mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The declared type drives the cast: a child with the mRefreshLayout id that is not a
      // SmartRefreshLayout throws ClassCastException instead of breaking out.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_envelope_count;
      TextView tvEnvelopeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopeCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new FragmentRedEnvelopeListLayoutBinding((NestedScrollView) rootView, mRecyclerView,
          mRefreshLayout, tvEnvelopeCount, tvTotalMoney);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
