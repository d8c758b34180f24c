/*
 * Binds activity_update_phone_layout: the root ConstraintLayout, also held as container, plus an
 * EditText, a FrameLayout, a JvtdToolbar and three TextViews. bind checks the six child views in
 * field order and constructs the binding only when all of them exist. Otherwise it resolves the id
 * being searched to its resource name and throws. inflate inflates the layout and passes the
 * inflated root to bind.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityUpdatePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText edPhone;

  /**
   * Only this FrameLayout's presence is required; none of its own children are bound here.
   */
  @NonNull
  public final FrameLayout smsLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNext;

  private ActivityUpdatePhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText edPhone,
      @NonNull FrameLayout smsLayout, @NonNull TextView textView2, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvAttention, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.container = container;
    this.edPhone = edPhone;
    this.smsLayout = smsLayout;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; parent must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than searched, since findChildViewById never matches the root view
      // itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      // The cast to FrameLayout happens at assignment, so a view of another class with id
      // smsLayout throws ClassCastException rather than the missing-view exception.
      FrameLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneLayoutBinding((ConstraintLayout) rootView, container, edPhone,
          smsLayout, textView2, toolbar, tvAttention, tvNext);
    }
    // Example: with ed_phone and smsLayout present but textView2 absent, id holds R.id.textView2,
    // and the message is the fixed prefix followed by textView2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
