/*
 * Gives typed access to the views of the activity_sign_outside_save layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind, which looks up thirteen children by id
 * and stores them in final fields. These include a text input, an upload RecyclerView, a toolbar
 * and several text views. bind throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the LinearLayout for use as content view.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Only bind calls the private constructor, and only after every lookup found a view, so each
 * public field of an instance is non-null for its whole life.
 */
public final class ActivitySignOutsideSaveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the home and mine bindings, so
   * getRoot and the cast in bind both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvCheckLocation;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvLabelDpName;

  @NonNull
  public final TextView tvLabelLocation;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySignOutsideSaveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView imageView5, @NonNull RecyclerView rvUpload,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvCheckLocation,
      @NonNull TextView tvCheckTime, @NonNull TextView tvDesc, @NonNull TextView tvDpName,
      @NonNull TextView tvLabelDpName, @NonNull TextView tvLabelLocation,
      @NonNull TextView tvLabelTime, @NonNull TextView tvRemarkCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.imageView5 = imageView5;
    this.rvUpload = rvUpload;
    this.titleBar = titleBar;
    this.tvCheckLocation = tvCheckLocation;
    this.tvCheckTime = tvCheckTime;
    this.tvDesc = tvDesc;
    this.tvDpName = tvDpName;
    this.tvLabelDpName = tvLabelDpName;
    this.tvLabelLocation = tvLabelLocation;
    this.tvLabelTime = tvLabelTime;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent;
    // a given parent still supplies layout params. attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_sign_outside_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in the listed order and id is updated before each search, so the exception
    // names the earliest missing view even if later ones are missing too.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The same id name is bound in the mine layout, but findChildViewById searches only below
      // the rootView it is given, so each binding finds the view in its own tree.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_location;
      TextView tvCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLocation == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dp_name;
      TextView tvDpName = ViewBindings.findChildViewById(rootView, id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tv_label_dp_name;
      TextView tvLabelDpName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDpName == null) {
        break missingId;
      }

      id = R.id.tv_label_location;
      TextView tvLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLocation == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached once all thirteen lookups succeeded. The cast throws ClassCastException when the
      // given root is not a LinearLayout.
      return new ActivitySignOutsideSaveBinding((LinearLayout) rootView, etRemark, imageView5,
          rvUpload, titleBar, tvCheckLocation, tvCheckTime, tvDesc, tvDpName, tvLabelDpName,
          tvLabelLocation, tvLabelTime, tvRemarkCount, tvSubmit);
    }
    // Only a break leads here; getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
