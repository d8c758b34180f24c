/*
 * Binds the spl_activity_resignation_handover layout: five SplResignationHandoverView items, the
 * title bar and a next-step text view. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in a single bind call that
 * looks up the seven views in turn. The private constructor then stores them in final fields, so
 * the binding's references never change after construction.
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

public final class SplActivityResignationHandoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five SplResignationHandoverView fields share one type, so only their ids tell them apart.
   */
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
   * Reached only from bind, after all seven views were found.
   */
  private SplActivityResignationHandoverBinding(@NonNull LinearLayout rootView,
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
  public static SplActivityResignationHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityResignationHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching here makes inflate return the layout root rather than parent, so bind
    // receives the tree it searches.
    View root = inflater.inflate(R.layout.spl_activity_resignation_handover, parent, false);
    // parent must be non-null when attachToParent is true; addView then puts the root in it as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityResignationHandoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break exits with id naming the view that failed. For
    // instance, if rhv_handover_jurisdiction is missing, the first three lookups pass and id is
    // R.id.rhv_handover_jurisdiction when control reaches the throw.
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

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type,
      // even when every child was found.
      return new SplActivityResignationHandoverBinding((LinearLayout) rootView, rhvHandoverApprove,
          rhvHandoverChat, rhvHandoverFramework, rhvHandoverJurisdiction, rhvHandoverOffice,
          splTitleNewBar, tvHandoverNext);
    }
    // getResourceName turns the integer id into its package:type/entry name before it is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
