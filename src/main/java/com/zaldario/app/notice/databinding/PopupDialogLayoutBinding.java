/*
 * Gives typed access to a LinearLayout panel holding three LinearLayout rows and four TextViews,
 * bound to ll_all, ll_read, ll_unRead, tv_allCheck, tv_readCheck, tv_unReadCheck and tv_unReadNum.
 * The inflate overloads build the panel and pass it to bind, which fetches all seven children in
 * that order. It returns only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.notice.R;

public final class PopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llUnRead;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvReadCheck;

  @NonNull
  public final TextView tvUnReadCheck;

  @NonNull
  public final TextView tvUnReadNum;

  /**
   * Private, so instances come only from bind, with all seven views already checked.
   */
  private PopupDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llUnRead, @NonNull TextView tvAllCheck,
      @NonNull TextView tvReadCheck, @NonNull TextView tvUnReadCheck,
      @NonNull TextView tvUnReadNum) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llRead = llRead;
    this.llUnRead = llUnRead;
    this.tvAllCheck = tvAllCheck;
    this.tvReadCheck = tvReadCheck;
    this.tvUnReadCheck = tvUnReadCheck;
    this.tvUnReadNum = tvUnReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching separately keeps the inflated panel as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.popup_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Seven lookups share one id variable. For example, if the three rows are found but
    // tv_allCheck is absent, id equals R.id.tv_allCheck at the break and that name goes into the
    // message.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_unRead;
      LinearLayout llUnRead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnRead == null) {
        break missingId;
      }

      id = R.id.tv_allCheck;
      TextView tvAllCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_readCheck;
      TextView tvReadCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadCheck == null) {
        break missingId;
      }

      id = R.id.tv_unReadCheck;
      TextView tvUnReadCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCheck == null) {
        break missingId;
      }

      id = R.id.tv_unReadNum;
      TextView tvUnReadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopupDialogLayoutBinding((LinearLayout) rootView, llAll, llRead, llUnRead,
          tvAllCheck, tvReadCheck, tvUnReadCheck, tvUnReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
