/*
 * Binds one row of the file list: a LinearLayout root containing an AppCompatCheckBox, left and
 * right ImageViews, and two TextViews for the name and a description line. inflate creates the row
 * detached from the parent, attaches it by hand only when requested, and hands it to bind. bind
 * resolves all five children by id in a fixed order. It stops at the first one it cannot find and
 * turns that id into its resource name for a NullPointerException message.
 */
package com.zaldario.component.fileselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.fileselectorlib.R;

public final class ItemFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxItemFileList;

  @NonNull
  public final ImageView ivItemFileSelectLeft;

  @NonNull
  public final ImageView ivItemFileSelectRight;

  @NonNull
  public final TextView tvItemFileList;

  @NonNull
  public final TextView tvItemFileListDesc;

  private ItemFileListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxItemFileList, @NonNull ImageView ivItemFileSelectLeft,
      @NonNull ImageView ivItemFileSelectRight, @NonNull TextView tvItemFileList,
      @NonNull TextView tvItemFileListDesc) {
    this.rootView = rootView;
    this.checkboxItemFileList = checkboxItemFileList;
    this.ivItemFileSelectLeft = ivItemFileSelectLeft;
    this.ivItemFileSelectRight = ivItemFileSelectRight;
    this.tvItemFileList = tvItemFileList;
    this.tvItemFileListDesc = tvItemFileListDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // letting attachToParent decide attachment. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned right before each lookup, a break leaves it equal to the view that
    // failed. With both the checkbox and the left image missing, only the checkbox id is reported.
    missingId: {
      id = R.id.checkbox_item_file_list;
      AppCompatCheckBox checkboxItemFileList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemFileList == null) {
        break missingId;
      }

      id = R.id.iv_item_file_select_left;
      ImageView ivItemFileSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFileSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_file_select_right;
      ImageView ivItemFileSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFileSelectRight == null) {
        break missingId;
      }

      id = R.id.tv_item_file_list;
      TextView tvItemFileList = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileList == null) {
        break missingId;
      }

      id = R.id.tv_item_file_list_desc;
      TextView tvItemFileListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileListDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFileListBinding((LinearLayout) rootView, checkboxItemFileList,
          ivItemFileSelectLeft, ivItemFileSelectRight, tvItemFileList, tvItemFileListDesc);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
