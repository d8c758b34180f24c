/*
 * Binds the activity_approve_comments layout, a LinearLayout root holding a toolbar, a nested
 * scroll view, a send text view, a notify container and three RecyclerViews, into final fields
 * that callers read directly. Both inflate overloads produce the root view and hand it to bind,
 * which looks up every required child in turn and builds the instance only when all of them are
 * present. The first id found missing is turned into its resource name and reported in a
 * NullPointerException, so a partly bound object is never returned.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvSend;

  private ActivityApproveCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotify, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvMember, @NonNull RecyclerView rvNotify,
      @NonNull NestedScrollView scrollView, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.rvComments = rvComments;
    this.rvMember = rvMember;
    this.rvNotify = rvNotify;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approve_comments, parent, false);
    // Attach stays false so the returned view is the layout root that bind expects; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveCommentsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming the view that was not
      // found.
      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_notify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast requires rootView to be this
      // layout's LinearLayout root.
      return new ActivityApproveCommentsBinding((LinearLayout) rootView, llNotify, rvComments,
          rvMember, rvNotify, scrollView, titleBar, tvSend);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example ending in
    // rv_member when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
