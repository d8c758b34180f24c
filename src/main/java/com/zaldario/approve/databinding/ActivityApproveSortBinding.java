/*
 * Binds the activity_approve_sort layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves seven child views by id and, only if all exist, calls the private
 * constructor with them and the root. The first missing id raises a NullPointerException naming
 * that resource.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveSortBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind. It is a separate object from
   * clBottomLayout, which is a ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Bound from the id label_1; the field name drops the underscore.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityApproveSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull TextView label1,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView rvData,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.label1 = label1;
    this.navEmpty = navEmpty;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back instead of the parent. Attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_approve_sort, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveSortBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the throw, with id left on the failed lookup.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      // The id here is rvData in camel case; the lookup fails if the layout spells it differently.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityApproveSortBinding((ConstraintLayout) rootView, clBottomLayout, label1,
          navEmpty, rvData, titleBar, tvCancel, tvConfirm);
    }
    // Converts the failed id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
