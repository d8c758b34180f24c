/*
 * Binds the bop_new_title_bar_layout view tree, whose root is a RelativeLayout. It exposes back
 * and more icons as BopIconFontView, a close ImageView, two function LinearLayouts and the title
 * text view. It also exposes rlTitle, which is the root itself rather than a separate child. bind
 * resolves the six child IDs in order, takes rlTitle from the root, and throws on the first child
 * it cannot find.
 */
package com.zaldario.utils.base.resources.databinding;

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

import com.zaldario.utils.base.resources.R;
import com.zaldario.utils.base.widget.BopIconFontView;

public final class BopNewTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BopIconFontView ifBack;

  /**
   * Unlike ifBack and ifMore, ifClose is typed as a plain ImageView, so the view at if_close is
   * bound as an ImageView.
   */
  @NonNull
  public final ImageView ifClose;

  @NonNull
  public final BopIconFontView ifMore;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llFunctionLine;

  /**
   * rlTitle and getRoot() return the same object, so changes made through either one affect the
   * whole bar.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private BopNewTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BopIconFontView ifBack, @NonNull ImageView ifClose, @NonNull BopIconFontView ifMore,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llFunctionLine,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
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
    // Inflation does not attach. Attaching through addView happens only when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bop_new_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopNewTitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order back, close, more, function, function line, title. The first
    // missing one leaves its ID in id for the message.
    missingId: {
      id = R.id.if_back;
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

      // The title container is the root view itself.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // No ID is assigned for rlTitle, so a failure after this point can only come from tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once above for rlTitle and once here, so both
      // fields hold the same instance.
      return new BopNewTitleBarLayoutBinding((RelativeLayout) rootView, ifBack, ifClose, ifMore,
          llFunction, llFunctionLine, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
