/*
 * Inflates or wraps the member-list row layout and keeps typed references to its list, its image
 * and its two text views. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order and builds the binding only when all four are found. Otherwise it throws,
 * naming the first id that was missing. The fields are final and set once by the private
 * constructor, so callers read them directly and use getRoot for the layout's top view.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ImSetItemMemberViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imSetItemMemberList;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private ImSetItemMemberViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imSetItemMemberList, @NonNull ImageView imageView22,
      @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.imSetItemMemberList = imSetItemMemberList;
    this.imageView22 = imageView22;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSetItemMemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSetItemMemberViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attach is always false here so the
    // root view is returned instead of the parent. Attaching is done below only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_set_item_member_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSetItemMemberViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imSetItemMemberList;
      // ViewBindings.findChildViewById searches beneath the root, not the root itself, and returns
      // null when no view has this id. That null is what triggers the break.
      RecyclerView imSetItemMemberList = ViewBindings.findChildViewById(rootView, id);
      if (imSetItemMemberList == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ImSetItemMemberViewLayoutBinding((ConstraintLayout) rootView, imSetItemMemberList,
          imageView22, textView40, textView41);
    }
    // Reached only through a break, so id still holds the lookup that failed. If textView40 is
    // absent, for example, the message names that id even though the two earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
