/*
 * Maps the activity_select_contacts layout to typed fields: the toolbar area with its cancel and
 * confirm texts, a search container, the main contact list, and a strip of selected entries with
 * its own list and icon. Instances come only from inflate or bind; bind resolves all ten child
 * views in a fixed order and builds the binding only when each one exists, so callers can use
 * every field without null checks. A missing view stops the lookup and throws with that view's
 * resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * 选择联系人
 */
public final class ActivitySelectContactsBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top-level element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCreateChat;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id rl_toolbar must be a ConstraintLayout, since bind assigns it to that type
   * without a check.
   */
  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * 显示已经选择的布局
   */
  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private ActivitySelectContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llCreateChat,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSelected,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlToolbar,
      @NonNull RecyclerView rvSelected, @NonNull JvtdToolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llCreateChat = llCreateChat;
    this.llSearch = llSearch;
    this.llSelected = llSelected;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.rvSelected = rvSelected;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root, which bind
    // needs; the root is attached afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups share one id variable and each sets it first, so breaking out leaves the id of
    // the first missing view for the error message, and later views are not searched.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_create_chat;
      LinearLayout llCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (llCreateChat == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All ten views were found at this point; the constructor stores them as given, so the
      // binding holds the same view objects as the tree.
      return new ActivitySelectContactsBinding((LinearLayout) rootView, ivSelected, llCreateChat,
          llSearch, llSelected, recyclerView, rlToolbar, rvSelected, toolbar, tvCancel, tvSure);
    }
    // getResourceName gives the id's full name, for example one ending in id/tv_sure if that text
    // view is absent, and that name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
