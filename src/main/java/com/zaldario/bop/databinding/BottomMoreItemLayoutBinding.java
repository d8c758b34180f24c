/*
 * Binds bottom_more_item_layout, a LinearLayout-rooted item that holds an icon, a title, a
 * CardView and a tag text. An instance comes either from inflate, which inflates and then binds,
 * or from bind on a view that already exists. bind checks the four children in declaration order
 * and throws on the first one that is missing, so a returned binding never has a null field.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class BottomMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomMoreItemIcon;

  @NonNull
  public final TextView bottomMoreItemTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Required like the others: bind throws rather than leaving it null, so callers can use it
   * without a null check.
   */
  @NonNull
  public final TextView tvTag;

  private BottomMoreItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomMoreItemIcon, @NonNull TextView bottomMoreItemTitle,
      @NonNull CardView cardView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bottomMoreItemIcon = bottomMoreItemIcon;
    this.bottomMoreItemTitle = bottomMoreItemTitle;
    this.cardView = cardView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMoreItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.bottom_more_item_icon;
      ImageView bottomMoreItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_more_item_title;
      TextView bottomMoreItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreItemTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup matches by ID only. The result is assigned to CardView, so a view of another
      // class with this ID fails here with ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a missing child is detected before
      // a wrong root type.
      return new BottomMoreItemLayoutBinding((LinearLayout) rootView, bottomMoreItemIcon,
          bottomMoreItemTitle, cardView, tvTag);
    }
    // For example, if icon, title and cardView are found but tv_tag is not, id was last set to
    // R.id.tv_tag, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
