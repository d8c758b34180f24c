/*
 * Binds the fragment_live_record_layout layout, a ConstraintLayout root holding a cl_header child
 * and mRecyclerView, to typed fields. The header is exposed through a nested
 * HeaderLiveRecordLayoutBinding built from the found view. Inflating always ends in bind, which
 * checks cl_header first and then mRecyclerView and throws on the first one missing.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentLiveRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose root is the cl_header child, giving typed access to the header's own
   * views.
   */
  @NonNull
  public final HeaderLiveRecordLayoutBinding clHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentLiveRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLiveRecordLayoutBinding clHeader, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_header;
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // Built before mRecyclerView is looked up, so if the nested bind throws for a view missing
      // inside the header, that failure is reported even when mRecyclerView is also absent.
      HeaderLiveRecordLayoutBinding binding_clHeader = HeaderLiveRecordLayoutBinding.bind(clHeader);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentLiveRecordLayoutBinding((ConstraintLayout) rootView, binding_clHeader,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
