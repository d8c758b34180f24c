/*
 * Binds fragment_bottom_more, a FrameLayout root that holds an edit-button TextView and a
 * RecyclerView list. inflate creates the view tree and hands the root to bind. bind resolves the
 * two children in order and either returns a fully populated binding or throws, naming the first
 * child that is missing.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class FragmentBottomMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view with this ID must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView bottomMoreEditBtn;

  @NonNull
  public final RecyclerView bottomMoreList;

  private FragmentBottomMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomMoreEditBtn, @NonNull RecyclerView bottomMoreList) {
    this.rootView = rootView;
    this.bottomMoreEditBtn = bottomMoreEditBtn;
    this.bottomMoreList = bottomMoreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflated layout the returned view. Attaching is done by addView only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMoreBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error after a break names the missing child.
    int id;
    missingId: {
      id = R.id.bottom_more_edit_btn;
      TextView bottomMoreEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreEditBtn == null) {
        break missingId;
      }

      id = R.id.bottom_more_list;
      RecyclerView bottomMoreList = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a FrameLayout or this cast
      // throws.
      return new FragmentBottomMoreBinding((FrameLayout) rootView, bottomMoreEditBtn,
          bottomMoreList);
    }
    // For example, if the edit button is found but bottom_more_list is not, id was last set to
    // R.id.bottom_more_list, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
