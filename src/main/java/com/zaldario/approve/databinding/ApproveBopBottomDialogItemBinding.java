/*
 * Binds the approve_bop_bottom_dialog_item layout, a LinearLayout root with a line container and a
 * content TextView, to final typed fields. inflate builds the view tree and passes it to bind,
 * which requires both children and otherwise throws with the missing view's resource name.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveBopBottomDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvContent;

  private ApproveBopBottomDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine, @NonNull TextView tvContent) {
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
  public static ApproveBopBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveBopBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that container; with parent null,
    // as in the one-argument inflate, the root's layout attributes get no container to build
    // params from.
    View root = inflater.inflate(R.layout.approve_bop_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveBopBottomDialogItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // ll_line is checked first, so if both children are missing the error names ll_line.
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

      return new ApproveBopBottomDialogItemBinding((LinearLayout) rootView, llLine, tvContent);
    }
    // The exception thrown is a NullPointerException carrying the resource name rather than the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
