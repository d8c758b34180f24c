/*
 * Binds the six required children of activity_enter_meet, under a LinearLayout root, to typed
 * fields: a SlideToggleView from an external library and five text views. inflate builds the tree
 * and passes the root to bind, which checks each id in order and throws, naming the first one it
 * cannot find. The private constructor runs only when all six are found, so no field of an
 * instance is null.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zlylib.slidetogglelib.SlideToggleView;

public final class ActivityEnterMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notEnter;

  /**
   * Declared as SlideToggleView from com.zlylib.slidetogglelib. The view under this id must be of
   * that class, since the lookup result is cast to it on assignment.
   */
  @NonNull
  public final SlideToggleView slideToggleView;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvMeetName;

  @NonNull
  public final TextView tvMeetNum;

  @NonNull
  public final TextView tvMeetTitle;

  private ActivityEnterMeetBinding(@NonNull LinearLayout rootView, @NonNull TextView notEnter,
      @NonNull SlideToggleView slideToggleView, @NonNull TextView tvInitiator,
      @NonNull TextView tvMeetName, @NonNull TextView tvMeetNum, @NonNull TextView tvMeetTitle) {
    this.rootView = rootView;
    this.notEnter = notEnter;
    this.slideToggleView = slideToggleView;
    this.tvInitiator = tvInitiator;
    this.tvMeetName = tvMeetName;
    this.tvMeetNum = tvMeetNum;
    this.tvMeetTitle = tvMeetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMeetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The search order is notEnter, slideToggleView, tv_initiator, tv_meet_name, tv_meet_num,
      // then tv_meetTitle. If notEnter is missing, id stays R.id.notEnter and no other view is
      // searched.
      id = R.id.notEnter;
      TextView notEnter = ViewBindings.findChildViewById(rootView, id);
      if (notEnter == null) {
        break missingId;
      }

      id = R.id.slideToggleView;
      SlideToggleView slideToggleView = ViewBindings.findChildViewById(rootView, id);
      if (slideToggleView == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      TextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_meet_name;
      TextView tvMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetName == null) {
        break missingId;
      }

      id = R.id.tv_meet_num;
      TextView tvMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetNum == null) {
        break missingId;
      }

      id = R.id.tv_meetTitle;
      TextView tvMeetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it runs only after all six lookups succeed.
      return new ActivityEnterMeetBinding((LinearLayout) rootView, notEnter, slideToggleView,
          tvInitiator, tvMeetName, tvMeetNum, tvMeetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
