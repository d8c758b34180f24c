/*
 * Binds one row of the item_approve_sort layout: an image and label, two further image views and a
 * RelativeLayout found under rl_backGround. inflate builds the row and passes the root to bind.
 * bind takes the root itself as clContent and then finds the five other views by id in order. It
 * returns the filled binding or throws a NullPointerException naming the first missing id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  @NonNull
  public final ImageView ivEditFunction;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RelativeLayout rlBackGround;

  private ItemApproveSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView functionIv,
      @NonNull TextView functionTv, @NonNull ImageView ivEditFunction, @NonNull ImageView ivMove,
      @NonNull RelativeLayout rlBackGround) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.functionIv = functionIv;
    this.functionTv = functionTv;
    this.ivEditFunction = ivEditFunction;
    this.ivMove = ivMove;
    this.rlBackGround = rlBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the root is added to the parent below only when requested.
    View root = inflater.inflate(R.layout.item_approve_sort, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveSortBinding bind(@NonNull View rootView) {
    // No value is assigned until the first lookup; the compiler accepts this because every break
    // comes after an assignment.
    int id;
    // A break skips the return and goes to the throw after this block.
    missingId:
	{
      // The cast throws ClassCastException if the root is not a ConstraintLayout; no id is
      // involved, so this step can never produce the missing-id exception.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.function_iv;
      ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.function_tv;
      TextView functionTv = ViewBindings.findChildViewById(rootView, id);
      if (functionTv == null) {
        break missingId;
      }

      id = R.id.iv_edit_function;
      ImageView ivEditFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFunction == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      // The id is spelled with a capital G, so a layout id with different casing would not match.
      id = R.id.rl_backGround;
      RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
      if (rlBackGround == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed.
      return new ItemApproveSortBinding((ConstraintLayout) rootView, clContent, functionIv,
          functionTv, ivEditFunction, ivMove, rlBackGround);
    }
    // Reports the failed id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
