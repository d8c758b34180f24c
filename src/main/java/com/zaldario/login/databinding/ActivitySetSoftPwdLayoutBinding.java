/*
 * Binds the views of activity_set_soft_pwd_layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up nine child views by id in a fixed order and builds the binding only when every one
 * is present; otherwise it throws with the first missing id's resource name. The fields never
 * change after construction, and getRoot returns the same view that bind received.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.login.base.IdentifyCodeEditText;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivitySetSoftPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IdentifyCodeEditText editTextTextPersonName;

  @NonNull
  public final TextView textCode1;

  @NonNull
  public final TextView textCode2;

  @NonNull
  public final TextView textCode3;

  @NonNull
  public final TextView textCode4;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTitle;

  private ActivitySetSoftPwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IdentifyCodeEditText editTextTextPersonName, @NonNull TextView textCode1,
      @NonNull TextView textCode2, @NonNull TextView textCode3, @NonNull TextView textCode4,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvForget,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSoftPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to be resolved
    // against, so the returned root carries no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSoftPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root and not the parent;
    // the parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_set_soft_pwd_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSoftPwdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.editTextTextPersonName;
      IdentifyCodeEditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so after a break the shared variable names exactly
      // the view that was not found.
      id = R.id.textCode1;
      TextView textCode1 = ViewBindings.findChildViewById(rootView, id);
      if (textCode1 == null) {
        break missingId;
      }

      id = R.id.textCode2;
      TextView textCode2 = ViewBindings.findChildViewById(rootView, id);
      if (textCode2 == null) {
        break missingId;
      }

      id = R.id.textCode3;
      TextView textCode3 = ViewBindings.findChildViewById(rootView, id);
      if (textCode3 == null) {
        break missingId;
      }

      id = R.id.textCode4;
      TextView textCode4 = ViewBindings.findChildViewById(rootView, id);
      if (textCode4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySetSoftPwdLayoutBinding((ConstraintLayout) rootView,
          editTextTextPersonName, textCode1, textCode2, textCode3, textCode4, toolbar, tvDesc,
          tvForget, tvTitle);
    }
    // Example: if editTextTextPersonName and textCode1 are found but textCode2 is not, id still
    // holds R.id.textCode2, and getResourceName turns it into the full package:id/textCode2 style
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
