/*
 * Holds typed references to the views of the member-choosing screen layout, so callers reach them
 * as fields rather than by repeated id lookups. A binding is obtained in one of two ways: inflate
 * creates the layout and passes its root to bind, or bind is called on a root that already exists.
 * bind looks up every required child once, in a fixed order, and builds the immutable binding only
 * if all of them are found. Otherwise it throws, naming the first id that was absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.indexbar.view.JvtdIndexView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentMemberChooseBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the view it receives; getRoot
   * hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView memberChooseBottomBtn;

  @NonNull
  public final ConstraintLayout memberChooseBottomLayout;

  @NonNull
  public final TextView memberChooseBottomTv;

  @NonNull
  public final JvtdIndexView memberChooseList;

  @NonNull
  public final ConstraintLayout memberChooseSearchView;

  @NonNull
  public final JvtdToolbar memberChooseToolbar;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCross;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vLine;

  private FragmentMemberChooseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull TextView memberChooseBottomBtn,
      @NonNull ConstraintLayout memberChooseBottomLayout, @NonNull TextView memberChooseBottomTv,
      @NonNull JvtdIndexView memberChooseList, @NonNull ConstraintLayout memberChooseSearchView,
      @NonNull JvtdToolbar memberChooseToolbar, @NonNull RecyclerView topRecyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvCross, @NonNull TextView tvSearch,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.memberChooseBottomBtn = memberChooseBottomBtn;
    this.memberChooseBottomLayout = memberChooseBottomLayout;
    this.memberChooseBottomTv = memberChooseBottomTv;
    this.memberChooseList = memberChooseList;
    this.memberChooseSearchView = memberChooseSearchView;
    this.memberChooseToolbar = memberChooseToolbar;
    this.topRecyclerView = topRecyclerView;
    this.tvCancel = tvCancel;
    this.tvCross = tvCross;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * view stays detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMemberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and parent only supplies layout params for the root.
    // Attaching is left to addView below because, with attachToRoot true, inflate would return the
    // parent instead of the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_member_choose, parent, false);
    // Requesting attachment with a null parent fails at addView, so a non-null parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all thirteen child views to be present under rootView, and requires rootView itself
   * to be a ConstraintLayout, or the cast in the constructor call throws ClassCastException. The
   * result holds plain references; it does not track later changes to the hierarchy.
   */
  @NonNull
  public static FragmentMemberChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: a null lookup breaks out with id still
    // holding the id that failed and falls through to the throw, while the success path returns
    // from inside the block.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the descendants of rootView at any depth, not rootView itself,
      // and returns null when no view carries the id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomBtn;
      TextView memberChooseBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomBtn == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomLayout;
      ConstraintLayout memberChooseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomLayout == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomTv;
      TextView memberChooseBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomTv == null) {
        break missingId;
      }

      id = R.id.memberChooseList;
      JvtdIndexView memberChooseList = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseList == null) {
        break missingId;
      }

      id = R.id.memberChooseSearchView;
      ConstraintLayout memberChooseSearchView = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseSearchView == null) {
        break missingId;
      }

      id = R.id.memberChooseToolbar;
      JvtdToolbar memberChooseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseToolbar == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cross;
      TextView tvCross = ViewBindings.findChildViewById(rootView, id);
      if (tvCross == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what lets each field be
      // declared @NonNull.
      return new FragmentMemberChooseBinding((ConstraintLayout) rootView, etSearch, llSearch,
          memberChooseBottomBtn, memberChooseBottomLayout, memberChooseBottomTv, memberChooseList,
          memberChooseSearchView, memberChooseToolbar, topRecyclerView, tvCancel, tvCross,
          tvSearch, vLine);
    }
    // Only the first absent view in lookup order is reported. If, for example, tv_cancel is
    // missing, all earlier lookups succeed, id equals R.id.tv_cancel at the break, and the message
    // ends with a name such as package:id/tv_cancel from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
