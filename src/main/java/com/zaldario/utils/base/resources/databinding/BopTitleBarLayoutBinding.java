/*
 * Binds the title bar layout to typed fields. inflate creates the view tree from
 * bop_title_bar_layout and hands its root to bind, which looks up each required child by id and
 * builds an instance only when every one is found. The root is itself a RelativeLayout and is also
 * stored as rlTitle, so getRoot and rlTitle return the same view. Instances come only from inflate
 * or bind, since the constructor is private.
 */
package com.zaldario.utils.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.utils.base.resources.R;
import com.zaldario.utils.base.widget.BopIconFontView;

public final class BopTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BopIconFontView ifBack;

  @NonNull
  public final BopIconFontView ifClose;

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

  private BopTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BopIconFontView ifBack, @NonNull BopIconFontView ifClose,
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
  public static BopTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added below only when asked.
    // With attachToParent true, a null parent fails at addView, so callers must pass one.
    View root = inflater.inflate(R.layout.bop_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopTitleBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. On a break, id therefore still names the first
    // child that was not found, and the exception below reports that child.
    missingId: {
      id = R.id.if_back;
      BopIconFontView ifBack = ViewBindings.findChildViewById(rootView, id);
      if (ifBack == null) {
        break missingId;
      }

      id = R.id.if_close;
      BopIconFontView ifClose = ViewBindings.findChildViewById(rootView, id);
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

      // The root doubles as the title container. This cast throws ClassCastException if bind is
      // given a view that is not a RelativeLayout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BopTitleBarLayoutBinding((RelativeLayout) rootView, ifBack, ifClose, ifMore,
          llFunction, llFunctionLine, rlTitle, tvTitle);
    }
    // Reached only on a break. getResourceName turns the failing id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
