/*
 * Binds the approve_flow_file_item layout to typed fields: a ConstraintLayout row holding an inner
 * content area, an icon, a label and a MyRelativeLayoutView background. inflate builds the layout
 * and passes its root to bind. bind looks up each child by id in a fixed order and throws on the
 * first one absent. llItem and rootView end up as the same ConstraintLayout object, so the row
 * itself is reachable under either name.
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
import com.zaldario.approve.widget.MyRelativeLayoutView;

public final class ApproveFlowFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivFile;

  /**
   * Refers to the same ConstraintLayout as rootView; bind sets it from the root itself, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final MyRelativeLayoutView rlBackGround;

  @NonNull
  public final TextView tvFile;

  private ApproveFlowFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ImageView ivFile,
      @NonNull ConstraintLayout llItem, @NonNull MyRelativeLayoutView rlBackGround,
      @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivFile = ivFile;
    this.llItem = llItem;
    this.rlBackGround = rlBackGround;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFlowFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFlowFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params, then adds the root
    // itself when asked. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.approve_flow_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFlowFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only the root's descendants, so
      // the root's own view is taken by casting rootView. A root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.rl_backGround;
      MyRelativeLayoutView rlBackGround = ViewBindings.findChildViewById(rootView, id);
      if (rlBackGround == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // Only reached after all four child lookups succeed, so every field passed here is non-null.
      return new ApproveFlowFileItemBinding((ConstraintLayout) rootView, clItemContent, ivFile,
          llItem, rlBackGround, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
