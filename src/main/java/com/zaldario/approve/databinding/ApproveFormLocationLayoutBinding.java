/*
 * Binds the eleven child views of the approve_form_location_layout layout under a ConstraintLayout
 * root: two ImageViews, two LinearLayouts, six TextViews and a plain View. The inflate overloads
 * build the view tree and hand its root to bind. bind looks the children up one by one and throws
 * as soon as one is absent, so callers never see a binding with null fields. Each call to inflate
 * or bind creates a new instance holding only these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvObtainLocation;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private and only reached from bind, after all eleven lookups returned non-null views.
   */
  private ApproveFormLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llParent,
      @NonNull TextView tvDesc, @NonNull TextView tvErrorInfo, @NonNull TextView tvIsRequired,
      @NonNull TextView tvLocationName, @NonNull TextView tvObtainLocation,
      @NonNull TextView tvText, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvErrorInfo = tvErrorInfo;
    this.tvIsRequired = tvIsRequired;
    this.tvLocationName = tvLocationName;
    this.tvObtainLocation = tvObtainLocation;
    this.tvText = tvText;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflater ignores layout_ attributes on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because inflate would otherwise return the parent, and bind needs
    // the inflated root itself.
    View root = inflater.inflate(R.layout.approve_form_location_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormLocationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups start with iv_close and follow this fixed order, which decides which ID is
      // reported when several are absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Both LinearLayouts are looked up under the root's children, so an ID placed on the
      // ConstraintLayout root itself would count as missing.
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_locationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_obtain_location;
      TextView tvObtainLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainLocation == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a ConstraintLayout.
      return new ApproveFormLocationLayoutBinding((ConstraintLayout) rootView, ivClose, ivLocation,
          llLocation, llParent, tvDesc, tvErrorInfo, tvIsRequired, tvLocationName, tvObtainLocation,
          tvText, viewReadOnly);
    }
    // id holds the ID of the lookup that failed. For example, if the first nine views resolve but
    // tv_text does not, the message ends with the name of tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
