/*
 * Binds R.layout.item_approve_center_condition_process, a ConstraintLayout with a background
 * image, an icon and two text views, to typed fields. inflate turns the layout into views and
 * passes the root to bind. bind takes clContent from the root itself and looks up the other four
 * children by id. It stops at the first child not found and throws a NullPointerException naming
 * that id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveCenterConditionProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveCenterConditionProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveCenterConditionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveCenterConditionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching happens below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_approve_center_condition_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveCenterConditionProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // first; id is still unassigned here, which is allowed because no break can occur before the
      // first lookup assigns it.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemApproveCenterConditionProcessBinding((ConstraintLayout) rootView, clContent,
          ivBg, ivIcon, tvCount, tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null, e.g. tv_count if
    // iv_bg and iv_icon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
