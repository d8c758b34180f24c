/*
 * Binds the im_set_extend_view_layout layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView, both required. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up imSetExtendList and then tv_record, and returns the binding or throws if either is
 * absent. The binding only stores references and sets no adapter or layout manager on the
 * RecyclerView.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ImSetExtendViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imSetExtendList;

  @NonNull
  public final TextView tvRecord;

  private ImSetExtendViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imSetExtendList, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.imSetExtendList = imSetExtendList;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSetExtendViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSetExtendViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned, not parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.im_set_extend_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSetExtendViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imSetExtendList is searched before tv_record. If the list is missing, tv_record is never
    // looked up and the message names imSetExtendList.
    missingId: {
      id = R.id.imSetExtendList;
      RecyclerView imSetExtendList = ViewBindings.findChildViewById(rootView, id);
      if (imSetExtendList == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImSetExtendViewLayoutBinding((ConstraintLayout) rootView, imSetExtendList,
          tvRecord);
    }
    // Reached only after a break, with id still holding the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
