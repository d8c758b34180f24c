/*
 * Wraps the activity_add_reminder layout, holding a typed reference to each of the 25 views it
 * needs under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up every id in a fixed order and builds the object only if all are found. If one is
 * missing, bind throws with that view's resource name, so a binding is either complete or never
 * created.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityAddReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputInfo;

  @NonNull
  public final ConstraintLayout clNotice1;

  @NonNull
  public final ConstraintLayout clNotice2;

  @NonNull
  public final ConstraintLayout clNotice3;

  @NonNull
  public final ConstraintLayout clNoticeTeamSendCount;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EditText etWangContent;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivCloseCase;

  @NonNull
  public final ImageView ivSelectMemberArrow;

  @NonNull
  public final JimTextView jtvWangContent;

  @NonNull
  public final RecyclerView rvReminderType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoticeInApp;

  @NonNull
  public final TextView tvNoticeInPhone;

  @NonNull
  public final TextView tvNoticeInSms;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamSendCountDesc;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null on a returned object.
   */
  private ActivityAddReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputInfo, @NonNull ConstraintLayout clNotice1,
      @NonNull ConstraintLayout clNotice2, @NonNull ConstraintLayout clNotice3,
      @NonNull ConstraintLayout clNoticeTeamSendCount, @NonNull ConstraintLayout clTips,
      @NonNull EditText etWangContent, @NonNull ImageView ivClearContent,
      @NonNull ImageView ivCloseCase, @NonNull ImageView ivSelectMemberArrow,
      @NonNull JimTextView jtvWangContent, @NonNull RecyclerView rvReminderType,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull JvtdToolbar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvNoticeInApp, @NonNull TextView tvNoticeInPhone,
      @NonNull TextView tvNoticeInSms, @NonNull TextView tvSelectMember,
      @NonNull TextView tvSendTime, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamSendCountDesc) {
    this.rootView = rootView;
    this.clInputInfo = clInputInfo;
    this.clNotice1 = clNotice1;
    this.clNotice2 = clNotice2;
    this.clNotice3 = clNotice3;
    this.clNoticeTeamSendCount = clNoticeTeamSendCount;
    this.clTips = clTips;
    this.etWangContent = etWangContent;
    this.ivClearContent = ivClearContent;
    this.ivCloseCase = ivCloseCase;
    this.ivSelectMemberArrow = ivSelectMemberArrow;
    this.jtvWangContent = jtvWangContent;
    this.rvReminderType = rvReminderType;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvNoticeInApp = tvNoticeInApp;
    this.tvNoticeInPhone = tvNoticeInPhone;
    this.tvNoticeInSms = tvNoticeInSms;
    this.tvSelectMember = tvSelectMember;
    this.tvSendTime = tvSendTime;
    this.tvTeamName = tvTeamName;
    this.tvTeamSendCountDesc = tvTeamSendCountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params.
    // attachToParent then decides whether addView runs, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break, for the error message below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.cl_input_info;
      // findChildViewById searches beneath rootView for the id and returns null if it is absent.
      // The result type comes from the declared variable, so a view of a different class fails
      // with ClassCastException here rather than breaking out.
      ConstraintLayout clInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInputInfo == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if cl_notice_2 and tv_add are both absent, id
      // is left as R.id.cl_notice_2 and only that name is reported.
      id = R.id.cl_notice_1;
      ConstraintLayout clNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice1 == null) {
        break missingId;
      }

      id = R.id.cl_notice_2;
      ConstraintLayout clNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice2 == null) {
        break missingId;
      }

      id = R.id.cl_notice_3;
      ConstraintLayout clNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (clNotice3 == null) {
        break missingId;
      }

      id = R.id.cl_notice_team_send_count;
      ConstraintLayout clNoticeTeamSendCount = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeTeamSendCount == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.et_wang_content;
      EditText etWangContent = ViewBindings.findChildViewById(rootView, id);
      if (etWangContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_content;
      ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.iv_close_case;
      ImageView ivCloseCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCase == null) {
        break missingId;
      }

      id = R.id.iv_select_member_arrow;
      ImageView ivSelectMemberArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMemberArrow == null) {
        break missingId;
      }

      id = R.id.jtv_wang_content;
      JimTextView jtvWangContent = ViewBindings.findChildViewById(rootView, id);
      if (jtvWangContent == null) {
        break missingId;
      }

      id = R.id.rv_reminder_type;
      RecyclerView rvReminderType = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderType == null) {
        break missingId;
      }

      // These four ids are looked up exactly like the others; each must exist in the layout or
      // bind fails.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The same id name is used in other layouts, but each lookup searches only this root, so
      // there is no clash between screens.
      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_notice_in_app;
      TextView tvNoticeInApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeInApp == null) {
        break missingId;
      }

      id = R.id.tv_notice_in_phone;
      TextView tvNoticeInPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeInPhone == null) {
        break missingId;
      }

      id = R.id.tv_notice_in_sms;
      TextView tvNoticeInSms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeInSms == null) {
        break missingId;
      }

      id = R.id.tv_select_member;
      TextView tvSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMember == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_send_count_desc;
      TextView tvTeamSendCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSendCountDesc == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityAddReminderBinding((ConstraintLayout) rootView, clInputInfo, clNotice1,
          clNotice2, clNotice3, clNoticeTeamSendCount, clTips, etWangContent, ivClearContent,
          ivCloseCase, ivSelectMemberArrow, jtvWangContent, rvReminderType, textView, textView1,
          textView2, textView3, titleBar, tvAdd, tvNoticeInApp, tvNoticeInPhone, tvNoticeInSms,
          tvSelectMember, tvSendTime, tvTeamName, tvTeamSendCountDesc);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, for example one
    // ending in id/cl_tips, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
