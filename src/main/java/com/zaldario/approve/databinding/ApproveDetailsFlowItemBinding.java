/*
 * Gives typed access to the fifteen child views of the approve_details_flow_item layout under a
 * LinearLayout root. Either inflate overload creates the tree from the resource and passes its
 * root to bind. bind resolves every child by ID before the private constructor runs, so no field
 * of a returned binding is null. Lookup stops at the first absent ID and throws
 * NullPointerException naming it. A view found under an ID but of a different class than its field
 * fails with ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ApproveDetailsFlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApproveStatus;

  /**
   * The field is typed as CircleTxtImageView, so the view under R.id.iv_header_img must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleTxtImageView ivHeaderImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRightLayout;

  /**
   * rvFile and rvUserList are separate RecyclerViews. Each needs its own adapter and layout
   * manager set on it before it shows any items.
   */
  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvDeleteComment;

  @NonNull
  public final TextView tvFlowComment;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The field is declared as a plain View, so any view class can sit under R.id.view_bottom_split
   * without breaking bind.
   */
  @NonNull
  public final View viewBottomSplit;

  /**
   * The constructor is private, so instances come only from bind, which passes it sixteen
   * references it has already checked for null.
   */
  private ApproveDetailsFlowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApproveStatus, @NonNull CircleTxtImageView ivHeaderImg,
      @NonNull ImageView ivImg, @NonNull LinearLayout llComment, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llRightLayout, @NonNull RecyclerView rvFile,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvDeleteComment,
      @NonNull TextView tvFlowComment, @NonNull TextView tvNodeName, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvThirdTitle, @NonNull TextView tvTime, @NonNull View viewBottomSplit) {
    this.rootView = rootView;
    this.ivApproveStatus = ivApproveStatus;
    this.ivHeaderImg = ivHeaderImg;
    this.ivImg = ivImg;
    this.llComment = llComment;
    this.llLine = llLine;
    this.llRightLayout = llRightLayout;
    this.rvFile = rvFile;
    this.rvUserList = rvUserList;
    this.tvDeleteComment = tvDeleteComment;
    this.tvFlowComment = tvFlowComment;
    this.tvNodeName = tvNodeName;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdTitle = tvThirdTitle;
    this.tvTime = tvTime;
    this.viewBottomSplit = viewBottomSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that the root's layout_ attributes are turned
    // into params matching parent's type. The optional attach happens on the next lines and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.approve_details_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsFlowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID first and then looks it up. A break therefore leaves id at the first
    // missing view in this order: if only tv_time is absent, the first thirteen lookups succeed
    // and the message names tv_time.
    missingId: {
      id = R.id.iv_approve_status;
      // findChildViewById searches only beneath rootView, not rootView itself, and its generic
      // result is cast to the declared type at this assignment.
      ImageView ivApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApproveStatus == null) {
        break missingId;
      }

      id = R.id.iv_header_img;
      CircleTxtImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_right_layout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_delete_comment;
      TextView tvDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      id = R.id.tv_flowComment;
      TextView tvFlowComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowComment == null) {
        break missingId;
      }

      id = R.id.tv_nodeName;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_split;
      View viewBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSplit == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another class is reported only after all
      // fifteen child lookups succeed.
      return new ApproveDetailsFlowItemBinding((LinearLayout) rootView, ivApproveStatus, ivHeaderImg,
          ivImg, llComment, llLine, llRightLayout, rvFile, rvUserList, tvDeleteComment,
          tvFlowComment, tvNodeName, tvSecondTitle, tvThirdTitle, tvTime, viewBottomSplit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
