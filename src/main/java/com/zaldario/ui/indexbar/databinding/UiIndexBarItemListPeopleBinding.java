/*
 * Binds the ui_index_bar_item_list_people layout, a RelativeLayout row holding a
 * CircleTxtImageView and a TextView. inflate builds the row and passes it to bind, which resolves
 * the two children by ID. It returns a binding whose fields all point into that one view tree.
 * bind alone can wrap a row that was inflated elsewhere.
 */
package com.zaldario.ui.indexbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.indexbar.R;

public final class UiIndexBarItemListPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CircleTxtImageView itemHead;

  @NonNull
  public final TextView tvItemPeopleName;

  private UiIndexBarItemListPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull CircleTxtImageView itemHead,
      @NonNull TextView tvItemPeopleName) {
    this.rootView = rootView;
    this.content = content;
    this.itemHead = itemHead;
    this.tvItemPeopleName = tvItemPeopleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIndexBarItemListPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIndexBarItemListPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_index_bar_item_list_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIndexBarItemListPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root view itself, not a child, so it needs no lookup or null check, and
      // content and getRoot return the same RelativeLayout. The cast throws if the root is of
      // another type.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.item_head;
      CircleTxtImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_item_people_name;
      TextView tvItemPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPeopleName == null) {
        break missingId;
      }

      return new UiIndexBarItemListPeopleBinding((RelativeLayout) rootView, content, itemHead,
          tvItemPeopleName);
    }
    // Reached only through a break, when id holds the first of item_head or tv_item_people_name
    // that was not found. getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
