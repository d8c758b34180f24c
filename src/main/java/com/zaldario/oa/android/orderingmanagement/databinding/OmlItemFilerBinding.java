/*
 * Wraps the oml_item_filer layout, a LinearLayout root with an AppCompatImageView and a TextView.
 * Both inflate overloads end in bind, which looks up iv_line then tv_line and constructs the
 * binding only when both exist, so neither public field is ever null.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class OmlItemFilerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id in the layout must be one or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final TextView tvLine;

  private OmlItemFilerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLine,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmlItemFilerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no LayoutParams from its XML layout attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmlItemFilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.oml_item_filer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmlItemFilerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both children are absent, iv_line is reported because it is looked up first and the
      // break skips tv_line.
      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException.
      return new OmlItemFilerBinding((LinearLayout) rootView, ivLine, tvLine);
    }
    // The message ends with the full resource name, e.g. ":id/tv_line" when only tv_line is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
