/*
 * Holds direct references to the views of the bop_bottom_dialog_item layout: a LinearLayout root
 * plus the llLine container and the tvContent text view. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each required child by ID and either returns a filled
 * binding or throws, so every instance has all three fields non-null.
 */
package com.zaldario.utils.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.utils.base.resources.R;

public final class BopBottomDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvContent;

  private BopBottomDialogItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters, and attaching
    // happens below with addView. With attachToParent true and a null parent, addView is called on
    // null and throws.
    View root = inflater.inflate(R.layout.bop_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopBottomDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a child is missing the break
    // leaves id naming that child. For example, a layout without tv_content reports tv_content,
    // not ll_line.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BopBottomDialogItemBinding((LinearLayout) rootView, llLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
