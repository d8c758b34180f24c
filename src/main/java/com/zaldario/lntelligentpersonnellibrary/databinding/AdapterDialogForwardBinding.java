/*
 * Connects the adapter_dialog_forward layout to code, exposing its root LinearLayout and its one
 * HeadImageView child as fields. Both inflate methods end in bind, which finds the child by id and
 * throws if it is missing, so a returned binding always holds non-null views.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public final class AdapterDialogForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivForwardItemHead;

  private AdapterDialogForwardBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivForwardItemHead) {
    this.rootView = rootView;
    this.ivForwardItemHead = ivForwardItemHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; attaching happens next
    // only when asked, and asking with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still set to the failed lookup, which the
    // error below names.
    missingId: {
      id = R.id.iv_forward_item_head;
      HeadImageView ivForwardItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardItemHead == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new AdapterDialogForwardBinding((LinearLayout) rootView, ivForwardItemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
