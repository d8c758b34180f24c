/*
 * Connects the base_buttom_layout layout to code: a LinearLayout root holding three TextViews and
 * a RelativeLayout, each exposed as a public final field. inflate always passes the new view to
 * bind, and bind looks the children up in a fixed order, so either every field is set or an
 * exception is thrown.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class BaseButtomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleId;

  @NonNull
  public final RelativeLayout contentId;

  @NonNull
  public final TextView okId;

  @NonNull
  public final TextView titleId;

  private BaseButtomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleId,
      @NonNull RelativeLayout contentId, @NonNull TextView okId, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.cancleId = cancleId;
    this.contentId = contentId;
    this.okId = okId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static BaseButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseButtomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.base_buttom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseButtomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cancel, content, ok, then title; if several are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.cancle_id;
      TextView cancleId = ViewBindings.findChildViewById(rootView, id);
      if (cancleId == null) {
        break missingId;
      }

      id = R.id.content_id;
      RelativeLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.ok_id;
      TextView okId = ViewBindings.findChildViewById(rootView, id);
      if (okId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      return new BaseButtomLayoutBinding((LinearLayout) rootView, cancleId, contentId, okId,
          titleId);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
