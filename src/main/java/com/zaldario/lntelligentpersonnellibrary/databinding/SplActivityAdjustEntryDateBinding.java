/*
 * Gives typed access to the three views of the spl_activity_adjust_entry_date tree under its
 * LinearLayout root: one SplAddHandleInductionItemView, a BopNewTitleBarView and an
 * AppCompatTextView. inflate builds the tree and hands it to bind. bind finds the three ids in
 * order and returns a binding only when all are present; otherwise it throws, naming the first
 * missing one.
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
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityAdjustEntryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivEntryDate;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvUpdateDateConfirm;

  /**
   * Called only from bind, after each view has passed its null check.
   */
  private SplActivityAdjustEntryDateBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivEntryDate,
      @NonNull BopNewTitleBarView splTitleNewBar,
      @NonNull AppCompatTextView tvUpdateDateConfirm) {
    this.rootView = rootView;
    this.iivEntryDate = iivEntryDate;
    this.splTitleNewBar = splTitleNewBar;
    this.tvUpdateDateConfirm = tvUpdateDateConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityAdjustEntryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityAdjustEntryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may inform the root's layout params without being attached. When attachToParent
    // is true, it must be non-null for addView.
    View root = inflater.inflate(R.layout.spl_activity_adjust_entry_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityAdjustEntryDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only tv_update_date_confirm missing, the first two lookups pass and the third breaks
      // out with that id.
      id = R.id.iiv_entry_date;
      SplAddHandleInductionItemView iivEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (iivEntryDate == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_update_date_confirm;
      AppCompatTextView tvUpdateDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SplActivityAdjustEntryDateBinding((LinearLayout) rootView, iivEntryDate,
          splTitleNewBar, tvUpdateDateConfirm);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
