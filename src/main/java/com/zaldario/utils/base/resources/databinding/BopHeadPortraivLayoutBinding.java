/*
 * Binds the bop_head_portraiv_layout view tree: a LinearLayout root with an imageHead ImageView
 * and a tvHead text view. The inflate overloads create the tree and delegate to bind, which
 * returns a binding only if both children are found.
 */
package com.zaldario.utils.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.utils.base.resources.R;

public final class BopHeadPortraivLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvHead;

  private BopHeadPortraivLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHead, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopHeadPortraivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopHeadPortraivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Passing attachToParent as true triggers a
    // separate addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bop_head_portraiv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopHeadPortraivLayoutBinding bind(@NonNull View rootView) {
    int id;
    // image_head is checked before tv_head, so if both are absent the exception names image_head.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new BopHeadPortraivLayoutBinding((LinearLayout) rootView, imageHead, tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
