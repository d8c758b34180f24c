/*
 * Binds the views of the fragment_sign_outside_team_record layout, whose root must be a
 * ConstraintLayout, to typed final fields. inflate creates the tree from that layout and passes
 * its root to bind. bind resolves twenty-one child IDs one after another, and the first one
 * missing ends the lookup with a NullPointerException naming it. When all are present, the root
 * and the found views go to the private constructor in the same order, and the object keeps only
 * those references.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The only way to get an instance is bind, or inflate calling bind, since the constructor is
 * private.
 */
public final class FragmentSignOutsideTeamRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Bound like any other view; whatever fragment is shown in this container is not part of the
   * binding.
   */
  @NonNull
  public final FragmentContainerView fcvRecords;

  @NonNull
  public final FrameLayout flMap;

  /**
   * imageView5, imageview and imageview2 are three distinct IDs, distinguished by case and suffix,
   * each looked up separately in bind.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView ivCheckedLine;

  @NonNull
  public final ImageView ivUncheckLine;

  @NonNull
  public final LinearLayout llCheckedPage;

  /**
   * Typed as ConstraintLayout, so the view with ID ll_condition_time must be a ConstraintLayout,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llConditionTime;

  @NonNull
  public final LinearLayout llUncheckPage;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvCheckedNumber;

  @NonNull
  public final TextView tvCheckedPage;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvLabelUncheck;

  @NonNull
  public final TextView tvToCheckHistory;

  @NonNull
  public final TextView tvToMine;

  @NonNull
  public final TextView tvUncheckNumber;

  /**
   * Parameters must stay in the same order as the argument list built in bind, since several share
   * a type and a swap would not be caught by the compiler.
   */
  private FragmentSignOutsideTeamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull FragmentContainerView fcvRecords,
      @NonNull FrameLayout flMap, @NonNull ImageView imageView5, @NonNull ImageView imageview,
      @NonNull ImageView imageview2, @NonNull ImageView ivCheckedLine,
      @NonNull ImageView ivUncheckLine, @NonNull LinearLayout llCheckedPage,
      @NonNull ConstraintLayout llConditionTime, @NonNull LinearLayout llUncheckPage,
      @NonNull MapView mMapView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvCheckedNumber,
      @NonNull TextView tvCheckedPage, @NonNull TextView tvConditionTime,
      @NonNull TextView tvLabelUncheck, @NonNull TextView tvToCheckHistory,
      @NonNull TextView tvToMine, @NonNull TextView tvUncheckNumber) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.fcvRecords = fcvRecords;
    this.flMap = flMap;
    this.imageView5 = imageView5;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.ivCheckedLine = ivCheckedLine;
    this.ivUncheckLine = ivUncheckLine;
    this.llCheckedPage = llCheckedPage;
    this.llConditionTime = llConditionTime;
    this.llUncheckPage = llUncheckPage;
    this.mMapView = mMapView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCheckedNumber = tvCheckedNumber;
    this.tvCheckedPage = tvCheckedPage;
    this.tvConditionTime = tvConditionTime;
    this.tvLabelUncheck = tvLabelUncheck;
    this.tvToCheckHistory = tvToCheckHistory;
    this.tvToMine = tvToMine;
    this.tvUncheckNumber = tvUncheckNumber;
  }

  /**
   * Returns the root passed to bind, typed so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so its XML
   * layout parameters are not applied, and it is not attached.
   */
  @NonNull
  public static FragmentSignOutsideTeamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException
   * before bind runs.
   */
  @NonNull
  public static FragmentSignOutsideTeamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; otherwise bind
    // would search the parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_sign_outside_team_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failure here can leave the root attached to parent.
    return bind(root);
  }

  /**
   * Each lookup is limited to rootView's descendants. The same IDs, such as fl_map or titleBar,
   * can therefore exist in other layouts without clashing, as long as each binding is given its
   * own tree.
   */
  @NonNull
  public static FragmentSignOutsideTeamRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past the return to the error path, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.fcv_records;
      FragmentContainerView fcvRecords = ViewBindings.findChildViewById(rootView, id);
      if (fcvRecords == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.iv_checked_line;
      ImageView ivCheckedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedLine == null) {
        break missingId;
      }

      id = R.id.iv_uncheck_line;
      ImageView ivUncheckLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheckLine == null) {
        break missingId;
      }

      id = R.id.ll_checked_page;
      LinearLayout llCheckedPage = ViewBindings.findChildViewById(rootView, id);
      if (llCheckedPage == null) {
        break missingId;
      }

      id = R.id.ll_condition_time;
      ConstraintLayout llConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (llConditionTime == null) {
        break missingId;
      }

      id = R.id.ll_uncheck_page;
      LinearLayout llUncheckPage = ViewBindings.findChildViewById(rootView, id);
      if (llUncheckPage == null) {
        break missingId;
      }

      // A view found under this ID must be of the MapView type imported here, or the assignment
      // throws ClassCastException.
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_checked_number;
      TextView tvCheckedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNumber == null) {
        break missingId;
      }

      id = R.id.tv_checked_page;
      TextView tvCheckedPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedPage == null) {
        break missingId;
      }

      id = R.id.tv_condition_time;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.tv_label_uncheck;
      TextView tvLabelUncheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUncheck == null) {
        break missingId;
      }

      id = R.id.tv_to_check_history;
      TextView tvToCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheckHistory == null) {
        break missingId;
      }

      id = R.id.tv_to_mine;
      TextView tvToMine = ViewBindings.findChildViewById(rootView, id);
      if (tvToMine == null) {
        break missingId;
      }

      // Last lookup; control reaches the return only if all twenty-one views were found.
      id = R.id.tv_uncheck_number;
      TextView tvUncheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheckNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentSignOutsideTeamRecordBinding((ConstraintLayout) rootView, clBottomLayout,
          fcvRecords, flMap, imageView5, imageview, imageview2, ivCheckedLine, ivUncheckLine,
          llCheckedPage, llConditionTime, llUncheckPage, mMapView, refreshLayout, titleBar,
          tvCheckedNumber, tvCheckedPage, tvConditionTime, tvLabelUncheck, tvToCheckHistory,
          tvToMine, tvUncheckNumber);
    }
    // For example, if cl_bottom_layout through refreshLayout resolve but titleBar does not, id is
    // R.id.titleBar here, and the name has the form package:id/titleBar. Later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
