/*
 * Binds the transfer initiation form to typed fields. inflate builds
 * R.layout.spl_activity_initiate_transfer and hands the root to bind, which resolves eleven child
 * views and stores them with the LinearLayout root. These are seven SplAddHandleInductionItemView
 * rows, the title bar, the commit text view and two title text views. Both inflate overloads end
 * in bind, so the same check runs either way. The fields are final and never null: a missing id
 * ends bind with a NullPointerException instead of a binding.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityInitiateTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven fields share the SplAddHandleInductionItemView type, so they differ only by the id each
   * was bound from; swapping two ids in bind would compile and silently swap the rows.
   */
  @NonNull
  public final SplAddHandleInductionItemView iivTransferCompany;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferDate;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferDept;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferName;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferPosition;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferPost;

  @NonNull
  public final SplAddHandleInductionItemView iivTransferType;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvTransferCommit;

  @NonNull
  public final TextView tvTransferTitle1;

  @NonNull
  public final TextView tvTransferTitle2;

  /**
   * Private so bind is the only way to build an instance, which keeps the rule that every field
   * came from a successful lookup.
   */
  private SplActivityInitiateTransferBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivTransferCompany,
      @NonNull SplAddHandleInductionItemView iivTransferDate,
      @NonNull SplAddHandleInductionItemView iivTransferDept,
      @NonNull SplAddHandleInductionItemView iivTransferName,
      @NonNull SplAddHandleInductionItemView iivTransferPosition,
      @NonNull SplAddHandleInductionItemView iivTransferPost,
      @NonNull SplAddHandleInductionItemView iivTransferType,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvTransferCommit,
      @NonNull TextView tvTransferTitle1, @NonNull TextView tvTransferTitle2) {
    this.rootView = rootView;
    this.iivTransferCompany = iivTransferCompany;
    this.iivTransferDate = iivTransferDate;
    this.iivTransferDept = iivTransferDept;
    this.iivTransferName = iivTransferName;
    this.iivTransferPosition = iivTransferPosition;
    this.iivTransferPost = iivTransferPost;
    this.iivTransferType = iivTransferType;
    this.splTitleNewBar = splTitleNewBar;
    this.tvTransferCommit = tvTransferCommit;
    this.tvTransferTitle1 = tvTransferTitle1;
    this.tvTransferTitle2 = tvTransferTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityInitiateTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityInitiateTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.spl_activity_initiate_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityInitiateTransferBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one leaves the block with id still set, so
    // only one missing view is ever reported even if several are absent.
    missingId: {
      id = R.id.iiv_transfer_company;
      // findChildViewById gives null rather than throwing when the id is absent, which lets each
      // step fall through to the error path below.
      SplAddHandleInductionItemView iivTransferCompany = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferCompany == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_date;
      SplAddHandleInductionItemView iivTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferDate == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_dept;
      SplAddHandleInductionItemView iivTransferDept = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferDept == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_name;
      SplAddHandleInductionItemView iivTransferName = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferName == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_position;
      SplAddHandleInductionItemView iivTransferPosition = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferPosition == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_post;
      SplAddHandleInductionItemView iivTransferPost = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferPost == null) {
        break missingId;
      }

      id = R.id.iiv_transfer_type;
      SplAddHandleInductionItemView iivTransferType = ViewBindings.findChildViewById(rootView, id);
      if (iivTransferType == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_transfer_commit;
      AppCompatTextView tvTransferCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCommit == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title1;
      TextView tvTransferTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title2;
      TextView tvTransferTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle2 == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the layout's root to be a LinearLayout.
      return new SplActivityInitiateTransferBinding((LinearLayout) rootView, iivTransferCompany,
          iivTransferDate, iivTransferDept, iivTransferName, iivTransferPosition, iivTransferPost,
          iivTransferType, splTitleNewBar, tvTransferCommit, tvTransferTitle1, tvTransferTitle2);
    }
    // If the first six rows are found but iiv_transfer_type is null, id was last set to
    // R.id.iiv_transfer_type, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
