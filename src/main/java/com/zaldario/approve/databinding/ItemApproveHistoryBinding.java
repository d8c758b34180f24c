/*
 * Binds one row of the item_approve_history layout and keeps a direct reference to each named view
 * in it, so callers can reach those views without calling findViewById. A caller gets an instance
 * from inflate, which inflates the layout and passes its root to bind, or from bind alone when it
 * already holds an inflated row. bind looks up each child by id in a fixed order. If every lookup
 * succeeds it builds the object; if one fails it throws a NullPointerException naming the first id
 * that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveHistoryBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; the same object is also exposed as recyclerviewItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClick;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout recyclerviewItem;

  /**
   * Nested list inside the row; this class holds only the reference and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvDigest;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClick,
      @NonNull ConstraintLayout recyclerviewItem, @NonNull RecyclerView rvDigest,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClick = ivClick;
    this.recyclerviewItem = recyclerviewItem;
    this.rvDigest = rvDigest;
    this.tvApproveStatus = tvApproveStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, so the parent supplies only layout
    // parameters; the root is added by hand below, and bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.item_approve_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a failed lookup the break leaves it at that id
    // for the error message.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw after
    // it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; id still holds
      // R.id.iv_click here, but no break follows, so that value is never reported.
      ConstraintLayout recyclerviewItem = (ConstraintLayout) rootView;

      id = R.id.rv_digest;
      RecyclerView rvDigest = ViewBindings.findChildViewById(rootView, id);
      if (rvDigest == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned views.
      return new ItemApproveHistoryBinding((ConstraintLayout) rootView, clContent, ivClick,
          recyclerviewItem, rvDigest, tvApproveStatus, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
