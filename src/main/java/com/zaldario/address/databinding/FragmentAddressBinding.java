/*
 * Binds the fragment_address layout: a LinearLayout root holding seventeen required child views,
 * found by id. Both inflate methods inflate the layout and pass the result to bind. bind looks up
 * every child in a fixed order and hands them all to the private constructor. The first child it
 * cannot find aborts the whole binding with an exception naming that id, so no instance is ever
 * partly filled. Every field is final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final CircleTxtImageView ivHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FragmentContainerView loadingEmpty;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMyFriends;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvNewFriends;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDiver;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already
   * passed a null check there.
   */
  private FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCom, @NonNull CircleTxtImageView ivHeader, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull FragmentContainerView loadingEmpty, @NonNull RelativeLayout rlCom,
      @NonNull RecyclerView rvOrganization, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvCompany, @NonNull TextView tvMyFriends, @NonNull TextView tvMyGroup,
      @NonNull TextView tvNewFriends, @NonNull TextView tvOrganization, @NonNull TextView tvTitle,
      @NonNull View vDiver) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCom = ivCom;
    this.ivHeader = ivHeader;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llTop = llTop;
    this.loadingEmpty = loadingEmpty;
    this.rlCom = rlCom;
    this.rvOrganization = rvOrganization;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvMyFriends = tvMyFriends;
    this.tvMyGroup = tvMyGroup;
    this.tvNewFriends = tvNewFriends;
    this.tvOrganization = tvOrganization;
    this.tvTitle = tvTitle;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params apply while leaving
    // the add step to the next line.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path below.
    missingId: {
      id = R.id.iv_add;
      // findChildViewById is generic, so the cast to the declared type happens on assignment; a
      // child with this id but another view class throws ClassCastException instead of breaking.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_com;
      ImageView ivCom = ViewBindings.findChildViewById(rootView, id);
      if (ivCom == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // Same lookup, now typed as CircleTxtImageView; a plain ImageView with this id would fail
      // the implicit cast.
      CircleTxtImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_empty;
      FragmentContainerView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.rl_com;
      RelativeLayout rlCom = ViewBindings.findChildViewById(rootView, id);
      if (rlCom == null) {
        break missingId;
      }

      id = R.id.rv_organization;
      RecyclerView rvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganization == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_friends;
      TextView tvMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriends == null) {
        break missingId;
      }

      id = R.id.tv_my_group;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_new_friends;
      TextView tvNewFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriends == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_diver;
      // Typed only as View, so any view class with this id passes; only its absence stops the
      // bind.
      View vDiver = ViewBindings.findChildViewById(rootView, id);
      if (vDiver == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentAddressBinding((LinearLayout) rootView, ivAdd, ivCom, ivHeader, ivSearch,
          llContent, llTop, loadingEmpty, rlCom, rvOrganization, toolbar, tvCompany, tvMyFriends,
          tvMyGroup, tvNewFriends, tvOrganization, tvTitle, vDiver);
    }
    // Lookups run in field order, so with several ids absent only the first is reported; for
    // example, if both tv_title and v_diver are missing, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, which is appended to the fixed
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
