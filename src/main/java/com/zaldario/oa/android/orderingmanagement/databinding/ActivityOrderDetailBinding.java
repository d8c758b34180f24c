/*
 * Ties the activity_order_detail layout to typed references. The inflate overloads build the view
 * tree from that layout. bind walks the tree once to find each required child by its ID, and the
 * private constructor stores the found views and the root in final fields. Callers either inflate
 * and then use getRoot to place the tree on a screen, or pass an existing tree to bind. The fields
 * never change after construction, so each binding reflects only the tree it was built from, and
 * if any one of the thirty required children is missing, bind throws instead of building a
 * binding.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.RatingBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, and it is the
   * same view object passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, by the constructor, from a lookup in bind that has
   * already rejected null, so once a binding exists none of them is null.
   */
  @NonNull
  public final Button aodBtnFeedback;

  @NonNull
  public final ImageView ivDeleteFeedback;

  @NonNull
  public final ImageView ivFeedbackScore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llCommitFeedback;

  @NonNull
  public final ConstraintLayout llFeedbackLayout;

  @NonNull
  public final LinearLayout llShowTakeInfo;

  @NonNull
  public final RatingBar ratingbarFeedback;

  /**
   * Typed as the app's own title bar widget. The lookup in bind returns it through a generic
   * method, so a view with this ID that is of some other class would fail with a
   * ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final BopNewTitleBarView titleBarDetail;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChooseCombo;

  @NonNull
  public final TextView tvChooseComboKey;

  @NonNull
  public final TextView tvComboIntro;

  @NonNull
  public final TextView tvComboIntroKey;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackKey;

  @NonNull
  public final TextView tvFeedbackScore;

  @NonNull
  public final TextView tvOrderFlag;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeKey;

  @NonNull
  public final TextView tvReceivePeople;

  @NonNull
  public final TextView tvReceivePeopleKey;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTimeKey;

  @NonNull
  public final TextView tvTakeDate;

  @NonNull
  public final TextView tvTakeDateKey;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeKey;

  /**
   * Private, so a binding can only come from bind (directly or through inflate), which guarantees
   * every argument was found in the tree. It does no checks of its own and only copies each
   * reference.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button aodBtnFeedback,
      @NonNull ImageView ivDeleteFeedback, @NonNull ImageView ivFeedbackScore,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout llCommitFeedback, @NonNull ConstraintLayout llFeedbackLayout,
      @NonNull LinearLayout llShowTakeInfo, @NonNull RatingBar ratingbarFeedback,
      @NonNull BopNewTitleBarView titleBarDetail, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvChooseCombo, @NonNull TextView tvChooseComboKey,
      @NonNull TextView tvComboIntro, @NonNull TextView tvComboIntroKey,
      @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackKey,
      @NonNull TextView tvFeedbackScore, @NonNull TextView tvOrderFlag, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeKey,
      @NonNull TextView tvReceivePeople, @NonNull TextView tvReceivePeopleKey,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvReceiveTimeKey,
      @NonNull TextView tvTakeDate, @NonNull TextView tvTakeDateKey,
      @NonNull TextView tvTakeMealTime, @NonNull TextView tvTakeMealTimeKey) {
    this.rootView = rootView;
    this.aodBtnFeedback = aodBtnFeedback;
    this.ivDeleteFeedback = ivDeleteFeedback;
    this.ivFeedbackScore = ivFeedbackScore;
    this.ivIcon = ivIcon;
    this.ivOrderStatus = ivOrderStatus;
    this.llCommitFeedback = llCommitFeedback;
    this.llFeedbackLayout = llFeedbackLayout;
    this.llShowTakeInfo = llShowTakeInfo;
    this.ratingbarFeedback = ratingbarFeedback;
    this.titleBarDetail = titleBarDetail;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChooseCombo = tvChooseCombo;
    this.tvChooseComboKey = tvChooseComboKey;
    this.tvComboIntro = tvComboIntro;
    this.tvComboIntroKey = tvComboIntroKey;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackKey = tvFeedbackKey;
    this.tvFeedbackScore = tvFeedbackScore;
    this.tvOrderFlag = tvOrderFlag;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeKey = tvOrderTimeKey;
    this.tvReceivePeople = tvReceivePeople;
    this.tvReceivePeopleKey = tvReceivePeopleKey;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTimeKey = tvReceiveTimeKey;
    this.tvTakeDate = tvTakeDate;
    this.tvTakeDateKey = tvTakeDateKey;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeKey = tvTakeMealTimeKey;
  }

  /**
   * Satisfies ViewBinding, and the narrowed LinearLayout return type lets callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The returned binding refers to the freshly inflated
   * tree, not to anything already inside parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent yet still return the inflated root itself. With true it would return parent, and
    // bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; for example, inflate(inflater, null, true) fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding does not affect the lookups, which search only beneath root.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a LinearLayout, such as one set as an activity's
   * content. A root of another type makes the final cast throw ClassCastException even when every
   * child is found.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit path for all thirty checks. A lookup that returns null
    // breaks out with id still holding the ID that failed, and only the path where every lookup
    // succeeds reaches the return inside the block.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names only the
      // first. For example, if both iv_icon and tv_take_date are absent, the message reports
      // iv_icon.
      id = R.id.aod_btn_feedback;
      // findChildViewById searches beneath rootView and yields null when no view there carries the
      // ID, which is the only failure signal the checks below rely on.
      Button aodBtnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aodBtnFeedback == null) {
        break missingId;
      }

      id = R.id.iv_delete_feedback;
      ImageView ivDeleteFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFeedback == null) {
        break missingId;
      }

      id = R.id.iv_feedback_score;
      ImageView ivFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackScore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_commit_feedback;
      LinearLayout llCommitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llCommitFeedback == null) {
        break missingId;
      }

      id = R.id.ll_feedback_layout;
      ConstraintLayout llFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_show_take_info;
      LinearLayout llShowTakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowTakeInfo == null) {
        break missingId;
      }

      id = R.id.ratingbar_feedback;
      RatingBar ratingbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarFeedback == null) {
        break missingId;
      }

      id = R.id.titleBar_detail;
      BopNewTitleBarView titleBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_choose_combo;
      TextView tvChooseCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCombo == null) {
        break missingId;
      }

      id = R.id.tv_choose_combo_key;
      TextView tvChooseComboKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseComboKey == null) {
        break missingId;
      }

      id = R.id.tv_combo_intro;
      TextView tvComboIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvComboIntro == null) {
        break missingId;
      }

      id = R.id.tv_combo_intro_key;
      TextView tvComboIntroKey = ViewBindings.findChildViewById(rootView, id);
      if (tvComboIntroKey == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_key;
      TextView tvFeedbackKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackKey == null) {
        break missingId;
      }

      id = R.id.tv_feedback_score;
      TextView tvFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackScore == null) {
        break missingId;
      }

      id = R.id.tv_order_flag;
      TextView tvOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlag == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_key;
      TextView tvOrderTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_receive_people;
      TextView tvReceivePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePeople == null) {
        break missingId;
      }

      id = R.id.tv_receive_people_key;
      TextView tvReceivePeopleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePeopleKey == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_time_key;
      TextView tvReceiveTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_take_date;
      TextView tvTakeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDate == null) {
        break missingId;
      }

      id = R.id.tv_take_date_key;
      TextView tvTakeDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDateKey == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time;
      TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTime == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time_key;
      TextView tvTakeMealTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTimeKey == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views, so the constructor's
      // non-null guarantee holds for every field.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, aodBtnFeedback,
          ivDeleteFeedback, ivFeedbackScore, ivIcon, ivOrderStatus, llCommitFeedback,
          llFeedbackLayout, llShowTakeInfo, ratingbarFeedback, titleBarDetail, tvCancelOrder,
          tvChooseCombo, tvChooseComboKey, tvComboIntro, tvComboIntroKey, tvFeedback, tvFeedbackKey,
          tvFeedbackScore, tvOrderFlag, tvOrderName, tvOrderTime, tvOrderTimeKey, tvReceivePeople,
          tvReceivePeopleKey, tvReceiveTime, tvReceiveTimeKey, tvTakeDate, tvTakeDateKey,
          tvTakeMealTime, tvTakeMealTimeKey);
    }
    // Turns the numeric ID left in id into its full resource name, so the error says which view
    // the layout lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout and this binding disagree, for instance after a view's ID is
    // removed or renamed. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
