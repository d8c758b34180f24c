/*
 * Holds typed references to the edit-record layout: a close icon, a comment box, a title bar, a
 * tab layout, three text views and a view pager. inflate loads the layout and passes it to bind.
 * bind looks up each child by id in field order and builds the binding only when all eight are
 * found. Otherwise it throws before any instance exists, so a binding that is handed out never has
 * a missing view.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.jim.R;
import com.zaldario.ui.tab.JvtdTabLayout;

public final class ActivityWpsEditRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCommentBox;

  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWpsEditRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCommentBox, @NonNull RelativeLayout llTitleBar,
      @NonNull JvtdTabLayout tabLayout, @NonNull TextView tvCreateTime,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCommentBox = llCommentBox;
    this.llTitleBar = llTitleBar;
    this.tabLayout = tabLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWpsEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpsEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wps_edit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpsEditRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the throw below, with id still holding the id
    // that was last tried. Lookups run in a fixed order: if ll_comment_box and view_pager are both
    // absent, the message names ll_comment_box, because the search stops there.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_comment_box;
      LinearLayout llCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBox == null) {
        break missingId;
      }

      id = R.id.ll_titleBar;
      RelativeLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // ViewBindings.findChildViewById returns the found view typed as the declared local, so a
      // view with this id that is not a JvtdTabLayout fails at this assignment instead of
      // returning null.
      JvtdTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing a root from some other layout to
      // bind throws ClassCastException here, even after every id has been found.
      return new ActivityWpsEditRecordBinding((LinearLayout) rootView, ivClose, llCommentBox,
          llTitleBar, tabLayout, tvCreateTime, tvSubTitle, tvTitle, viewPager);
    }
    // The resource name is built from the id that caused the break, so the text points at the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
