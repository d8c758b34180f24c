/*
 * Binds the layout of the member-choose bottom panel, exposing its list and toolbar as fields.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and
 * hands the root to bind. bind resolves both children by id and throws, naming the id, when either
 * one is absent.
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
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentMemberChooseBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView memberChooseBottomList;

  @NonNull
  public final JvtdToolbar memberChooseBottomToolbar;

  private FragmentMemberChooseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView memberChooseBottomList,
      @NonNull JvtdToolbar memberChooseBottomToolbar) {
    this.rootView = rootView;
    this.memberChooseBottomList = memberChooseBottomList;
    this.memberChooseBottomToolbar = memberChooseBottomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberChooseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberChooseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind casts
    // the right view; parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_member_choose_bottom, parent, false);
    // The parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run list first, then toolbar. If both are absent, only memberChooseBottomList is named
   * in the exception. rootView must be a ConstraintLayout for the cast below to succeed.
   */
  @NonNull
  public static FragmentMemberChooseBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.memberChooseBottomList;
      RecyclerView memberChooseBottomList = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomList == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomToolbar;
      JvtdToolbar memberChooseBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomToolbar == null) {
        break missingId;
      }

      return new FragmentMemberChooseBottomBinding((ConstraintLayout) rootView,
          memberChooseBottomList, memberChooseBottomToolbar);
    }
    // id still holds the failed lookup's id here, because each assignment precedes its lookup;
    // getResourceName turns it into a readable name such as package:id/memberChooseBottomList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
