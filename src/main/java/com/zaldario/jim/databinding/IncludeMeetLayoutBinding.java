/*
 * Binds a meeting layout with a LinearLayout root to fourteen typed child references: two
 * ImageViews, five LinearLayouts, one RecyclerView and six TextViews. Callers inflate the layout
 * with either inflate overload or hand an existing view to bind. bind resolves all fourteen
 * children in a fixed order. It either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find, so partially filled bindings are
 * never created. The binding only stores references; no listeners, adapters or visibility changes
 * are applied here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class IncludeMeetLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMeet;

  @NonNull
  public final LinearLayout llBeInitiating;

  @NonNull
  public final LinearLayout llBeMeetHaveJoined;

  @NonNull
  public final LinearLayout llBeMeetNotJoined;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWaitAdd;

  /**
   * Only the RecyclerView reference is stored; bind sets neither an adapter nor a layout manager,
   * so callers must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvMeetMember;

  @NonNull
  public final TextView tvBeMeetHaveJoined;

  @NonNull
  public final TextView tvBeMeetNotJoined;

  @NonNull
  public final TextView tvEnterMeeting;

  @NonNull
  public final TextView tvMeetEnd;

  @NonNull
  public final TextView tvMeetName;

  @NonNull
  public final TextView tvMeetStatus;

  /**
   * Parameters follow the same order as the lookups in bind, and each one is assigned unchanged to
   * its matching field.
   */
  private IncludeMeetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivMeet, @NonNull LinearLayout llBeInitiating,
      @NonNull LinearLayout llBeMeetHaveJoined, @NonNull LinearLayout llBeMeetNotJoined,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWaitAdd,
      @NonNull RecyclerView rvMeetMember, @NonNull TextView tvBeMeetHaveJoined,
      @NonNull TextView tvBeMeetNotJoined, @NonNull TextView tvEnterMeeting,
      @NonNull TextView tvMeetEnd, @NonNull TextView tvMeetName, @NonNull TextView tvMeetStatus) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivMeet = ivMeet;
    this.llBeInitiating = llBeInitiating;
    this.llBeMeetHaveJoined = llBeMeetHaveJoined;
    this.llBeMeetNotJoined = llBeMeetNotJoined;
    this.llContent = llContent;
    this.llWaitAdd = llWaitAdd;
    this.rvMeetMember = rvMeetMember;
    this.tvBeMeetHaveJoined = tvBeMeetHaveJoined;
    this.tvBeMeetNotJoined = tvBeMeetNotJoined;
    this.tvEnterMeeting = tvEnterMeeting;
    this.tvMeetEnd = tvMeetEnd;
    this.tvMeetName = tvMeetName;
    this.tvMeetStatus = tvMeetStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root and not the parent, while
    // parent still shapes the root's layout params. Attaching happens on the next lines and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_meet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so when a search returns null, id holds the id that
    // failed. For example, if ll_content is absent, the lookups from iv_loading through
    // ll_be_meet_not_joined succeed, the block breaks with id set to R.id.ll_content, and the
    // message names that view. Views later in the order are never searched.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_meet;
      ImageView ivMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivMeet == null) {
        break missingId;
      }

      id = R.id.ll_be_initiating;
      LinearLayout llBeInitiating = ViewBindings.findChildViewById(rootView, id);
      if (llBeInitiating == null) {
        break missingId;
      }

      id = R.id.ll_be_meet_have_joined;
      LinearLayout llBeMeetHaveJoined = ViewBindings.findChildViewById(rootView, id);
      if (llBeMeetHaveJoined == null) {
        break missingId;
      }

      id = R.id.ll_be_meet_not_joined;
      LinearLayout llBeMeetNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (llBeMeetNotJoined == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_wait_add;
      LinearLayout llWaitAdd = ViewBindings.findChildViewById(rootView, id);
      if (llWaitAdd == null) {
        break missingId;
      }

      id = R.id.rv_meet_member;
      // If a view with this id exists but is not a RecyclerView, the assignment fails with
      // ClassCastException rather than the missing-view error.
      RecyclerView rvMeetMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetMember == null) {
        break missingId;
      }

      id = R.id.tv_be_meet_have_joined;
      TextView tvBeMeetHaveJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvBeMeetHaveJoined == null) {
        break missingId;
      }

      id = R.id.tv_be_meet_not_joined;
      TextView tvBeMeetNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvBeMeetNotJoined == null) {
        break missingId;
      }

      id = R.id.tv_enter_meeting;
      TextView tvEnterMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMeeting == null) {
        break missingId;
      }

      id = R.id.tv_meet_end;
      TextView tvMeetEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetEnd == null) {
        break missingId;
      }

      id = R.id.tv_meet_name;
      TextView tvMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetName == null) {
        break missingId;
      }

      id = R.id.tv_meet_status;
      TextView tvMeetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetStatus == null) {
        break missingId;
      }

      // Passes the root cast to LinearLayout, which throws ClassCastException for any other root
      // type, followed by the fourteen resolved views in lookup order.
      return new IncludeMeetLayoutBinding((LinearLayout) rootView, ivLoading, ivMeet, llBeInitiating,
          llBeMeetHaveJoined, llBeMeetNotJoined, llContent, llWaitAdd, rvMeetMember,
          tvBeMeetHaveJoined, tvBeMeetNotJoined, tvEnterMeeting, tvMeetEnd, tvMeetName, tvMeetStatus);
    }
    // Reached only by a break out of the block above; the numeric id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
