/*
 * Gives typed access to the five child views of the approve_edit_flow_item tree under a
 * LinearLayout root. inflate builds the tree from the resource and passes it to bind. bind looks
 * up each child by ID in declaration order and builds the holder only when all are present.
 * Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * The iv_img, ll_line and tv_nodeName IDs also appear in the flow item binding above, but each
 * binding searches only beneath its own root, so the two never resolve each other's views.
 */
public final class ApproveEditFlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIsSubmitterSelect;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvNodeName;

  private ApproveEditFlowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivIsSubmitterSelect, @NonNull LinearLayout llLine,
      @NonNull TextView tvApproveName, @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivIsSubmitterSelect = ivIsSubmitterSelect;
    this.llLine = llLine;
    this.tvApproveName = tvApproveName;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveEditFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped. A parent that later receives it
    // through addView without params will give it that parent's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveEditFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is done by the addView call below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.approve_edit_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveEditFlowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // A view under iv_isSubmitterSelect that is not an ImageView fails at this assignment with
      // ClassCastException, not with the missing-ID message.
      id = R.id.iv_isSubmitterSelect;
      ImageView ivIsSubmitterSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSubmitterSelect == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_approveName;
      TextView tvApproveName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveName == null) {
        break missingId;
      }

      id = R.id.tv_nodeName;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found, so a wrongly typed root
      // is reported after the ID checks.
      return new ApproveEditFlowItemBinding((LinearLayout) rootView, ivImg, ivIsSubmitterSelect,
          llLine, tvApproveName, tvNodeName);
    }
    // getResourceName resolves id, the first ID not found, to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
