/*
 * Connects the person_bop_new_title_bar_layout layout to code: a RelativeLayout root with back,
 * close and more icons, two LinearLayouts and a title TextView. inflate always hands the new view
 * to bind, which resolves six children by id and throws on the first missing one. The title
 * container is the root itself, so rlTitle and getRoot() refer to the same view.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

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

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopIconFontView;

public final class PersonBopNewTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BopIconFontView ifBack;

  /**
   * An ImageView, unlike the back and more icons, which are BopIconFontView.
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
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private PersonBopNewTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static PersonBopNewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonBopNewTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.person_bop_new_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonBopNewTitleBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go back, close, more, function, function line, title; id keeps the one that failed
    // for the message below.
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

      // No lookup here: the root is reused, so this step can never hit the missing-id path, but
      // the cast throws if the root is not a RelativeLayout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlTitle are passed as the same reference, so changes through either affect
      // one view.
      return new PersonBopNewTitleBarLayoutBinding((RelativeLayout) rootView, ifBack, ifClose,
          ifMore, llFunction, llFunctionLine, rlTitle, tvTitle);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
