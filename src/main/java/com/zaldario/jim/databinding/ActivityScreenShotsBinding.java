/*
 * Binds the screenshots layout, whose root is a LinearLayout rather than the ConstraintLayout used
 * by the reminder bindings. inflate creates the view tree, and bind resolves ten required child
 * views by id, from checkBox through view_iv, before building the holder. Each child is exposed as
 * a public final field and the root through getRoot, and the fields never change after
 * construction. If any lookup returns null, the method throws a NullPointerException carrying that
 * id's resource name instead of returning a partial binding.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityScreenShotsBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final JvtdToolbar hchatToolbar;

  @NonNull
  public final AppCompatImageView imChatBg;

  @NonNull
  public final LinearLayout llHindName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as plain View, so bind accepts whatever view class carries view_iv in the layout.
   */
  @NonNull
  public final View viewIv;

  /**
   * Private, so instances come only from bind, which has already rejected every null reference
   * passed here.
   */
  private ActivityScreenShotsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull JvtdToolbar hchatToolbar,
      @NonNull AppCompatImageView imChatBg, @NonNull LinearLayout llHindName,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull View viewIv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.hchatToolbar = hchatToolbar;
    this.imChatBg = imChatBg;
    this.llHindName = llHindName;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
    this.rlToolbar = rlToolbar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout;
    // attachment, if requested, happens through addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_shots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error text: if recycler_view and tv_cancel are both missing, the
   * check for recycler_view runs first and only its name appears.
   */
  @NonNull
  public static ActivityScreenShotsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.hchat_toolbar;
      JvtdToolbar hchatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hchatToolbar == null) {
        break missingId;
      }

      id = R.id.im_chat_bg;
      AppCompatImageView imChatBg = ViewBindings.findChildViewById(rootView, id);
      if (imChatBg == null) {
        break missingId;
      }

      id = R.id.ll_hindName;
      LinearLayout llHindName = ViewBindings.findChildViewById(rootView, id);
      if (llHindName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; a root of another type throws
      // ClassCastException.
      return new ActivityScreenShotsBinding((LinearLayout) rootView, checkBox, hchatToolbar,
          imChatBg, llHindName, recyclerView, rlTitleBar, rlToolbar, tvCancel, tvComplete, viewIv);
    }
    // The value left in id at the break is the id that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
