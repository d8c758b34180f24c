/*
 * Binds the dialog_adapter_address_detail_item layout, a LinearLayout row with a name text and a
 * separate line view, to typed fields. inflate creates the row and calls bind. bind takes the root
 * as llContent and then requires ll_line and tv_name below it, throwing with the first missing id.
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

public final class DialogAdapterAddressDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, so a view of any class with the ll_line id satisfies bind.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView tvName;

  private DialogAdapterAddressDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull View llLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLine = llLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterAddressDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterAddressDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, and only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_adapter_address_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterAddressDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // llContent is the root cast, so rootView and llContent are the same object. This cast fails
      // before either lookup if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogAdapterAddressDetailItemBinding((LinearLayout) rootView, llContent, llLine,
          tvName);
    }
    // Reached only after a break, so id is whichever of ll_line or tv_name was checked last and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
