package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.workbench.R;

/**
 * Binds R.layout.fragment_smart_approve_card: the approvals card with its three entries and waiting count.
 */
public final class FragmentSmartApproveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyApprove;

  @NonNull
  public final LinearLayout llMyStart;

  @NonNull
  public final LinearLayout llSendMe;

  @NonNull
  public final TextView tvApproveNum;

  private FragmentSmartApproveCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyApprove, @NonNull LinearLayout llMyStart, @NonNull LinearLayout llSendMe, @NonNull TextView tvApproveNum) {
    this.rootView = rootView;
    this.llMyApprove = llMyApprove;
    this.llMyStart = llMyStart;
    this.llSendMe = llSendMe;
    this.tvApproveNum = tvApproveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartApproveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartApproveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_approve_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartApproveCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_my_approve;
      LinearLayout llMyApprove = ViewBindings.findChildViewById(rootView, id);
      if (llMyApprove == null) {
        break missingId;
      }

      id = R.id.ll_my_start;
      LinearLayout llMyStart = ViewBindings.findChildViewById(rootView, id);
      if (llMyStart == null) {
        break missingId;
      }

      id = R.id.ll_send_me;
      LinearLayout llSendMe = ViewBindings.findChildViewById(rootView, id);
      if (llSendMe == null) {
        break missingId;
      }

      id = R.id.tv_approveNum;
      TextView tvApproveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNum == null) {
        break missingId;
      }

      return new FragmentSmartApproveCardBinding((LinearLayout) rootView, llMyApprove, llMyStart, llSendMe, tvApproveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
