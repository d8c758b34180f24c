/*
 * Wraps the layout_title_bar layout: a ConstraintLayout root containing two AppCompatImageView
 * children, a BopIconFontView, two LinearLayout containers, a plain View and a TextView. inflate
 * inflates the layout, attaches it only on request and then calls bind, which resolves all seven
 * children in order and constructs the binding only when every lookup succeeds. Callers can
 * therefore use every public field without null checks, as long as they keep to the view tree this
 * binding was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopIconFontView;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ifClose;

  @NonNull
  public final BopIconFontView ifMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final View llFunctionLine;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ifClose, @NonNull BopIconFontView ifMore,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFunction, @NonNull View llFunctionLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ifClose = ifClose;
    this.ifMore = ifMore;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llFunction = llFunction;
    this.llFunctionLine = llFunctionLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's XML layout attributes and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run if_close, if_more, iv_back, ll_back, ll_function, ll_function_line, tv_title;
      // a break stops at the first absent one, so with iv_back and tv_title both missing only
      // iv_back is reported.
      id = R.id.if_close;
      AppCompatImageView ifClose = ViewBindings.findChildViewById(rootView, id);
      if (ifClose == null) {
        break missingId;
      }

      id = R.id.if_more;
      // findChildViewById is generic, so a view with this id that is not a BopIconFontView throws
      // ClassCastException at this assignment rather than returning null.
      BopIconFontView ifMore = ViewBindings.findChildViewById(rootView, id);
      if (ifMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // Must be a LinearLayout in the layout; a different ViewGroup class with this id fails the
      // same way.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_function_line;
      View llFunctionLine = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, ifClose, ifMore, ivBack, llBack,
          llFunction, llFunctionLine, tvTitle);
    }
    // id was last set to the failing lookup, and getResourceName gives the full "package:id/name"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
