/*
 * Maps the fragment_group_announcement_add_confirm layout onto final fields, one per required
 * child: eleven views under a ConstraintLayout root, including the JvtdSwitchButton switchTime,
 * the JvtdToolbar titleBar and the Button tvConfirm. Callers inflate through either inflate
 * overload or hand an existing tree to bind; both routes end in bind, which resolves every id in
 * field order and throws on the first one it cannot find. A returned binding therefore holds all
 * eleven views, each already cast to its declared type.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.switchbutton.JvtdSwitchButton;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentGroupAnnouncementAddConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSendTime;

  @NonNull
  public final JvtdSwitchButton switchTime;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final View viewSplit1;

  /**
   * Private, so bind is the only way an instance is made, and every argument has already passed a
   * null check there.
   */
  private FragmentGroupAnnouncementAddConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSendTime, @NonNull JvtdSwitchButton switchTime,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull Button tvConfirm, @NonNull TextView tvSendTime, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull View viewSplit1) {
    this.rootView = rootView;
    this.clSendTime = clSendTime;
    this.switchTime = switchTime;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvSendTime = tvSendTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.viewSplit1 = viewSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAnnouncementAddConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAnnouncementAddConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflated root, not parent, is what bind receives;
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_announcement_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAnnouncementAddConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path: each step stores its id
    // before searching, so when break leaves the block id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.cl_send_time;
      ConstraintLayout clSendTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSendTime == null) {
        break missingId;
      }

      id = R.id.switch_time;
      // The cast fixes the expected widget type; if the view under switch_time is not a
      // JvtdSwitchButton, a ClassCastException is thrown instead of the missing-view error.
      JvtdSwitchButton switchTime = (JvtdSwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      TextView tvType3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.view_split_1;
      // viewSplit1 is kept as a plain View, so no cast is made and a view of any type with this id
      // is accepted; only its absence fails.
      View viewSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the inflated or
      // supplied root to be a ConstraintLayout.
      return new FragmentGroupAnnouncementAddConfirmBinding((ConstraintLayout) rootView, clSendTime,
          switchTime, titleBar, tv1, tv2, tvConfirm, tvSendTime, tvType1, tvType2, tvType3,
          viewSplit1);
    }
    // For example, if tv_send_time is absent, the first six lookups pass, id is left at
    // R.id.tv_send_time, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
