/*
 * Maps the spl_adapter_induction layout, a LinearLayout root, onto seven public fields: one
 * CircleTxtImageView, five AppCompatTextViews and one plain View. Both inflate overloads build the
 * view tree and pass its root to bind, which also accepts an already inflated view. bind checks
 * the seven ids one after another and returns a binding only when all exist. The first missing id
 * ends the block and is named in a NullPointerException.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SplAdapterInductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView ivToDoHead;

  @NonNull
  public final AppCompatTextView tvToDpAdapterEnterTime;

  @NonNull
  public final AppCompatTextView tvToDpAdapterForm;

  @NonNull
  public final AppCompatTextView tvToDpAdapterName;

  @NonNull
  public final AppCompatTextView tvToDpAdapterStatus;

  @NonNull
  public final AppCompatTextView tvToDpAdapterSure;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vToDpAdapterForm;

  private SplAdapterInductionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView ivToDoHead, @NonNull AppCompatTextView tvToDpAdapterEnterTime,
      @NonNull AppCompatTextView tvToDpAdapterForm, @NonNull AppCompatTextView tvToDpAdapterName,
      @NonNull AppCompatTextView tvToDpAdapterStatus, @NonNull AppCompatTextView tvToDpAdapterSure,
      @NonNull View vToDpAdapterForm) {
    this.rootView = rootView;
    this.ivToDoHead = ivToDoHead;
    this.tvToDpAdapterEnterTime = tvToDpAdapterEnterTime;
    this.tvToDpAdapterForm = tvToDpAdapterForm;
    this.tvToDpAdapterName = tvToDpAdapterName;
    this.tvToDpAdapterStatus = tvToDpAdapterStatus;
    this.tvToDpAdapterSure = tvToDpAdapterSure;
    this.vToDpAdapterForm = vToDpAdapterForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplAdapterInductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplAdapterInductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; passing true would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.spl_adapter_induction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static SplAdapterInductionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_to_do_head;
      CircleTxtImageView ivToDoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivToDoHead == null) {
        break missingId;
      }

      id = R.id.tv_to_dp_adapter_enter_time;
      AppCompatTextView tvToDpAdapterEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToDpAdapterEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_to_dp_adapter_form;
      AppCompatTextView tvToDpAdapterForm = ViewBindings.findChildViewById(rootView, id);
      if (tvToDpAdapterForm == null) {
        break missingId;
      }

      id = R.id.tv_to_dp_adapter_name;
      AppCompatTextView tvToDpAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvToDpAdapterName == null) {
        break missingId;
      }

      id = R.id.tv_to_dp_adapter_status;
      AppCompatTextView tvToDpAdapterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvToDpAdapterStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_dp_adapter_sure;
      AppCompatTextView tvToDpAdapterSure = ViewBindings.findChildViewById(rootView, id);
      if (tvToDpAdapterSure == null) {
        break missingId;
      }

      id = R.id.v_to_dp_adapter_form;
      View vToDpAdapterForm = ViewBindings.findChildViewById(rootView, id);
      if (vToDpAdapterForm == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view. The argument order must match the
      // constructor's parameter list, since several parameters share the AppCompatTextView type
      // and a swap would still compile.
      return new SplAdapterInductionBinding((LinearLayout) rootView, ivToDoHead,
          tvToDpAdapterEnterTime, tvToDpAdapterForm, tvToDpAdapterName, tvToDpAdapterStatus,
          tvToDpAdapterSure, vToDpAdapterForm);
    }
    // With seven lookups, a layout missing both tv_to_dp_adapter_name and tv_to_dp_adapter_sure
    // reports only the name view, since it is checked fourth and the sure view sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
