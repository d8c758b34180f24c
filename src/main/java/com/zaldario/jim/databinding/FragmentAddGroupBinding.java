/*
 * Gives typed access to the add-group layout, a ConstraintLayout root whose children are: a submit
 * Button, a CircleTxtImageView icon, a ChatSetItemMemberView, two ChatSetItemView rows, a
 * NestedScrollView, a JvtdToolbar, and three views typed only as View. inflate builds the tree,
 * and bind resolves all ten children by id, throwing a NullPointerException that names the first
 * one not found. Once bind returns, every final field holds a found view, so callers need no null
 * checks.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.chatset.ChatSetItemView;
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberView;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addGroupSubmit;

  @NonNull
  public final CircleTxtImageView imAddGroupIcon;

  @NonNull
  public final ChatSetItemMemberView imAddGroupMember;

  @NonNull
  public final ChatSetItemView imAddGroupName;

  @NonNull
  public final ChatSetItemView imAddGroupType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final JvtdToolbar toolbar;

  /**
   * view12, view20 and view21 are typed only as View, so reaching any subclass behaviour needs a
   * cast.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  private FragmentAddGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addGroupSubmit, @NonNull CircleTxtImageView imAddGroupIcon,
      @NonNull ChatSetItemMemberView imAddGroupMember, @NonNull ChatSetItemView imAddGroupName,
      @NonNull ChatSetItemView imAddGroupType, @NonNull NestedScrollView nestedScrollView,
      @NonNull JvtdToolbar toolbar, @NonNull View view12, @NonNull View view20,
      @NonNull View view21) {
    this.rootView = rootView;
    this.addGroupSubmit = addGroupSubmit;
    this.imAddGroupIcon = imAddGroupIcon;
    this.imAddGroupMember = imAddGroupMember;
    this.imAddGroupName = imAddGroupName;
    this.imAddGroupType = imAddGroupType;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.view12 = view12;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. A non-null parent still supplies its layout
    // params, and any attach follows.
    View root = inflater.inflate(R.layout.fragment_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the view that was not found.
    // For example, if imAddGroupName is missing, the message names imAddGroupName even when later
    // ids are absent too.
    missingId: {
      id = R.id.add_group_submit;
      Button addGroupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addGroupSubmit == null) {
        break missingId;
      }

      id = R.id.imAddGroupIcon;
      CircleTxtImageView imAddGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imAddGroupIcon == null) {
        break missingId;
      }

      id = R.id.imAddGroupMember;
      ChatSetItemMemberView imAddGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (imAddGroupMember == null) {
        break missingId;
      }

      id = R.id.imAddGroupName;
      ChatSetItemView imAddGroupName = ViewBindings.findChildViewById(rootView, id);
      if (imAddGroupName == null) {
        break missingId;
      }

      id = R.id.imAddGroupType;
      ChatSetItemView imAddGroupType = ViewBindings.findChildViewById(rootView, id);
      if (imAddGroupType == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // The root cast happens last, after all ten children are found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than the missing-id
      // error.
      return new FragmentAddGroupBinding((ConstraintLayout) rootView, addGroupSubmit, imAddGroupIcon,
          imAddGroupMember, imAddGroupName, imAddGroupType, nestedScrollView, toolbar, view12,
          view20, view21);
    }
    // The message joins a fixed prefix with the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
