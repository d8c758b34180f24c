/*
 * Binds the activity_other_clock layout, rooted at a LinearLayout, to typed public fields. These
 * cover an EditText, labels, a RecyclerView, a NestedScrollView, a toolbar and a ShapeTextView. A
 * caller gets an instance from inflate, which inflates the layout and then calls bind, or from
 * bind on an existing tree. bind searches thirteen ids in a fixed order and builds the object only
 * when none is missing. The first id not found ends the search and is reported by resource name
 * through a NullPointerException, so a returned binding holds a non-null reference in every field.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityOtherClockBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLeave;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRootHideSoft;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvClockCommit;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final TextView tvClockTime;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPhoto;

  /**
   * Private, so bind is the only source of instances, and each argument has passed its null check
   * first.
   */
  private ActivityOtherClockBinding(@NonNull LinearLayout rootView, @NonNull EditText etLeave,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRootHideSoft, @NonNull RecyclerView rvPhoto,
      @NonNull NestedScrollView scrollView, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvAddress, @NonNull ShapeTextView tvClockCommit,
      @NonNull TextView tvClockStatus, @NonNull TextView tvClockTime, @NonNull View vPhoto) {
    this.rootView = rootView;
    this.etLeave = etLeave;
    this.ivSelect = ivSelect;
    this.llPhoto = llPhoto;
    this.llRemark = llRemark;
    this.llRootHideSoft = llRootHideSoft;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvClockCommit = tvClockCommit;
    this.tvClockStatus = tvClockStatus;
    this.tvClockTime = tvClockTime;
    this.vPhoto = vPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left unattached and has no parent-derived
    // LayoutParams; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching would make inflate return the parent instead
    // of the layout root that bind needs. The root is added by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherClockBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    // Lookups run from et_leave to v_photo, and the first one to fail is the only one reported,
    // even if later ids are also missing.
    missingId: {
      id = R.id.et_leave;
      EditText etLeave = ViewBindings.findChildViewById(rootView, id);
      if (etLeave == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_root_hide_soft;
      LinearLayout llRootHideSoft = ViewBindings.findChildViewById(rootView, id);
      if (llRootHideSoft == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_commit;
      // findChildViewById is generic, so the cast to ShapeTextView is applied at this assignment;
      // a view with this id but of another type throws ClassCastException instead of yielding
      // null.
      ShapeTextView tvClockCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCommit == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.v_photo;
      View vPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPhoto == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new ActivityOtherClockBinding((LinearLayout) rootView, etLeave, ivSelect, llPhoto,
          llRemark, llRootHideSoft, rvPhoto, scrollView, titleBar, tvAddress, tvClockCommit,
          tvClockStatus, tvClockTime, vPhoto);
    }
    // The id left by the failed lookup is turned into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
