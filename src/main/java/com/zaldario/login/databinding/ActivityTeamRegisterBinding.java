/*
 * Binds activity_team_register to typed fields: the root ConstraintLayout, also exposed as
 * container, an EditText, a JvtdToolbar and five TextViews. bind casts the root for container,
 * then searches the root's descendants for seven ids in a fixed order. It builds the binding only
 * if every view is found, and otherwise throws with the resource name of the id it was searching.
 * The inflate overloads differ only in whether a parent lends layout params and receives the root.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityTeamRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etTeamName;

  /**
   * Declared as TextView, so the view with id et_team_number may be any TextView subclass; only
   * etTeamName must be an EditText.
   */
  @NonNull
  public final TextView etTeamNumber;

  @NonNull
  public final TextView etTeamType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTips;

  private ActivityTeamRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText etTeamName,
      @NonNull TextView etTeamNumber, @NonNull TextView etTeamType, @NonNull TextView textView2,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvRegister, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.etTeamName = etTeamName;
    this.etTeamNumber = etTeamNumber;
    this.etTeamType = etTeamType;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvRegister = tvRegister;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root, which bind needs; the parent, if
    // any, only resolves layout params here.
    View root = inflater.inflate(R.layout.activity_team_register, parent, false);
    // attachToParent set to true requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than searched, because findChildViewById examines only the
      // root's children and their subtrees; a non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_team_name;
      // The assignment casts the found view to EditText, so a plain TextView carrying et_team_name
      // throws ClassCastException instead of breaking out of the block.
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.et_team_number;
      TextView etTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTeamNumber == null) {
        break missingId;
      }

      id = R.id.et_team_type;
      TextView etTeamType = ViewBindings.findChildViewById(rootView, id);
      if (etTeamType == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityTeamRegisterBinding((ConstraintLayout) rootView, container, etTeamName,
          etTeamNumber, etTeamType, textView2, titleBar, tvRegister, tvTips);
    }
    // Example: if et_team_name through textView2 are all found but titleBar is not, id was last
    // set to R.id.titleBar, so the message ends with titleBar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
