/*
 * Binds a dialog layout for editing a name. Its ConstraintLayout root, also exposed as clParent,
 * surrounds an input area with an EditText, a delete icon, and close, count, save and title text
 * views. inflate makes the view unattached, adds it to the parent when asked, and calls bind. bind
 * walks seven ids in a fixed order and takes the root as clParent partway through. It returns a
 * fully populated binding, or throws a NullPointerException naming the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class DialogUpdateGroupNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments, so a
   * change made through one shows on the other.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateGroupNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clParent,
      @NonNull EditText edName, @NonNull ImageView ivDelete, @NonNull TextView tvClose,
      @NonNull TextView tvCount, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.clParent = clParent;
    this.edName = edName;
    this.ivDelete = ivDelete;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_group_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGroupNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      // The root is cast between the cl_input and ed_name lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after cl_input is confirmed but before
      // any later id is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts target the same type, so this one cannot
      // fail once the earlier one has passed.
      return new DialogUpdateGroupNameLayoutBinding((ConstraintLayout) rootView, clInput, clParent,
          edName, ivDelete, tvClose, tvCount, tvSave, tvTitle);
    }
    // id still holds the last id assigned before the break, for example R.id.tv_count when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
