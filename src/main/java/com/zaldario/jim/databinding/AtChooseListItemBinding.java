/*
 * Holds typed references to one item in a choose list: the RelativeLayout root, an avatar view
 * with the item_head id and a name text view. inflate loads the layout and passes its root to
 * bind, which fills the fields or throws on the first missing child.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class AtChooseListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so content and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CircleTxtImageView itemHead;

  @NonNull
  public final TextView tvItemPeopleName;

  private AtChooseListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull CircleTxtImageView itemHead, @NonNull TextView tvItemPeopleName) {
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
  public static AtChooseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtChooseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the root is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.at_choose_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtChooseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is taken from the root by a cast, not searched for, because findChildViewById
      // looks only below the root. This view therefore can never be reported missing, and the
      // lookups below are the only ones that can fail. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      // This is the first id that can fail, so if item_head and tv_item_people_name are both
      // absent, the message names item_head.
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

      return new AtChooseListItemBinding((RelativeLayout) rootView, content, itemHead,
          tvItemPeopleName);
    }
    // id holds the lookup that broke out, converted here to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
