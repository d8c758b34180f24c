/*
 * Binds the bop_new_title_bar_layout title bar, a RelativeLayout with back, close and more icons,
 * two LinearLayout containers and a title text. inflate produces the view tree and passes it to
 * bind, which resolves each child by ID in declaration order and throws on the first one not
 * found. The root doubles as rlTitle, so getRoot and rlTitle return the same object.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.utils.base.widget.BopIconFontView;

public final class BopNewTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BopIconFontView ifBack;

  @NonNull
  public final ImageView ifClose;

  @NonNull
  public final BopIconFontView ifMore;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llFunctionLine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private BopNewTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BopIconFontView ifBack, @NonNull ImageView ifClose,
      @NonNull BopIconFontView ifMore, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llFunctionLine, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ifBack = ifBack;
    this.ifClose = ifClose;
    this.ifMore = ifMore;
    this.llFunction = llFunction;
    this.llFunctionLine = llFunctionLine;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopNewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopNewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the view is attached by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bop_new_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopNewTitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.if_back;
      // The lookup result is cast to BopIconFontView through the assignment, so a view with this
      // ID but another class raises ClassCastException.
      BopIconFontView ifBack = ViewBindings.findChildViewById(rootView, id);
      if (ifBack == null) {
        break missingId;
      }

      id = R.id.if_close;
      ImageView ifClose = ViewBindings.findChildViewById(rootView, id);
      if (ifClose == null) {
        break missingId;
      }

      id = R.id.if_more;
      BopIconFontView ifMore = ViewBindings.findChildViewById(rootView, id);
      if (ifMore == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_function_line;
      LinearLayout llFunctionLine = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionLine == null) {
        break missingId;
      }

      // rlTitle is the root itself, so it is cast instead of searched for and id is not updated;
      // it can never be the view reported as missing.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BopNewTitleBarLayoutBinding((RelativeLayout) rootView, ifBack, ifClose, ifMore,
          llFunction, llFunctionLine, rlTitle, tvTitle);
    }
    // id holds the last ID tried, which after the early exit is the first missing child, e.g.
    // tv_title if all icons and containers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
