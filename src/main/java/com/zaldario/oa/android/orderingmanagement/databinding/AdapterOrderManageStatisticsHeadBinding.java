/*
 * Binds the adapter_order_manage_statistics_head layout, a LinearLayout root holding a name view
 * and a number view, both AppCompatTextView. inflate creates the tree and calls bind. bind checks
 * both ids in order and either returns the binding or throws with the first one it could not find.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterOrderManageStatisticsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectOrderManageHeadName;

  @NonNull
  public final AppCompatTextView tvSelectOrderManageHeadNum;

  /**
   * Callable only from bind, which guarantees both text views are non-null.
   */
  private AdapterOrderManageStatisticsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectOrderManageHeadName,
      @NonNull AppCompatTextView tvSelectOrderManageHeadNum) {
    this.rootView = rootView;
    this.tvSelectOrderManageHeadName = tvSelectOrderManageHeadName;
    this.tvSelectOrderManageHeadNum = tvSelectOrderManageHeadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderManageStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderManageStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false; attaching happens through
    // addView, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.adapter_order_manage_statistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderManageStatisticsHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; a break exits this block with it pointing at the absent
    // view, and the throw below reports it.
    missingId: {
      id = R.id.tv_select_order_manage_head_name;
      AppCompatTextView tvSelectOrderManageHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderManageHeadName == null) {
        break missingId;
      }

      // If the name view was found but this one is missing, the exception names
      // tv_select_order_manage_head_num, not the name view.
      id = R.id.tv_select_order_manage_head_num;
      AppCompatTextView tvSelectOrderManageHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderManageHeadNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterOrderManageStatisticsHeadBinding((LinearLayout) rootView,
          tvSelectOrderManageHeadName, tvSelectOrderManageHeadNum);
    }
    // Builds the exception message from the resource name of the id that failed, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
