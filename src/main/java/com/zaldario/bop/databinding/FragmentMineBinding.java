/*
 * Binds fragment_mine, a ConstraintLayout root that holds a FrameLayout container and seven text
 * rows. inflate produces the view tree and delegates to bind. bind first casts the root, then
 * resolves each child in a fixed order, and either returns a binding with every field set or
 * throws. The root is exposed twice, as getRoot() and as clRoot, and both refer to the same
 * object.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the cast root view here as well as into rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLoginDevice;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvSystemSetting;

  @NonNull
  public final TextView tvToPerson;

  @NonNull
  public final TextView tvToRedPackageRecord;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout fragmentLayout, @NonNull TextView tvFeedBack, @NonNull TextView tvHelp,
      @NonNull TextView tvLoginDevice, @NonNull TextView tvShareFriend,
      @NonNull TextView tvSystemSetting, @NonNull TextView tvToPerson,
      @NonNull TextView tvToRedPackageRecord) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fragmentLayout = fragmentLayout;
    this.tvFeedBack = tvFeedBack;
    this.tvHelp = tvHelp;
    this.tvLoginDevice = tvLoginDevice;
    this.tvShareFriend = tvShareFriend;
    this.tvSystemSetting = tvSystemSetting;
    this.tvToPerson = tvToPerson;
    this.tvToRedPackageRecord = tvToRedPackageRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated layout is what gets bound. A parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all children are present.
    final ConstraintLayout clRoot = (ConstraintLayout) rootView;
    // Updated before each lookup, so after a break it still names the child that failed.
    int id;
    missingId: {
      // The root needs no lookup, because clRoot is the root itself, so only the eight descendants
      // are checked.
      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_login_device;
      TextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDevice == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_system_setting;
      TextView tvSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemSetting == null) {
        break missingId;
      }

      id = R.id.tv_to_person;
      TextView tvToPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvToPerson == null) {
        break missingId;
      }

      id = R.id.tv_to_red_package_record;
      TextView tvToRedPackageRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvToRedPackageRecord == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views.
      return new FragmentMineBinding((ConstraintLayout) rootView, clRoot, fragmentLayout, tvFeedBack,
          tvHelp, tvLoginDevice, tvShareFriend, tvSystemSetting, tvToPerson,
          tvToRedPackageRecord);
    }
    // For example, if the first six children are found but tv_to_person is not, id holds
    // R.id.tv_to_person and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
