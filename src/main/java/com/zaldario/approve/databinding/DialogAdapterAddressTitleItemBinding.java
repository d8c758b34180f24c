/*
 * Binds the dialog_adapter_address_title_item layout, a LinearLayout row with a name text and a
 * right-arrow text, to typed fields. bind reuses the root as llContent and requires tv_name and
 * tv_right_arrow to be descendants; inflate builds the row and routes through bind.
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

public final class DialogAdapterAddressTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightArrow;

  private DialogAdapterAddressTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvRightArrow) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvRightArrow = tvRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row is returned detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterAddressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the optional addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_adapter_address_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterAddressTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so if both views are absent the error names tv_name.
      id = R.id.tv_right_arrow;
      TextView tvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightArrow == null) {
        break missingId;
      }

      return new DialogAdapterAddressTitleItemBinding((LinearLayout) rootView, llContent, tvName,
          tvRightArrow);
    }
    // The message carries the resource name of the id that failed, resolved through the root
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
