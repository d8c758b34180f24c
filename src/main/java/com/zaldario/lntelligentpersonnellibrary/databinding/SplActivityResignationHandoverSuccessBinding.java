/*
 * Binds the spl_activity_resignation_handover_success layout, which bind expects to hold the same
 * seven ids as the spl_activity_resignation_handover layout bound in this package. The flow
 * follows the package's pattern: inflate builds the layout and calls bind, bind resolves each id
 * in order, and the private constructor stores the views in final fields. A missing view makes
 * bind throw a NullPointerException naming the resource, and a root that is not a LinearLayout
 * makes the cast fail.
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
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplResignationHandoverView;

public final class SplActivityResignationHandoverSuccessBinding implements ViewBinding {
  /**
   * The only reference to the root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplResignationHandoverView rhvHandoverApprove;

  @NonNull
  public final SplResignationHandoverView rhvHandoverChat;

  @NonNull
  public final SplResignationHandoverView rhvHandoverFramework;

  @NonNull
  public final SplResignationHandoverView rhvHandoverJurisdiction;

  @NonNull
  public final SplResignationHandoverView rhvHandoverOffice;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvHandoverNext;

  /**
   * bind checks every parameter for null before this runs, which keeps the NonNull annotations on
   * the fields true.
   */
  private SplActivityResignationHandoverSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SplResignationHandoverView rhvHandoverApprove,
      @NonNull SplResignationHandoverView rhvHandoverChat,
      @NonNull SplResignationHandoverView rhvHandoverFramework,
      @NonNull SplResignationHandoverView rhvHandoverJurisdiction,
      @NonNull SplResignationHandoverView rhvHandoverOffice,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvHandoverNext) {
    this.rootView = rootView;
    this.rhvHandoverApprove = rhvHandoverApprove;
    this.rhvHandoverChat = rhvHandoverChat;
    this.rhvHandoverFramework = rhvHandoverFramework;
    this.rhvHandoverJurisdiction = rhvHandoverJurisdiction;
    this.rhvHandoverOffice = rhvHandoverOffice;
    this.splTitleNewBar = splTitleNewBar;
    this.tvHandoverNext = tvHandoverNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityResignationHandoverSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form of the overload below, with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityResignationHandoverSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource differs from the handover binding's, so this binding succeeds only on a
    // tree inflated from spl_activity_resignation_handover_success or one with the same ids.
    View root = inflater.inflate(R.layout.spl_activity_resignation_handover_success, parent, false);
    // Attachment happens here rather than inside inflate, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityResignationHandoverSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The break target keeps the missing-view handling in one place after the block. id is set
    // before each lookup, so it names the view that failed.
    missingId: {
      id = R.id.rhv_handover_approve;
      SplResignationHandoverView rhvHandoverApprove = ViewBindings.findChildViewById(rootView, id);
      if (rhvHandoverApprove == null) {
        break missingId;
      }

      id = R.id.rhv_handover_chat;
      SplResignationHandoverView rhvHandoverChat = ViewBindings.findChildViewById(rootView, id);
      if (rhvHandoverChat == null) {
        break missingId;
      }

      id = R.id.rhv_handover_framework;
      SplResignationHandoverView rhvHandoverFramework = ViewBindings.findChildViewById(rootView, id);
      if (rhvHandoverFramework == null) {
        break missingId;
      }

      id = R.id.rhv_handover_jurisdiction;
      SplResignationHandoverView rhvHandoverJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (rhvHandoverJurisdiction == null) {
        break missingId;
      }

      id = R.id.rhv_handover_office;
      SplResignationHandoverView rhvHandoverOffice = ViewBindings.findChildViewById(rootView, id);
      if (rhvHandoverOffice == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_handover_next;
      AppCompatTextView tvHandoverNext = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverNext == null) {
        break missingId;
      }

      // Argument order follows the constructor. The five handover views share a type, so a mix-up
      // would compile and silently swap fields.
      return new SplActivityResignationHandoverSuccessBinding((LinearLayout) rootView,
          rhvHandoverApprove, rhvHandoverChat, rhvHandoverFramework, rhvHandoverJurisdiction,
          rhvHandoverOffice, splTitleNewBar, tvHandoverNext);
    }
    // Example: a tree lacking tv_handover_next passes six lookups and breaks on the seventh with
    // id still R.id.tv_handover_next. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
