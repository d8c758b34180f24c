/*
 * Binds the induction list screen to typed fields. inflate builds
 * R.layout.spl_activity_induction_list and passes the root to bind, which looks up eight views by
 * id and stores them, with the LinearLayout root, in final fields for the caller. The fields are
 * set once in the private constructor, so an instance exists only when every view was found.
 * Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SplActivityInductionListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llInductionButton;

  @NonNull
  public final RecyclerView rvInductionList;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TextView tvInductionAddManually;

  @NonNull
  public final TextView tvInductionApprove;

  @NonNull
  public final TextView tvInductionNum;

  private SplActivityInductionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull LinearLayout llInductionButton,
      @NonNull RecyclerView rvInductionList, @NonNull BopNewTitleBarView splTitleNewBar,
      @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TextView tvInductionAddManually,
      @NonNull TextView tvInductionApprove, @NonNull TextView tvInductionNum) {
    this.rootView = rootView;
    this.content = content;
    this.llInductionButton = llInductionButton;
    this.rvInductionList = rvInductionList;
    this.splTitleNewBar = splTitleNewBar;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tvInductionAddManually = tvInductionAddManually;
    this.tvInductionApprove = tvInductionApprove;
    this.tvInductionNum = tvInductionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityInductionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityInductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.spl_activity_induction_list, parent, false);
    // A caller asking to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityInductionListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and the first null result leaves the block, so the order
    // decides which id is reported: with both content and rv_induction_list absent, the message
    // names content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_induction_button;
      LinearLayout llInductionButton = ViewBindings.findChildViewById(rootView, id);
      if (llInductionButton == null) {
        break missingId;
      }

      id = R.id.rv_induction_list;
      RecyclerView rvInductionList = ViewBindings.findChildViewById(rootView, id);
      if (rvInductionList == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.srl_refreshLayout;
      SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_induction_add_manually;
      TextView tvInductionAddManually = ViewBindings.findChildViewById(rootView, id);
      if (tvInductionAddManually == null) {
        break missingId;
      }

      id = R.id.tv_induction_approve;
      TextView tvInductionApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvInductionApprove == null) {
        break missingId;
      }

      id = R.id.tv_induction_num;
      TextView tvInductionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInductionNum == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast needs the layout root to be a LinearLayout.
      return new SplActivityInductionListBinding((LinearLayout) rootView, content,
          llInductionButton, rvInductionList, splTitleNewBar, srlRefreshLayout,
          tvInductionAddManually, tvInductionApprove, tvInductionNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
