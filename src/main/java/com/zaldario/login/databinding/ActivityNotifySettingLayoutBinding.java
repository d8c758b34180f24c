/*
 * Maps the activity_notify_setting_layout resource onto twenty-three typed child views plus its
 * ConstraintLayout root. inflate builds the tree and forwards the root to bind. bind resolves each
 * id in turn, leaves at the first one missing and throws with that id's resource name; otherwise
 * it passes all views to the private constructor. Because construction happens only after every
 * lookup succeeds, each public field is non-null for the life of the object. The class attaches no
 * listeners and keeps no state beyond these references.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityNotifySettingLayoutBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; bind casts the incoming view to this type, and getRoot
   * is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSomeMsg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final JvtdToolbar mToolBar;

  /**
   * The group and its three buttons rbAll, rbAllNo and rbSome are separate fields, each found by
   * its own lookup from the root rather than through the group. Which button is checked lives in
   * the widgets' own state, not in this object.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAllNo;

  @NonNull
  public final RadioButton rbSome;

  /**
   * Like every other field, these three switch references are fixed at construction. Reading or
   * changing their checked state goes straight to the widgets.
   */
  @NonNull
  public final SwitchCompat switchBanner;

  @NonNull
  public final SwitchCompat switchCall;

  @NonNull
  public final SwitchCompat switchNotify;

  @NonNull
  public final TextView tvAllMsg;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvClosePhoneNotify;

  @NonNull
  public final TextView tvClosePhoneNotifyDesc;

  @NonNull
  public final TextView tvNoDisturb;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvSomeKey;

  @NonNull
  public final TextView tvSomeValue;

  /**
   * These four are typed as plain View, so the lookup accepts whatever view class carries the id,
   * and callers get only View methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineClose;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  private ActivityNotifySettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSomeMsg, @NonNull ImageView ivEdit,
      @NonNull JvtdToolbar mToolBar, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbAllNo, @NonNull RadioButton rbSome, @NonNull SwitchCompat switchBanner,
      @NonNull SwitchCompat switchCall, @NonNull SwitchCompat switchNotify,
      @NonNull TextView tvAllMsg, @NonNull TextView tvBanner, @NonNull TextView tvCall,
      @NonNull TextView tvClosePhoneNotify, @NonNull TextView tvClosePhoneNotifyDesc,
      @NonNull TextView tvNoDisturb, @NonNull TextView tvNoMsg, @NonNull TextView tvSomeKey,
      @NonNull TextView tvSomeValue, @NonNull View vLine, @NonNull View vLineClose,
      @NonNull View vRight1, @NonNull View vRight2) {
    this.rootView = rootView;
    this.clSomeMsg = clSomeMsg;
    this.ivEdit = ivEdit;
    this.mToolBar = mToolBar;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbAllNo = rbAllNo;
    this.rbSome = rbSome;
    this.switchBanner = switchBanner;
    this.switchCall = switchCall;
    this.switchNotify = switchNotify;
    this.tvAllMsg = tvAllMsg;
    this.tvBanner = tvBanner;
    this.tvCall = tvCall;
    this.tvClosePhoneNotify = tvClosePhoneNotify;
    this.tvClosePhoneNotifyDesc = tvClosePhoneNotifyDesc;
    this.tvNoDisturb = tvNoDisturb;
    this.tvNoMsg = tvNoMsg;
    this.tvSomeKey = tvSomeKey;
    this.tvSomeValue = tvSomeValue;
    this.vLine = vLine;
    this.vLineClose = vLineClose;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, narrowed to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call whatever the caller asks. With attach true, the
    // inflater would return the parent instead of the layout root, and bind must receive the root
    // itself. Passing parent still gives the root layout params matching the parent's type.
    View root = inflater.inflate(R.layout.activity_notify_setting_layout, parent, false);
    // With attachToParent true, a null parent fails on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if every view up to switch_call resolves but switch_notify is absent, id is
      // R.id.switch_notify at the break, and the fourteen views after it are never searched.
      id = R.id.cl_some_msg;
      ConstraintLayout clSomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clSomeMsg == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      JvtdToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_all_no;
      RadioButton rbAllNo = ViewBindings.findChildViewById(rootView, id);
      if (rbAllNo == null) {
        break missingId;
      }

      id = R.id.rb_some;
      RadioButton rbSome = ViewBindings.findChildViewById(rootView, id);
      if (rbSome == null) {
        break missingId;
      }

      id = R.id.switch_banner;
      SwitchCompat switchBanner = ViewBindings.findChildViewById(rootView, id);
      if (switchBanner == null) {
        break missingId;
      }

      id = R.id.switch_call;
      SwitchCompat switchCall = ViewBindings.findChildViewById(rootView, id);
      if (switchCall == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      SwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.tv_all_msg;
      TextView tvAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMsg == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_close_phone_notify;
      TextView tvClosePhoneNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePhoneNotify == null) {
        break missingId;
      }

      id = R.id.tv_close_phone_notify_desc;
      TextView tvClosePhoneNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePhoneNotifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb;
      TextView tvNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_some_key;
      TextView tvSomeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeKey == null) {
        break missingId;
      }

      id = R.id.tv_some_value;
      TextView tvSomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeValue == null) {
        break missingId;
      }

      // A view set to GONE or INVISIBLE is still in the tree and is found; only an id absent from
      // the tree causes the break.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_close;
      View vLineClose = ViewBindings.findChildViewById(rootView, id);
      if (vLineClose == null) {
        break missingId;
      }

      id = R.id.v_right_1;
      View vRight1 = ViewBindings.findChildViewById(rootView, id);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.v_right_2;
      View vRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vRight2 == null) {
        break missingId;
      }

      // The cast assumes the tree's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all twenty-three lookups succeed.
      return new ActivityNotifySettingLayoutBinding((ConstraintLayout) rootView, clSomeMsg, ivEdit,
          mToolBar, radioGroup, rbAll, rbAllNo, rbSome, switchBanner, switchCall, switchNotify,
          tvAllMsg, tvBanner, tvCall, tvClosePhoneNotify, tvClosePhoneNotifyDesc, tvNoDisturb,
          tvNoMsg, tvSomeKey, tvSomeValue, vLine, vLineClose, vRight1, vRight2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order; any other missing ids further
    // down the list go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
