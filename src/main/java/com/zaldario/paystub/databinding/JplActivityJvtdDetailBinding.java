/*
 * Gives typed access to the eleven views of the jpl_activity_jvtd_detail layout, whose root is a
 * CoordinatorLayout: a JvtdToolbar, a RecyclerView, a FrameLayout, two DrawableButtons, two
 * LinearLayouts and four TextViews. inflate reads the layout and forwards its root to bind, which
 * finds each id in turn and builds the instance through the private constructor, or throws a
 * NullPointerException that names the first absent id.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.devkit.widget.DrawableButton;
import com.zaldario.paystub.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class JplActivityJvtdDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final JvtdToolbar jplTitleNewBar;

  @NonNull
  public final LinearLayout llDetailButton;

  /**
   * Bound as a DrawableButton even though its id starts with ll, so it is not a LinearLayout.
   */
  @NonNull
  public final DrawableButton llDetailWrite;

  /**
   * bind just finds this RecyclerView; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final FrameLayout showNullLayout;

  @NonNull
  public final TextView tvDetailPaidAmount;

  @NonNull
  public final TextView tvDetailRealHint;

  @NonNull
  public final TextView tvDetailRealMoney;

  @NonNull
  public final TextView tvDetailSalaryInfo;

  /**
   * Bound as a LinearLayout despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvDetailSalaryLayout;

  @NonNull
  public final DrawableButton tvDetailWorkDoubt;

  /**
   * Private; bind calls it after every lookup has succeeded, so none of these fields start out
   * null.
   */
  private JplActivityJvtdDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JvtdToolbar jplTitleNewBar, @NonNull LinearLayout llDetailButton,
      @NonNull DrawableButton llDetailWrite, @NonNull RecyclerView rvDetail,
      @NonNull FrameLayout showNullLayout, @NonNull TextView tvDetailPaidAmount,
      @NonNull TextView tvDetailRealHint, @NonNull TextView tvDetailRealMoney,
      @NonNull TextView tvDetailSalaryInfo, @NonNull LinearLayout tvDetailSalaryLayout,
      @NonNull DrawableButton tvDetailWorkDoubt) {
    this.rootView = rootView;
    this.jplTitleNewBar = jplTitleNewBar;
    this.llDetailButton = llDetailButton;
    this.llDetailWrite = llDetailWrite;
    this.rvDetail = rvDetail;
    this.showNullLayout = showNullLayout;
    this.tvDetailPaidAmount = tvDetailPaidAmount;
    this.tvDetailRealHint = tvDetailRealHint;
    this.tvDetailRealMoney = tvDetailRealMoney;
    this.tvDetailSalaryInfo = tvDetailSalaryInfo;
    this.tvDetailSalaryLayout = tvDetailSalaryLayout;
    this.tvDetailWorkDoubt = tvDetailWorkDoubt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplActivityJvtdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplActivityJvtdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the CoordinatorLayout root bind needs, not the
    // parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.jpl_activity_jvtd_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplActivityJvtdDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order from jpl_titleNewBar to tv_detail_work_doubt; the earliest
    // missing one is the one reported.
    missingId: {
      id = R.id.jpl_titleNewBar;
      JvtdToolbar jplTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (jplTitleNewBar == null) {
        break missingId;
      }

      id = R.id.ll_detail_button;
      LinearLayout llDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (llDetailButton == null) {
        break missingId;
      }

      id = R.id.ll_detail_write;
      DrawableButton llDetailWrite = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWrite == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.showNullLayout;
      FrameLayout showNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (showNullLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_paid_amount;
      TextView tvDetailPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail_real_hint;
      TextView tvDetailRealHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRealHint == null) {
        break missingId;
      }

      id = R.id.tv_detail_real_money;
      TextView tvDetailRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRealMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailSalaryInfo;
      TextView tvDetailSalaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSalaryInfo == null) {
        break missingId;
      }

      id = R.id.tvDetailSalaryLayout;
      LinearLayout tvDetailSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSalaryLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_work_doubt;
      DrawableButton tvDetailWorkDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWorkDoubt == null) {
        break missingId;
      }

      // Reached after all eleven views are found; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new JplActivityJvtdDetailBinding((CoordinatorLayout) rootView, jplTitleNewBar,
          llDetailButton, llDetailWrite, rvDetail, showNullLayout, tvDetailPaidAmount,
          tvDetailRealHint, tvDetailRealMoney, tvDetailSalaryInfo, tvDetailSalaryLayout,
          tvDetailWorkDoubt);
    }
    // Example: if everything up to rv_detail resolves but showNullLayout does not, id holds
    // R.id.showNullLayout and the message ends with its package:id/showNullLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
