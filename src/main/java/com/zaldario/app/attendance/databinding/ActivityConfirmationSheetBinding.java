/*
 * Binds the views of the activity_confirmation_sheet layout, whose root is a LinearLayout, to
 * typed public fields so callers need no findViewById calls. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a view tree it already
 * holds. bind looks up twelve child views by id in a fixed order and constructs the object only
 * once every lookup has succeeded. Otherwise it throws with the resource name of the first id it
 * could not find. All fields are final, so a binding keeps the same view references for its whole
 * life.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityConfirmationSheetBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignImg;

  @NonNull
  public final ImageView ivSureStatus;

  @NonNull
  public final LinearLayout llAttendanceLayout;

  @NonNull
  public final LinearLayout llAttendanceList;

  @NonNull
  public final LinearLayout llBottomOperate;

  @NonNull
  public final LinearLayout llRecall;
  public final LinearLayout llSureInfo;

  @NonNull
  public final ShapeTextView stvQuestionFeedback;

  @NonNull
  public final ShapeTextView stvSignSure;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAttendanceNotice;

  @NonNull
  public final TextView tvSureTime;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed in has already
   * been null-checked.
   */
  private ActivityConfirmationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignImg, @NonNull ImageView ivSureStatus,
      @NonNull LinearLayout llAttendanceLayout, @NonNull LinearLayout llAttendanceList,
      @NonNull LinearLayout llBottomOperate, @NonNull LinearLayout llRecall,
      LinearLayout llSureInfo,
      @NonNull ShapeTextView stvQuestionFeedback,
      @NonNull ShapeTextView stvSignSure, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvAttendanceNotice, @NonNull TextView tvSureTime) {
    this.rootView = rootView;
    this.ivSignImg = ivSignImg;
    this.ivSureStatus = ivSureStatus;
    this.llAttendanceLayout = llAttendanceLayout;
    this.llAttendanceList = llAttendanceList;
    this.llBottomOperate = llBottomOperate;
    this.llRecall = llRecall;
    this.llSureInfo = llSureInfo;
    this.stvQuestionFeedback = stvQuestionFeedback;
    this.stvSignSure = stvSignSure;
    this.titleBar = titleBar;
    this.tvAttendanceNotice = tvAttendanceNotice;
    this.tvSureTime = tvSureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's LayoutParams from, and
    // the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches, and bind needs the layout root. The parent is
    // still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_confirmation_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // ids are checked in this order, so if iv_sign_img and tv_sure_time were both absent, only
    // iv_sign_img would be reported.
    missingId: {
      id = R.id.iv_sign_img;
      ImageView ivSignImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImg == null) {
        break missingId;
      }

      id = R.id.iv_sure_status;
      ImageView ivSureStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSureStatus == null) {
        break missingId;
      }

      id = R.id.ll_attendance_layout;
      LinearLayout llAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.ll_attendance_list;
      LinearLayout llAttendanceList = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceList == null) {
        break missingId;
      }

      id = R.id.ll_bottom_operate;
      LinearLayout llBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperate == null) {
        break missingId;
      }

      id = R.id.ll_recall;
      LinearLayout llRecall = ViewBindings.findChildViewById(rootView, id);
      if (llRecall == null) {
        break missingId;
      }

      id = R.id.ll_sure_info;
      LinearLayout llSureInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSureInfo == null) {
        break missingId;
      }

      id = R.id.stv_question_feedback;
      ShapeTextView stvQuestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (stvQuestionFeedback == null) {
        break missingId;
      }

      id = R.id.stv_sign_sure;
      ShapeTextView stvSignSure = ViewBindings.findChildViewById(rootView, id);
      if (stvSignSure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attendance_notice;
      TextView tvAttendanceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNotice == null) {
        break missingId;
      }

      id = R.id.tv_sure_time;
      TextView tvSureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSureTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new ActivityConfirmationSheetBinding((LinearLayout) rootView, ivSignImg, ivSureStatus,
          llAttendanceLayout, llAttendanceList, llBottomOperate, llRecall, llSureInfo,
          stvQuestionFeedback, stvSignSure, titleBar, tvAttendanceNotice, tvSureTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
